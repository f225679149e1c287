/*
 * Binds the list and refresh-layout views of OpinionSuggestionActivity from its layout and clears
 * them again on unbind. Both lookups are required, so a layout lacking either id throws at bind
 * time, and a second unbind throws because target is already null.
 */
package com.DorroTro.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.DorroTro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OpinionSuggestionActivity_ViewBinding implements Unbinder {
    private OpinionSuggestionActivity target;

    public OpinionSuggestionActivity_ViewBinding(OpinionSuggestionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OpinionSuggestionActivity_ViewBinding(OpinionSuggestionActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // Typed as SmartRefreshLayout, so a different view class under this id fails the cast
        // check.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        OpinionSuggestionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
