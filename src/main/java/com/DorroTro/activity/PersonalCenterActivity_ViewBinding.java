/*
 * Binds the views PersonalCenterActivity uses and sends their clicks to its getOnClick. The
 * two-argument constructor looks up each id under source and casts it into the activity's typed
 * field. For each clickable view it also keeps the raw view in a field here and sets a
 * DebouncingOnClickListener that forwards the click. unbind reverses this by nulling the
 * activity's fields and detaching every listener. It may run only once per instance, because a
 * second call throws.
 */
package com.DorroTro.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.DorroTro.R;
import com.DorroTro.widget.RoundImageView;

/**
 * Implements Unbinder, whose unbind is the only teardown this class offers.
 */
public class PersonalCenterActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind, so a null value means unbind already ran.
     */
    private PersonalCenterActivity target;

    private View userImageView;
    private View userNameView;
    private View userPhoneView;
    private View companyView;
    private View vehicleInformationTvView;
    private View vehicleInformationView;
    private View txView;
    private View ncView;
    private View aboutUsView;
    private View sfzView;
    private View payPasswordView;
    private View cancellationView;
    private View zhuxiaoView;
    private View loginOutView;

    public PersonalCenterActivity_ViewBinding(PersonalCenterActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set. A
        // missing id then fails in findRequiredView instead of leaving a null field.
        this(target, target.getWindow().getDecorView());
    }

    public PersonalCenterActivity_ViewBinding(final PersonalCenterActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method and is used in the error message when
        // the id is absent or the view has another type.
        view = Utils.findRequiredView(source, R.id.user_image, "field 'user_image' and method 'getOnClick'");
        target.user_image = Utils.castView(view, R.id.user_image, "field 'user_image'", RoundImageView.class);
        userImageView = view;
        // The debouncing listener drops rapid repeat clicks before getOnClick applies its own
        // AntiShake check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Forwards the clicked view itself, so getOnClick switches on v.getId().
                target.getOnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_name, "field 'user_name' and method 'getOnClick'");
        target.user_name = Utils.castView(view, R.id.user_name, "field 'user_name'", TextView.class);
        userNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getOnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_phone, "field 'user_phone' and method 'getOnClick'");
        target.user_phone = Utils.castView(view, R.id.user_phone, "field 'user_phone'", TextView.class);
        userPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getOnClick(v);
            }
        });
        // setting_password is display-only: it has no listener and no raw view field, so unbind
        // only nulls it.
        target.setting_password = Utils.findRequiredViewAsType(source, R.id.setting_password, "field 'setting_password'", TextView.class);
        view = Utils.findRequiredView(source, R.id.company, "field 'company' and method 'getOnClick'");
        target.company = Utils.castView(view, R.id.company, "field 'company'", TextView.class);
        companyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getOnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.vehicle_information_tv, "field 'vehicle_information_tv' and method 'getOnClick'");
        target.vehicle_information_tv = Utils.castView(view, R.id.vehicle_information_tv, "field 'vehicle_information_tv'", TextView.class);
        vehicleInformationTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getOnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.vehicle_information, "field 'vehicle_information' and method 'getOnClick'");
        target.vehicle_information = Utils.castView(view, R.id.vehicle_information, "field 'vehicle_information'", RelativeLayout.class);
        vehicleInformationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getOnClick(v);
            }
        });
        // tx binds like user_image, and getOnClick sends both to checkPermissions.
        view = Utils.findRequiredView(source, R.id.tx, "field 'tx' and method 'getOnClick'");
        target.tx = Utils.castView(view, R.id.tx, "field 'tx'", RelativeLayout.class);
        txView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getOnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.nc, "field 'nc' and method 'getOnClick'");
        target.nc = Utils.castView(view, R.id.nc, "field 'nc'", RelativeLayout.class);
        ncView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getOnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.about_us, "field 'about_us' and method 'getOnClick'");
        target.about_us = Utils.castView(view, R.id.about_us, "field 'about_us'", RelativeLayout.class);
        aboutUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getOnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sfz, "field 'sfz' and method 'getOnClick'");
        target.sfz = Utils.castView(view, R.id.sfz, "field 'sfz'", RelativeLayout.class);
        sfzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getOnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_password, "field 'pay_password' and method 'getOnClick'");
        target.pay_password = Utils.castView(view, R.id.pay_password, "field 'pay_password'", RelativeLayout.class);
        payPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getOnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancellation, "field 'cancellation' and method 'getOnClick'");
        target.cancellation = Utils.castView(view, R.id.cancellation, "field 'cancellation'", RelativeLayout.class);
        cancellationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getOnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.zhuxiao, "field 'zhuxiao' and method 'getOnClick'");
        target.zhuxiao = Utils.castView(view, R.id.zhuxiao, "field 'zhuxiao'", RelativeLayout.class);
        zhuxiaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getOnClick(v);
            }
        });
        // login_out has no activity field, so the description names only the method and the view
        // is kept only in loginOutView.
        view = Utils.findRequiredView(source, R.id.login_out, "method 'getOnClick'");
        loginOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getOnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        PersonalCenterActivity target = this.target;
        // Reading target into a local before clearing it lets the rest of unbind work on the
        // activity, while any second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's bound fields are null, so its code must not touch them once
        // unbind has run. For example, a later getyhxq call would reach a null user_phone.
        target.user_image = null;
        target.user_name = null;
        target.user_phone = null;
        target.setting_password = null;
        target.company = null;
        target.vehicle_information_tv = null;
        target.vehicle_information = null;
        target.tx = null;
        target.nc = null;
        target.about_us = null;
        target.sfz = null;
        target.pay_password = null;
        target.cancellation = null;
        target.zhuxiao = null;

        // Removing each listener drops the anonymous listener that captured target, so the views
        // no longer reach the activity through it; each raw field is then nulled.
        userImageView.setOnClickListener(null);
        userImageView = null;
        userNameView.setOnClickListener(null);
        userNameView = null;
        userPhoneView.setOnClickListener(null);
        userPhoneView = null;
        companyView.setOnClickListener(null);
        companyView = null;
        vehicleInformationTvView.setOnClickListener(null);
        vehicleInformationTvView = null;
        vehicleInformationView.setOnClickListener(null);
        vehicleInformationView = null;
        txView.setOnClickListener(null);
        txView = null;
        ncView.setOnClickListener(null);
        ncView = null;
        aboutUsView.setOnClickListener(null);
        aboutUsView = null;
        sfzView.setOnClickListener(null);
        sfzView = null;
        payPasswordView.setOnClickListener(null);
        payPasswordView = null;
        cancellationView.setOnClickListener(null);
        cancellationView = null;
        zhuxiaoView.setOnClickListener(null);
        zhuxiaoView = null;
        loginOutView.setOnClickListener(null);
        loginOutView = null;
    }
}
