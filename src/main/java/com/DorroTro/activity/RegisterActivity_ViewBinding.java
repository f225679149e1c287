/*
 * Binds the views of a registration layout into a RegisterActivity's fields and sends clicks on
 * ten of them to the activity's single getOnClick handler. The constructor looks up each view by
 * id under a root view and casts it to the field's widget type. For each clickable view it also
 * keeps its own reference, so the listener can be removed later. unbind may run only once after
 * construction. It drops the activity reference first, then clears every field the constructor set
 * and detaches every listener it attached.
 */
package com.DorroTro.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.DorroTro.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private RegisterActivity target;

  /**
   * Each ...ClickTarget field holds the view a listener was attached to. This lets unbind detach
   * the listener after the activity's own field has already been nulled.
   */
  private View qdzcClickTarget;

  private View registerZcClickTarget;

  private View verificationCodesClickTarget;

  private View registerAgreementClickTarget;

  private View viewPasswordsClickTarget;

  private View viewPasswordsKaiClickTarget;

  private View viewPasswordesClickTarget;

  private View viewPasswordesKaiClickTarget;

  private View agreementClickTarget;

  private View agreementsClickTarget;

  /**
   * Uses the window's decor view as the search root, so an id anywhere in the activity's view tree
   * can be found. The activity's content view must already be set when this runs.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. ButterKnife's Utils throws an IllegalStateException, quoting the
   * description string, if an id is missing or the view is not the requested type. The layout must
   * therefore contain all eighteen ids.
   */
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view. The view is found once as a plain View, cast for the
    // activity field, then kept as the listener target.
    View view;
    target.get_phones = Utils.findRequiredViewAsType(source, R.id.get_phones, "field 'get_phones'", EditText.class);
    target.get_verification_codes = Utils.findRequiredViewAsType(source, R.id.get_verification_codes, "field 'get_verification_codes'", EditText.class);
    target.get_passwords = Utils.findRequiredViewAsType(source, R.id.get_passwords, "field 'get_passwords'", EditText.class);
    target.get_passwordes = Utils.findRequiredViewAsType(source, R.id.get_passwordes, "field 'get_passwordes'", EditText.class);
    view = Utils.findRequiredView(source, R.id.qdzc, "field 'qdzc' and method 'getOnClick'");
    target.qdzc = Utils.castView(view, R.id.qdzc, "field 'qdzc'", TextView.class);
    qdzcClickTarget = view;
    // The debouncing listener ignores a click that arrives before the main thread has handled the
    // previous one. Every bound view passes itself to the same getOnClick, so the handler receives
    // the clicked view and must tell the sources apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_zc, "field 'register_zc' and method 'getOnClick'");
    target.register_zc = Utils.castView(view, R.id.register_zc, "field 'register_zc'", TextView.class);
    registerZcClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.verification_codes, "field 'verification_codes' and method 'getOnClick'");
    target.verification_codes = Utils.castView(view, R.id.verification_codes, "field 'verification_codes'", TextView.class);
    verificationCodesClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    // These four views are bound as plain View, with no cast and no click listener.
    target.view_line_ones = Utils.findRequiredView(source, R.id.view_line_ones, "field 'view_line_ones'");
    target.d = Utils.findRequiredView(source, R.id.d, "field 'd'");
    target.k = Utils.findRequiredView(source, R.id.k, "field 'k'");
    target.view_line_twos = Utils.findRequiredView(source, R.id.view_line_twos, "field 'view_line_twos'");
    view = Utils.findRequiredView(source, R.id.register_agreement, "field 'register_agreement' and method 'getOnClick'");
    // The CheckBox gets the same click listener as the text views. Toggling it therefore also
    // calls getOnClick.
    target.register_agreement = Utils.castView(view, R.id.register_agreement, "field 'register_agreement'", CheckBox.class);
    registerAgreementClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_passwords, "field 'view_passwords' and method 'getOnClick'");
    // The four ImageButtons each get their own holder and listener, all routed to getOnClick.
    target.view_passwords = Utils.castView(view, R.id.view_passwords, "field 'view_passwords'", ImageButton.class);
    viewPasswordsClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_passwords_kai, "field 'view_passwords_kai' and method 'getOnClick'");
    target.view_passwords_kai = Utils.castView(view, R.id.view_passwords_kai, "field 'view_passwords_kai'", ImageButton.class);
    viewPasswordsKaiClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_passwordes, "field 'view_passwordes' and method 'getOnClick'");
    target.view_passwordes = Utils.castView(view, R.id.view_passwordes, "field 'view_passwordes'", ImageButton.class);
    viewPasswordesClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_passwordes_kai, "field 'view_passwordes_kai' and method 'getOnClick'");
    target.view_passwordes_kai = Utils.castView(view, R.id.view_passwordes_kai, "field 'view_passwordes_kai'", ImageButton.class);
    viewPasswordesKaiClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement, "field 'agreement' and method 'getOnClick'");
    target.agreement = Utils.castView(view, R.id.agreement, "field 'agreement'", TextView.class);
    agreementClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreements, "field 'agreements' and method 'getOnClick'");
    target.agreements = Utils.castView(view, R.id.agreements, "field 'agreements'", TextView.class);
    agreementsClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all eighteen activity fields the constructor set, so the activity no longer references
    // the views.
    target.get_phones = null;
    target.get_verification_codes = null;
    target.get_passwords = null;
    target.get_passwordes = null;
    target.qdzc = null;
    target.register_zc = null;
    target.verification_codes = null;
    target.view_line_ones = null;
    target.d = null;
    target.k = null;
    target.view_line_twos = null;
    target.register_agreement = null;
    target.view_passwords = null;
    target.view_passwords_kai = null;
    target.view_passwordes = null;
    target.view_passwordes_kai = null;
    target.agreement = null;
    target.agreements = null;

    // Each listener is detached before its holder is dropped. Every anonymous listener captures
    // the activity, so leaving one on a view would keep the activity reachable from the view tree.
    qdzcClickTarget.setOnClickListener(null);
    qdzcClickTarget = null;
    registerZcClickTarget.setOnClickListener(null);
    registerZcClickTarget = null;
    verificationCodesClickTarget.setOnClickListener(null);
    verificationCodesClickTarget = null;
    registerAgreementClickTarget.setOnClickListener(null);
    registerAgreementClickTarget = null;
    viewPasswordsClickTarget.setOnClickListener(null);
    viewPasswordsClickTarget = null;
    viewPasswordsKaiClickTarget.setOnClickListener(null);
    viewPasswordsKaiClickTarget = null;
    viewPasswordesClickTarget.setOnClickListener(null);
    viewPasswordesClickTarget = null;
    viewPasswordesKaiClickTarget.setOnClickListener(null);
    viewPasswordesKaiClickTarget = null;
    agreementClickTarget.setOnClickListener(null);
    agreementClickTarget = null;
    agreementsClickTarget.setOnClickListener(null);
    agreementsClickTarget = null;
  }
}
