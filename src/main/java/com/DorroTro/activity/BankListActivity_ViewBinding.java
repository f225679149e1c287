/*
 * Connects BankListActivity's three view fields and its add_bank click to the inflated layout, and
 * undoes both in unbind.
 */
package com.DorroTro.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.DorroTro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BankListActivity_ViewBinding implements Unbinder {
  private BankListActivity target;

  private View addBankView;

  public BankListActivity_ViewBinding(BankListActivity target) {
    // An activity is bound against its window's decor view, so its layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BankListActivity_ViewBinding(final BankListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so a layout without
    // one of these ids fails as the screen opens.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.no_bank = Utils.findRequiredViewAsType(source, R.id.no_bank, "field 'no_bank'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.add_bank, "method 'getOnClick'");
    addBankView = view;
    // The debouncing listener filters rapid repeat taps before forwarding to getOnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BankListActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.no_bank = null;

    // Detaching the listener stops the layout from calling into the activity after unbind.
    addBankView.setOnClickListener(null);
    addBankView = null;
  }
}
