/*
 * Connects a ForgetActivity to the views of its layout, and undoes that link later. The
 * constructor finds each required view by id in the source view and stores it in the activity's
 * fields. The six clickable ones (forget_logins, verifications_codes and the four password
 * toggles) also get a debounced listener that calls getOnClick, and their views are kept so unbind
 * can detach them. unbind clears all fields and listeners, and may run only once.
 */
package com.DorroTro.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.DorroTro.R;

public class ForgetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private ForgetActivity target;

  /**
   * Views holding a click listener, kept only so unbind can remove it.
   */
  private View forgetLoginsView;

  private View verificationsCodesView;

  private View viewPasswordView;

  private View viewPasswordKaiView;

  private View viewPasswordsView;

  private View viewPasswordsKaiView;

  /**
   * Binds against the window's decor view, which covers the whole activity layout.
   */
  public ForgetActivity_ViewBinding(ForgetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * An id missing from source, or a view of another class, makes the Utils calls throw
   * IllegalStateException with the quoted field description. Layout mismatches therefore show up
   * at bind time.
   */
  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    target.forget_phones = Utils.findRequiredViewAsType(source, R.id.forget_phones, "field 'forget_phones'", EditText.class);
    target.forget_passwords = Utils.findRequiredViewAsType(source, R.id.forget_passwords, "field 'forget_passwords'", EditText.class);
    target.forgett_password = Utils.findRequiredViewAsType(source, R.id.forgett_password, "field 'forgett_password'", EditText.class);
    target.forget_verification_codes = Utils.findRequiredViewAsType(source, R.id.forget_verification_codes, "field 'forget_verification_codes'", EditText.class);
    // Fetched as a plain View so the same reference serves the cast field, the listener and
    // unbind.
    view = Utils.findRequiredView(source, R.id.forget_logins, "field 'forget_logins' and method 'getOnClick'");
    target.forget_logins = Utils.castView(view, R.id.forget_logins, "field 'forget_logins'", TextView.class);
    forgetLoginsView = view;
    // Clicks are debounced here before reaching getOnClick, which also filters repeats through
    // AntiShake.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.verifications_codes, "field 'verifications_codes' and method 'getOnClick'");
    target.verifications_codes = Utils.castView(view, R.id.verifications_codes, "field 'verifications_codes'", TextView.class);
    verificationsCodesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    // The four underline views are bound as plain View, so no cast is needed.
    target.view_line_ones = Utils.findRequiredView(source, R.id.view_line_ones, "field 'view_line_ones'");
    // The field view_line_three is filled from id d, so the description names 'd'.
    target.view_line_three = Utils.findRequiredView(source, R.id.d, "field 'd'");
    target.view_line_twos = Utils.findRequiredView(source, R.id.view_line_twos, "field 'view_line_twos'");
    target.qdxg = Utils.findRequiredView(source, R.id.qdxg, "field 'qdxg'");
    view = Utils.findRequiredView(source, R.id.view_password, "field 'view_password' and method 'getOnClick'");
    target.view_password = Utils.castView(view, R.id.view_password, "field 'view_password'", ImageButton.class);
    viewPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_password_kai, "field 'view_password_kai' and method 'getOnClick'");
    target.view_password_kai = Utils.castView(view, R.id.view_password_kai, "field 'view_password_kai'", ImageButton.class);
    viewPasswordKaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_passwords, "field 'view_passwords' and method 'getOnClick'");
    target.view_passwords = Utils.castView(view, R.id.view_passwords, "field 'view_passwords'", ImageButton.class);
    viewPasswordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_passwords_kai, "field 'view_passwords_kai' and method 'getOnClick'");
    target.view_passwords_kai = Utils.castView(view, R.id.view_passwords_kai, "field 'view_passwords_kai'", ImageButton.class);
    viewPasswordsKaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Cleared so the activity no longer holds the views after unbind.
    target.forget_phones = null;
    target.forget_passwords = null;
    target.forgett_password = null;
    target.forget_verification_codes = null;
    target.forget_logins = null;
    target.verifications_codes = null;
    target.view_line_ones = null;
    target.view_line_three = null;
    target.view_line_twos = null;
    target.qdxg = null;
    target.view_password = null;
    target.view_password_kai = null;
    target.view_passwords = null;
    target.view_passwords_kai = null;

    // Each anonymous listener captures the activity, so it is detached before the view reference
    // is dropped.
    forgetLoginsView.setOnClickListener(null);
    forgetLoginsView = null;
    verificationsCodesView.setOnClickListener(null);
    verificationsCodesView = null;
    viewPasswordView.setOnClickListener(null);
    viewPasswordView = null;
    viewPasswordKaiView.setOnClickListener(null);
    viewPasswordKaiView = null;
    viewPasswordsView.setOnClickListener(null);
    viewPasswordsView = null;
    viewPasswordsKaiView.setOnClickListener(null);
    viewPasswordsKaiView = null;
  }
}
