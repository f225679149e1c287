/*
 * Connects the views of an order-details layout to the fields of MineOrderDetailsActivity and
 * sends taps on the sure_pay view to the activity's getOnClick. The constructor looks up each view
 * once under a root view, and unbind reverses that by nulling each field and removing the click
 * listener. The two methods share target and viewSurePay: the constructor fills them and unbind
 * clears them, so unbind works only once per binding instance.
 */
package com.DorroTro.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.DorroTro.R;

public class MineOrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, and that is how a second unbind call is
     * detected.
     */
    private MineOrderDetailsActivity target;

    /**
     * Kept only so unbind can detach the click listener from the same view it was attached to.
     */
    private View viewSurePay;

    /**
     * Binds against the window's decor view, so any id in the activity's content can be found. The
     * layout must already be set, or the required lookups below fail.
     */
    public MineOrderDetailsActivity_ViewBinding(MineOrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MineOrderDetailsActivity_ViewBinding(final MineOrderDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException with the quoted description if the id is
        // absent, so a layout missing any of these views fails here instead of with a later
        // NullPointerException.
        view = Utils.findRequiredView(source, R.id.sure_pay, "field 'sure_pay' and method 'getOnClick'");
        // castView checks that the found view really is a TextView and fails with the description
        // otherwise.
        target.sure_pay = Utils.castView(view, R.id.sure_pay, "field 'sure_pay'", TextView.class);
        viewSurePay = view;
        // The debouncing listener suppresses rapid repeat clicks before forwarding to getOnClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getOnClick(v);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.ddzt = Utils.findRequiredViewAsType(source, R.id.ddzt, "field 'ddzt'", LinearLayout.class);
        // The layout id zffs is read into the field zzfs. The names differ, so renaming either
        // side must keep this pairing.
        target.zzfs = Utils.findRequiredViewAsType(source, R.id.zffs, "field 'zzfs'", TextView.class);
        target.order_num = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'order_num'", TextView.class);
        target.order_stare = Utils.findRequiredViewAsType(source, R.id.order_stare, "field 'order_stare'", TextView.class);
        target.oil_name = Utils.findRequiredViewAsType(source, R.id.oil_name, "field 'oil_name'", TextView.class);
        target.create_time = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'create_time'", TextView.class);
        target.create_yfje = Utils.findRequiredViewAsType(source, R.id.create_yfje, "field 'create_yfje'", TextView.class);
        target.pay_type = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'pay_type'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.total_money = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'total_money'", TextView.class);
        target.jyss = Utils.findRequiredViewAsType(source, R.id.jyss, "field 'jyss'", TextView.class);
        target.license_plate_number = Utils.findRequiredViewAsType(source, R.id.license_plate_number, "field 'license_plate_number'", TextView.class);
        // Bound as a plain View with no type check.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.ypmc = Utils.findRequiredViewAsType(source, R.id.ypmc, "field 'ypmc'", TextView.class);
        target.dingdanshijian = Utils.findRequiredViewAsType(source, R.id.dingdanshijian, "field 'dingdanshijian'", TextView.class);
        target.pdwxzfb = Utils.findRequiredViewAsType(source, R.id.pdwxzfb, "field 'pdwxzfb'", LinearLayout.class);
        target.zhifufangshi = Utils.findRequiredViewAsType(source, R.id.zhifufangshi, "field 'zhifufangshi'", TextView.class);
        target.yqqhs = Utils.findRequiredViewAsType(source, R.id.yqqhs, "field 'yqqhs'", TextView.class);
        target.yqqhbj = Utils.findRequiredViewAsType(source, R.id.yqqhbj, "field 'yqqhbj'", LinearLayout.class);
        target.cphbj = Utils.findRequiredViewAsType(source, R.id.cphbj, "field 'cphbj'", LinearLayout.class);
        target.cphs = Utils.findRequiredViewAsType(source, R.id.cphs, "field 'cphs'", TextView.class);
        // The id gsmcs feeds the field gsmc, another id-to-field pair whose names differ.
        target.gsmc = Utils.findRequiredViewAsType(source, R.id.gsmcs, "field 'gsmc'", TextView.class);
        target.gsmcbj = Utils.findRequiredViewAsType(source, R.id.gsmcbj, "field 'gsmcbj'", LinearLayout.class);
        target.c = Utils.findRequiredViewAsType(source, R.id.c, "field 'c'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copies target to a local before clearing the member, so the nulling below still has the
        // activity to write to.
        MineOrderDetailsActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field lets the views be garbage-collected even if the activity
        // object is still referenced.
        target.sure_pay = null;
        target.recyclerView = null;
        target.ddzt = null;
        target.zzfs = null;
        target.order_num = null;
        target.order_stare = null;
        target.oil_name = null;
        target.create_time = null;
        target.create_yfje = null;
        target.pay_type = null;
        target.title = null;
        target.total_money = null;
        target.jyss = null;
        target.license_plate_number = null;
        target.view = null;
        target.ypmc = null;
        target.dingdanshijian = null;
        target.pdwxzfb = null;
        target.zhifufangshi = null;
        target.yqqhs = null;
        target.yqqhbj = null;
        target.cphbj = null;
        target.cphs = null;
        target.gsmc = null;
        target.gsmcbj = null;
        target.c = null;

        // Removing the listener breaks the view's reference back to the activity through the
        // anonymous listener.
        viewSurePay.setOnClickListener(null);
        viewSurePay = null;
    }
}
