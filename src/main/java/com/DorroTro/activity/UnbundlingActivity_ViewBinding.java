/*
 * Connects UnbundlingActivity's five view fields to views by id and adds no click listeners;
 * UnbundlingActivity attaches its own in initView. unbind nulls the target first, so a second call
 * throws, and then clears each field.
 */
package com.DorroTro.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.DorroTro.R;

public class UnbundlingActivity_ViewBinding implements Unbinder {
  private UnbundlingActivity target;

  public UnbundlingActivity_ViewBinding(UnbundlingActivity target) {
    // Searches the activity window's decor view, so the content layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public UnbundlingActivity_ViewBinding(UnbundlingActivity target, View source) {
    this.target = target;

    target.unbundling = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.unbundling, "field 'unbundling'", TextView.class);
    target.refused = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.refused, "field 'refused'", TextView.class);
    target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    // Each lookup also checks the view's type, and fails with the quoted field name if the id is
    // missing or the view is of another class.
    target.mWebView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    UnbundlingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unbundling = null;
    target.refused = null;
    target.title = null;
    target.content = null;
    target.mWebView = null;
  }
}
