/*
 * Connects AddBankActivity's fields to views in the given layout and routes clicks on
 * get_verification_code, go_agreement and submit to getOnClick. The constructor must run after the
 * layout is in place, since each required lookup throws when an id is absent or has the wrong
 * type. unbind then reverses every field assignment and detaches the listeners.
 */
package com.DorroTro.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.DorroTro.R;

public class AddBankActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  private AddBankActivity target;

  /**
   * The click targets are kept so that unbind can remove their listeners.
   */
  private View viewGetVerificationCode;

  private View viewGoAgreement;

  private View viewSubmit;

  public AddBankActivity_ViewBinding(AddBankActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the activity's
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  public AddBankActivity_ViewBinding(final AddBankActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the exception message when the view is missing or has
    // another type.
    target.card_image = Utils.findRequiredViewAsType(source, R.id.card_image, "field 'card_image'", ImageView.class);
    target.card_name = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'card_name'", TextView.class);
    target.credit_card_ll = Utils.findRequiredViewAsType(source, R.id.credit_card_ll, "field 'credit_card_ll'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.id_card = Utils.findRequiredViewAsType(source, R.id.id_card, "field 'id_card'", EditText.class);
    target.get_validity = Utils.findRequiredViewAsType(source, R.id.get_validity, "field 'get_validity'", EditText.class);
    target.get_CVV2 = Utils.findRequiredViewAsType(source, R.id.get_CVV2, "field 'get_CVV2'", EditText.class);
    target.get_bank_num = Utils.findRequiredViewAsType(source, R.id.get_bank_num, "field 'get_bank_num'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.verification_code = Utils.findRequiredViewAsType(source, R.id.verification_code, "field 'verification_code'", EditText.class);
    // This view is both a field and a click target, so it is looked up once, cast, and kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.get_verification_code, "field 'get_verification_code' and method 'getOnClick'");
    target.get_verification_code = Utils.castView(view, R.id.get_verification_code, "field 'get_verification_code'", TextView.class);
    viewGetVerificationCode = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before forwarding to
    // getOnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    target.agree_or_not = Utils.findRequiredViewAsType(source, R.id.agree_or_not, "field 'agree_or_not'", CheckBox.class);
    // go_agreement and submit have no field, so they are bound only for their clicks.
    view = Utils.findRequiredView(source, R.id.go_agreement, "method 'getOnClick'");
    viewGoAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'getOnClick'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AddBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.card_image = null;
    target.card_name = null;
    target.credit_card_ll = null;
    target.name = null;
    target.id_card = null;
    target.get_validity = null;
    target.get_CVV2 = null;
    target.get_bank_num = null;
    target.phone = null;
    target.verification_code = null;
    target.get_verification_code = null;
    target.agree_or_not = null;

    viewGetVerificationCode.setOnClickListener(null);
    viewGetVerificationCode = null;
    viewGoAgreement.setOnClickListener(null);
    viewGoAgreement = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
