/*
 * Binds four views of the scan-code layout into a ScancodeActivity and sends clicks on the back
 * and support views to the activity's getOnClick. The constructor must run after the content view
 * is set, and unbind may run only once. unbind nulls the four fields and removes the two listeners
 * it added.
 */
package com.DorroTro.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.DorroTro.R;

public class ScancodeActivity_ViewBinding implements Unbinder {
  private ScancodeActivity target;

  /**
   * The two holders keep the clicked views so unbind can detach their listeners after the activity
   * fields are nulled.
   */
  private View scancodeivBackClickTarget;

  private View lianxikefuClickTarget;

  public ScancodeActivity_ViewBinding(ScancodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All lookups are required, so a missing id or wrong view type throws an IllegalStateException
   * quoting the description. The titleView field is found by id a, and its description string
   * names 'a'.
   */
  public ScancodeActivity_ViewBinding(final ScancodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.scancodeiv_back, "field 'scancodeiv_back' and method 'getOnClick'");
    target.scancodeiv_back = Utils.castView(view, R.id.scancodeiv_back, "field 'scancodeiv_back'", TextView.class);
    scancodeivBackClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    // daojishu and titleView are bound by type only and get no listener.
    target.daojishu = Utils.findRequiredViewAsType(source, R.id.daojishu, "field 'daojishu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lianxikefu, "field 'lianxikefu' and method 'getOnClick'");
    target.lianxikefu = Utils.castView(view, R.id.lianxikefu, "field 'lianxikefu'", TextView.class);
    lianxikefuClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.a, "field 'a'", TextView.class);
  }

  @Override
  public void unbind() {
    ScancodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scancodeiv_back = null;
    target.daojishu = null;
    target.lianxikefu = null;
    target.titleView = null;

    scancodeivBackClickTarget.setOnClickListener(null);
    scancodeivBackClickTarget = null;
    lianxikefuClickTarget.setOnClickListener(null);
    lianxikefuClickTarget = null;
  }
}
