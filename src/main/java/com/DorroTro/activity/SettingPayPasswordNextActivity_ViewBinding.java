/*
 * Binds the six digit boxes, the sure button, the eye button and the keypad RecyclerView into
 * SettingPayPasswordNextActivity. Taps on sure and view_password go to the activity's getOnClick
 * through debouncing listeners. The two clickable views are kept in private fields so unbind can
 * remove their listeners. unbind also clears every bound field, and a second call throws.
 */
package com.DorroTro.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.DorroTro.R;

public class SettingPayPasswordNextActivity_ViewBinding implements Unbinder {
  private SettingPayPasswordNextActivity target;

  /**
   * Kept only so unbind can detach the listener from the sure view.
   */
  private View viewSure;

  private View viewPassword;

  public SettingPayPasswordNextActivity_ViewBinding(SettingPayPasswordNextActivity target) {
    // The decor view as root lets lookups find any view in the activity window.
    this(target, target.getWindow().getDecorView());
  }

  public SettingPayPasswordNextActivity_ViewBinding(final SettingPayPasswordNextActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes Butter Knife throw; the quoted text names the field
    // in that error.
    target.one = Utils.findRequiredViewAsType(source, R.id.one, "field 'one'", EditText.class);
    target.two = Utils.findRequiredViewAsType(source, R.id.two, "field 'two'", EditText.class);
    target.three = Utils.findRequiredViewAsType(source, R.id.three, "field 'three'", EditText.class);
    target.four = Utils.findRequiredViewAsType(source, R.id.four, "field 'four'", EditText.class);
    target.five = Utils.findRequiredViewAsType(source, R.id.five, "field 'five'", EditText.class);
    target.six = Utils.findRequiredViewAsType(source, R.id.six, "field 'six'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'getOnClick'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_password, "field 'view_password' and method 'getOnClick'");
    target.view_password = Utils.castView(view, R.id.view_password, "field 'view_password'", ImageView.class);
    viewPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    // The keypad list gets no click listener here; its taps are handled by the adapter set up in
    // the activity.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SettingPayPasswordNextActivity target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.one = null;
    target.two = null;
    target.three = null;
    target.four = null;
    target.five = null;
    target.six = null;
    target.sure = null;
    target.view_password = null;
    target.recyclerView = null;

    // The listeners capture the activity, so they are removed to let the activity be released.
    viewSure.setOnClickListener(null);
    viewSure = null;
    viewPassword.setOnClickListener(null);
    viewPassword = null;
  }
}
