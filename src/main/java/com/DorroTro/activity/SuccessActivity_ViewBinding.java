/*
 * Connects SuccessActivity's two label fields to views in its window by id and clears them again
 * on unbind. A second unbind throws, because the first one nulls the target reference.
 */
package com.DorroTro.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.DorroTro.R;

public class SuccessActivity_ViewBinding implements Unbinder {
  private SuccessActivity target;

  public SuccessActivity_ViewBinding(SuccessActivity target) {
    // With no view given, the search root is the activity window's decor view, so the content
    // layout must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public SuccessActivity_ViewBinding(SuccessActivity target, View source) {
    this.target = target;

    target.statusText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.zizi, "field 'zizi'", TextView.class);
    target.login_out = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.login_out, "field 'login_out'", TextView.class);
  }

  @Override
  public void unbind() {
    SuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusText = null;
    target.login_out = null;
  }
}
