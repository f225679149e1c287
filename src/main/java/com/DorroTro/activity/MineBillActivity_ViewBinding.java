/*
 * Connects a MineBillActivity to its layout. It looks up seven required views under the given root
 * and stores them in the activity's fields. It also makes the date label clickable through a
 * debounced listener that calls getOnClick. unbind clears the fields and that listener, and may
 * run only once.
 */
package com.DorroTro.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.DorroTro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineBillActivity_ViewBinding implements Unbinder {
  private MineBillActivity target;

  /**
   * Kept so that unbind can remove the listener after the activity's select_date field has been
   * nulled.
   */
  private View selectDateView;

  public MineBillActivity_ViewBinding(MineBillActivity target) {
    // Searches the whole window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public MineBillActivity_ViewBinding(final MineBillActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.select_date, "field 'select_date' and method 'getOnClick'");
    target.select_date = Utils.castView(view, R.id.select_date, "field 'select_date'", TextView.class);
    selectDateView = view;
    // Debounced so rapid repeat taps collapse into one. The listener keeps a reference to the
    // activity until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    target.no_date = Utils.findRequiredViewAsType(source, R.id.no_date, "field 'no_date'", ImageView.class);
    target.expend = Utils.findRequiredViewAsType(source, R.id.expend, "field 'expend'", TextView.class);
    target.subsidies = Utils.findRequiredViewAsType(source, R.id.subsidies, "field 'subsidies'", TextView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
  }

  @Override
  public void unbind() {
    MineBillActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.select_date = null;
    target.no_date = null;
    target.expend = null;
    target.subsidies = null;
    target.balance = null;

    selectDateView.setOnClickListener(null);
    selectDateView = null;
  }
}
