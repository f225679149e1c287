/*
 * Assigns ChangeNameActivity's get_user_name, sure and ts fields from the inflated layout and
 * nulls them again in unbind.
 */
package com.DorroTro.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.DorroTro.R;

public class ChangeNameActivity_ViewBinding implements Unbinder {
  private ChangeNameActivity target;

  public ChangeNameActivity_ViewBinding(ChangeNameActivity target) {
    // Uses the activity's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeNameActivity_ViewBinding(ChangeNameActivity target, View source) {
    this.target = target;

    // Each lookup throws when its id is absent or the view has the wrong type.
    target.get_user_name = Utils.findRequiredViewAsType(source, R.id.get_user_name, "field 'get_user_name'", EditText.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", TextView.class);
    target.ts = Utils.findRequiredViewAsType(source, R.id.ts, "field 'ts'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangeNameActivity target = this.target;
    // Because target is cleared here, a repeated unbind fails with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.get_user_name = null;
    target.sure = null;
    target.ts = null;
  }
}
