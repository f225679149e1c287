/*
 * Binds ComplaintManagementActivity's recyclerView and refreshLayout fields from the layout, using
 * the decor view when only the activity is given, and nulls them in unbind.
 */
package com.DorroTro.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.DorroTro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ComplaintManagementActivity_ViewBinding implements Unbinder {
  private ComplaintManagementActivity target;

  public ComplaintManagementActivity_ViewBinding(ComplaintManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ComplaintManagementActivity_ViewBinding(ComplaintManagementActivity target, View source) {
    this.target = target;

    // Both lookups throw if an id is missing or a view type does not match, so the screen fails as
    // it opens rather than later.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ComplaintManagementActivity target = this.target;
    // A repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
