/*
 * Binds views from a RefuelFragment layout into the fragment's fields and sends clicks on six of
 * them to the fragment's single getOnClick handler. The constructor does all lookups and listener
 * setup in one pass over the source view, keeping each clickable view in its own field. unbind
 * clears the fragment's fields, detaches those listeners and drops the fragment reference, so it
 * can run only once per binding.
 */
package com.DorroTro.fragment;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.DorroTro.R;
import com.DorroTro.widget.MultipleRadioGroup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * One instance serves one fragment and one inflated layout; the constructor must run before
 * unbind, and the binding is finished once unbind has run.
 */
public class RefuelFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to tell that bindings were
   * already cleared.
   */
  private RefuelFragment target;

  /**
   * The clickable views are held so unbind can detach their listeners; go_map and imag have no
   * field on the fragment, so these are the only references to them.
   */
  private View oilClick;
  private View priorityClick;
  private View shurukuangClick;
  private View yyinClick;
  private View goMapClick;
  private View imagClick;

  public RefuelFragment_ViewBinding(final RefuelFragment target, View source) {
    this.target = target;

    // Each required lookup fails at bind time if the id is missing or the view has another type,
    // and the quoted text names the field in that failure message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.zanwu = Utils.findRequiredViewAsType(source, R.id.zanwu, "field 'zanwu'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.reativelayouts = Utils.findRequiredViewAsType(source, R.id.relativelayout, "field 'reativelayouts'", RelativeLayout.class);
    // Reused for each clickable view: it is found once, cast into the fragment field, stored for
    // unbind, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.oil_, "field 'oil' and method 'getOnClick'");
    target.oil = Utils.castView(view, R.id.oil_, "field 'oil'", RadioButton.class);
    oilClick = view;
    // All six listeners call the same getOnClick with the clicked view, so the fragment must tell
    // them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.priority_, "field 'priority' and method 'getOnClick'");
    target.priority = Utils.castView(view, R.id.priority_, "field 'priority'", RadioButton.class);
    priorityClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    target.MultipleRadioGroup = Utils.findRequiredViewAsType(source, R.id.MultipleRadioGroup, "field 'MultipleRadioGroup'", MultipleRadioGroup.class);
    view = Utils.findRequiredView(source, R.id.shurukuang, "field 'shurukuang' and method 'getOnClick'");
    target.shurukuang = Utils.castView(view, R.id.shurukuang, "field 'shurukuang'", TextView.class);
    shurukuangClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    target.refreshLayoutRecyclerView = Utils.findRequiredViewAsType(source, R.id.refreshLayout_RecyclerView, "field 'refreshLayoutRecyclerView'", SmartRefreshLayout.class);
    target.lb = Utils.findRequiredViewAsType(source, R.id.lb, "field 'lb'", CardView.class);
    view = Utils.findRequiredView(source, R.id.yyin, "field 'yyin' and method 'getOnClick'");
    target.yyin = Utils.castView(view, R.id.yyin, "field 'yyin'", RelativeLayout.class);
    yyinClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    // go_map is bound only for its click, so the lookup text names just the method and no fragment
    // field is set.
    view = Utils.findRequiredView(source, R.id.go_map, "method 'getOnClick'");
    goMapClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imag, "method 'getOnClick'");
    imagClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first, while the fragment fields are still
    // reachable through the copy.
    RefuelFragment target = this.target;
    // A second unbind on the same binding ends here with IllegalStateException instead of touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.zanwu = null;
    target.banner = null;
    target.reativelayouts = null;
    target.oil = null;
    target.priority = null;
    target.MultipleRadioGroup = null;
    target.shurukuang = null;
    target.refreshLayoutRecyclerView = null;
    target.lb = null;
    target.yyin = null;

    // Each anonymous listener holds the fragment, so clearing them stops the views from keeping
    // the fragment reachable after unbind.
    oilClick.setOnClickListener(null);
    oilClick = null;
    priorityClick.setOnClickListener(null);
    priorityClick = null;
    shurukuangClick.setOnClickListener(null);
    shurukuangClick = null;
    yyinClick.setOnClickListener(null);
    yyinClick = null;
    goMapClick.setOnClickListener(null);
    goMapClick = null;
    imagClick.setOnClickListener(null);
    imagClick = null;
  }
}
