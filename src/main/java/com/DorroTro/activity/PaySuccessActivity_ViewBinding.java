/*
 * Binds two text views, the rating bar and the home button of PaySuccessActivity, and sends
 * home-button taps to its getOnClick. The home view is stored on the activity and also kept in
 * viewGoHome, so unbind can null the field and still detach the listener. Every lookup is
 * required, so a missing id or a wrong view class throws during binding, and a second unbind
 * throws too.
 */
package com.DorroTro.activity;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.DorroTro.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
    private PaySuccessActivity target;

    private View viewGoHome;

    public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
        this.target = target;

        View view;
        target.merchants = Utils.findRequiredViewAsType(source, R.id.merchants, "field 'merchants'", TextView.class);
        target.pay_time = Utils.findRequiredViewAsType(source, R.id.pay_time, "field 'pay_time'", TextView.class);
        // The field is named mRatingBar while the id is ratingBar, and the quoted name in the
        // error message follows the field.
        target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'mRatingBar'", RatingBar.class);
        view = Utils.findRequiredView(source, R.id.go_home, "field 'go_home' and method 'getOnClick'");
        target.go_home = Utils.castView(view, R.id.go_home, "field 'go_home'", TextView.class);
        viewGoHome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getOnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        PaySuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.merchants = null;
        target.pay_time = null;
        target.mRatingBar = null;
        target.go_home = null;

        viewGoHome.setOnClickListener(null);
        viewGoHome = null;
    }
}
