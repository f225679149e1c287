/*
 * Binds the views of SettingPayPasswordActivity into its fields and sends taps on six of them to
 * the activity's getOnClick. The constructor finds each id under the source view and casts it
 * where a narrower type is needed. It keeps every clickable view in a private field so unbind can
 * detach its listener later. unbind clears the activity's fields and those listeners. It can
 * succeed only once, because a second call finds target null and throws.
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

public class SettingPayPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private SettingPayPasswordActivity target;

  /**
   * These six fields exist only so unbind can reach each clickable view again and remove the
   * listener set in the constructor.
   */
  private View viewForgetLogins;

  private View viewVerificationsCodes;

  private View viewPassword;

  private View viewPasswordKai;

  private View viewPasswords;

  private View viewPasswordsKai;

  public SettingPayPasswordActivity_ViewBinding(SettingPayPasswordActivity target) {
    // With the window's decor view as the root, the lookups search the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public SettingPayPasswordActivity_ViewBinding(final SettingPayPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredViewAsType throws if the id is absent or the view has another
    // type; the quoted string names the field in that error message.
    target.forget_phones = Utils.findRequiredViewAsType(source, R.id.forget_phones, "field 'forget_phones'", EditText.class);
    target.forget_passwords = Utils.findRequiredViewAsType(source, R.id.forget_passwords, "field 'forget_passwords'", EditText.class);
    target.forgett_password = Utils.findRequiredViewAsType(source, R.id.forgett_password, "field 'forgett_password'", EditText.class);
    target.forget_verification_codes = Utils.findRequiredViewAsType(source, R.id.forget_verification_codes, "field 'forget_verification_codes'", EditText.class);
    // Clickable views are first looked up as plain View and then cast, so the same object holds
    // both the field and the listener.
    view = Utils.findRequiredView(source, R.id.forget_logins, "field 'forget_logins' and method 'getOnClick'");
    target.forget_logins = Utils.castView(view, R.id.forget_logins, "field 'forget_logins'", TextView.class);
    viewForgetLogins = view;
    // Butter Knife's DebouncingOnClickListener drops further clicks that arrive before the first
    // one has been handled, so getOnClick is not run twice for a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.verifications_codes, "field 'verifications_codes' and method 'getOnClick'");
    target.verifications_codes = Utils.castView(view, R.id.verifications_codes, "field 'verifications_codes'", TextView.class);
    viewVerificationsCodes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    target.view_line_ones = Utils.findRequiredView(source, R.id.view_line_ones, "field 'view_line_ones'");
    // The field name and the id name differ here, so changing either one means keeping this lookup
    // and its message string in step.
    target.verifyCodeLine = Utils.findRequiredView(source, R.id.d, "field 'verifyCodeLine'");
    target.view_line_twos = Utils.findRequiredView(source, R.id.view_line_twos, "field 'view_line_twos'");
    target.confirmLine = Utils.findRequiredView(source, R.id.qdxg, "field 'confirmLine'");
    view = Utils.findRequiredView(source, R.id.view_password, "field 'view_password' and method 'getOnClick'");
    target.view_password = Utils.castView(view, R.id.view_password, "field 'view_password'", ImageButton.class);
    viewPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_password_kai, "field 'view_password_kai' and method 'getOnClick'");
    target.view_password_kai = Utils.castView(view, R.id.view_password_kai, "field 'view_password_kai'", ImageButton.class);
    viewPasswordKai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_passwords, "field 'view_passwords' and method 'getOnClick'");
    target.view_passwords = Utils.castView(view, R.id.view_passwords, "field 'view_passwords'", ImageButton.class);
    viewPasswords = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_passwords_kai, "field 'view_passwords_kai' and method 'getOnClick'");
    target.view_passwords_kai = Utils.castView(view, R.id.view_passwords_kai, "field 'view_passwords_kai'", ImageButton.class);
    viewPasswordsKai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingPayPasswordActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping its views after unbind.
    target.forget_phones = null;
    target.forget_passwords = null;
    target.forgett_password = null;
    target.forget_verification_codes = null;
    target.forget_logins = null;
    target.verifications_codes = null;
    target.view_line_ones = null;
    target.verifyCodeLine = null;
    target.view_line_twos = null;
    target.confirmLine = null;
    target.view_password = null;
    target.view_password_kai = null;
    target.view_passwords = null;
    target.view_passwords_kai = null;

    // The anonymous listeners capture target, so removing them keeps the views from holding the
    // activity after unbind.
    viewForgetLogins.setOnClickListener(null);
    viewForgetLogins = null;
    viewVerificationsCodes.setOnClickListener(null);
    viewVerificationsCodes = null;
    viewPassword.setOnClickListener(null);
    viewPassword = null;
    viewPasswordKai.setOnClickListener(null);
    viewPasswordKai = null;
    viewPasswords.setOnClickListener(null);
    viewPasswords = null;
    viewPasswordsKai.setOnClickListener(null);
    viewPasswordsKai = null;
  }
}
