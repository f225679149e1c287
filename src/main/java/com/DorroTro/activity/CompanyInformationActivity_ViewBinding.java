/*
 * Binds CompanyInformationActivity's unbundling TextView from the layout and clears it in unbind.
 */
package com.DorroTro.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.DorroTro.R;

public class CompanyInformationActivity_ViewBinding implements Unbinder {
  private CompanyInformationActivity target;

  public CompanyInformationActivity_ViewBinding(CompanyInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompanyInformationActivity_ViewBinding(CompanyInformationActivity target, View source) {
    this.target = target;

    // Throws if the layout has no unbundling view or that view is not a TextView.
    target.unbundling = Utils.findRequiredViewAsType(source, R.id.unbundling, "field 'unbundling'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyInformationActivity target = this.target;
    // Unbinding twice throws, because target becomes null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unbundling = null;
  }
}
