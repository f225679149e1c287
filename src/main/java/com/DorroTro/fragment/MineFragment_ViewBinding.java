/*
 * Binds MineFragment's annotated fields to views in the inflated layout and wires four clickable
 * views to MineFragment.getOnClick. The constructor looks up each view by id, casts it to the
 * field type and assigns it straight into the fragment's package-private fields; four views also
 * get a debouncing click listener. unbind reverses this once: it clears every field, detaches the
 * listeners and drops its own references, so the fragment must not touch these views afterwards.
 */
package com.DorroTro.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.DorroTro.R;
import com.DorroTro.widget.RoundImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private MineFragment target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    private View viewPersonalCenter;
    private View viewMineT;
    private View viewIvSetting;
    private View viewQuery;

    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        View view;
        // Required lookups throw when the id is absent from source, so layout ids and fields must
        // stay in step.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // The message names both the field and getOnClick, since this view serves both.
        view = Utils.findRequiredView(source, R.id.personal_center, "field 'personal_center' and method 'getOnClick'");
        target.personal_center = Utils.castView(view, R.id.personal_center, "field 'personal_center'", RoundImageView.class);
        viewPersonalCenter = view;
        // The listener passes the clicked view on, so getOnClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
        target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
        target.user_phone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'user_phone'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mine_t, "field 'mine_t' and method 'getOnClick'");
        target.mine_t = Utils.castView(view, R.id.mine_t, "field 'mine_t'", RelativeLayout.class);
        viewMineT = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
        target.mine_wlgs = Utils.findRequiredViewAsType(source, R.id.mine_wlgs, "field 'mine_wlgs'", TextView.class);
        target.mine_kahao = Utils.findRequiredViewAsType(source, R.id.mine_kahao, "field 'mine_kahao'", TextView.class);
        target.mine_yuee = Utils.findRequiredViewAsType(source, R.id.mine_yuee, "field 'mine_yuee'", TextView.class);
        target.mine_jyzlist = Utils.findRequiredViewAsType(source, R.id.mine_jyzlist, "field 'mine_jyzlist'", RecyclerView.class);
        // The field zwglgs is bound to the view with id zwhlgs; both spellings must stay as they
        // are.
        target.zwglgs = Utils.findRequiredViewAsType(source, R.id.zwhlgs, "field 'zwglgs'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_setting, "field 'iv_setting' and method 'getOnClick'");
        target.iv_setting = Utils.castView(view, R.id.iv_setting, "field 'iv_setting'", TextView.class);
        viewIvSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
        // query gets a listener but no field, so unbind only clears its listener.
        view = Utils.findRequiredView(source, R.id.query, "method 'getOnClick'");
        viewQuery = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getOnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MineFragment target = this.target;
        // A second unbind throws IllegalStateException instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
        target.personal_center = null;
        target.user_name = null;
        target.user_phone = null;
        target.tv_title = null;
        target.mine_t = null;
        target.mine_wlgs = null;
        target.mine_kahao = null;
        target.mine_yuee = null;
        target.mine_jyzlist = null;
        target.zwglgs = null;
        target.iv_setting = null;

        // Each listener is removed before its reference is dropped, so these views no longer hold
        // the fragment.
        viewPersonalCenter.setOnClickListener(null);
        viewPersonalCenter = null;
        viewMineT.setOnClickListener(null);
        viewMineT = null;
        viewIvSetting.setOnClickListener(null);
        viewIvSetting = null;
        viewQuery.setOnClickListener(null);
        viewQuery = null;
    }
}
