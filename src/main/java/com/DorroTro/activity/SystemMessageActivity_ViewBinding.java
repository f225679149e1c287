/*
 * Wires SystemMessageActivity's five view fields by id and routes clicks on the unbundling and
 * refused views to its getOnClick. The two clickable views are also kept in fields here, so unbind
 * can detach their listeners after clearing the activity's fields. Calling unbind twice throws.
 */
package com.DorroTro.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.DorroTro.R;

public class SystemMessageActivity_ViewBinding implements Unbinder {
  private SystemMessageActivity target;

  private View unbundlingView;

  private View refusedView;

  public SystemMessageActivity_ViewBinding(SystemMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SystemMessageActivity_ViewBinding(final SystemMessageActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife puts this description string in its error if the layout has no view with this
    // id.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.unbundling, "field 'unbundling' and method 'getOnClick'");
    target.unbundling = butterknife.internal.Utils.castView(view, R.id.unbundling, "field 'unbundling'", TextView.class);
    unbundlingView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until it re-enables itself on
    // the main thread, which comes on top of the AntiShake check inside getOnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.getOnClick(clickedView);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.refused, "field 'refused' and method 'getOnClick'");
    target.refused = butterknife.internal.Utils.castView(view, R.id.refused, "field 'refused'", TextView.class);
    refusedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.getOnClick(clickedView);
      }
    });
    target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.mWebView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    SystemMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unbundling = null;
    target.refused = null;
    target.title = null;
    target.content = null;
    target.mWebView = null;

    // The listeners are removed so these views no longer hold the activity after unbinding.
    unbundlingView.setOnClickListener(null);
    unbundlingView = null;
    refusedView.setOnClickListener(null);
    refusedView = null;
  }
}
