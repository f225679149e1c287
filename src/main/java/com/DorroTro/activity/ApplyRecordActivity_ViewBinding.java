/*
 * Butter Knife binding for ApplyRecordActivity: it looks up the refresh layout, the recycler view
 * and the empty-state text by id under the given root and stores them on the activity. unbind sets
 * all three back to null and drops the target.
 */
package com.DorroTro.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.DorroTro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ApplyRecordActivity_ViewBinding implements Unbinder {
    private ApplyRecordActivity target;

    public ApplyRecordActivity_ViewBinding(ApplyRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ApplyRecordActivity_ViewBinding(ApplyRecordActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing from the layout or has the wrong type,
        // so a layout change that breaks this fails at bind time.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.no_date = Utils.findRequiredViewAsType(source, R.id.no_date, "field 'no_date'", TextView.class);
    }

    @Override
    public void unbind() {
        ApplyRecordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
        target.no_date = null;
    }
}
