/*
 * Wires LoginActivity's fields to views in its layout and sends clicks on fifteen of those views
 * to its single getOnClick(View) handler, using ButterKnife helpers. The constructor finds each id
 * under the source view, casts it to the field's widget type and stores it on the target. It also
 * keeps a private reference to every view that received a listener. unbind later reverses both
 * steps: it nulls the target's fields and detaches the listeners from the kept views. Binding must
 * happen after the activity's content view exists, and unbind may run only once per instance.
 */
package com.DorroTro.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.DorroTro.R;

/**
 * Implements ButterKnife's Unbinder, so the owner can keep this object and call unbind when its
 * views go away.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected and rejected.
   */
  private LoginActivity target;

  /**
   * Each of these fields keeps a view that got a click listener, so unbind can still remove that
   * listener after the activity's own field for it has been nulled; the agreement view has no
   * activity field, so its field here is its only reference.
   */
  private View viewLogin;

  private View viewVerificationCode;

  private View viewYzmdl;

  private View viewMmdl;

  private View viewLoginZc;

  private View viewLoginWjmm;

  private View viewLogins;

  private View viewViewPasswords;

  private View viewLogingKai;

  private View viewAgreeAgreement;

  private View viewAgreements;

  private View viewDlyzmda;

  private View viewDlmmda;

  private View viewHqyzmd;

  private View viewAgreement;

  /**
   * Uses the window's decor view as the search root, so any id in the whole window can be found;
   * the activity must already have set its content view, or the required lookups fail.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener captures it and passes the clicked view to
   * target.getOnClick, which must tell the fifteen sources apart by view id.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent under source or the view is not of the
    // given class; the quoted text names the field in that exception's message.
    target.get_phone = Utils.findRequiredViewAsType(source, R.id.get_phone, "field 'get_phone'", EditText.class);
    target.get_verification_code = Utils.findRequiredViewAsType(source, R.id.get_verification_code, "field 'get_verification_code'", EditText.class);
    // These four views are bound as plain View, so no type cast is checked for them.
    target.view_line_one = Utils.findRequiredView(source, R.id.view_line_one, "field 'view_line_one'");
    target.view_line_two = Utils.findRequiredView(source, R.id.view_line_two, "field 'view_line_two'");
    target.view_line_ones = Utils.findRequiredView(source, R.id.view_line_ones, "field 'view_line_ones'");
    target.view_line_twos = Utils.findRequiredView(source, R.id.view_line_twos, "field 'view_line_twos'");
    // Views that are both stored and clickable are looked up once as plain View and then cast, so
    // the same object serves the field, the private reference and the listener.
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'getOnClick'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", TextView.class);
    viewLogin = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
    // getOnClick once; the handler receives the clicked view rather than a per-view callback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    target.view_password = Utils.findRequiredViewAsType(source, R.id.view_password, "field 'view_password'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.verification_code, "field 'verification_code' and method 'getOnClick'");
    target.verification_code = Utils.castView(view, R.id.verification_code, "field 'verification_code'", TextView.class);
    viewVerificationCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yzmdl, "field 'yzmdl' and method 'getOnClick'");
    target.yzmdl = Utils.castView(view, R.id.yzmdl, "field 'yzmdl'", TextView.class);
    viewYzmdl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mmdl, "field 'mmdl' and method 'getOnClick'");
    target.mmdl = Utils.castView(view, R.id.mmdl, "field 'mmdl'", TextView.class);
    viewMmdl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_zc, "field 'login_zc' and method 'getOnClick'");
    target.login_zc = Utils.castView(view, R.id.login_zc, "field 'login_zc'", TextView.class);
    viewLoginZc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    target.yzmbj = Utils.findRequiredViewAsType(source, R.id.yzmbj, "field 'yzmbj'", LinearLayout.class);
    target.mmbj = Utils.findRequiredViewAsType(source, R.id.mmbj, "field 'mmbj'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.login_wjmm, "field 'login_wjmm' and method 'getOnClick'");
    target.login_wjmm = Utils.castView(view, R.id.login_wjmm, "field 'login_wjmm'", RelativeLayout.class);
    viewLoginWjmm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    target.loging_phones = Utils.findRequiredViewAsType(source, R.id.loging_phones, "field 'loging_phones'", EditText.class);
    target.loging_passwords = Utils.findRequiredViewAsType(source, R.id.loging_passwords, "field 'loging_passwords'", EditText.class);
    view = Utils.findRequiredView(source, R.id.logins, "field 'logins' and method 'getOnClick'");
    target.logins = Utils.castView(view, R.id.logins, "field 'logins'", TextView.class);
    viewLogins = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_passwords, "field 'view_passwords' and method 'getOnClick'");
    target.view_passwords = Utils.castView(view, R.id.view_passwords, "field 'view_passwords'", ImageButton.class);
    viewViewPasswords = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.loging_kai, "field 'loging_kai' and method 'getOnClick'");
    target.loging_kai = Utils.castView(view, R.id.loging_kai, "field 'loging_kai'", ImageButton.class);
    viewLogingKai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.agree_agreement, "field 'agree_agreement' and method 'getOnClick'");
    // agree_agreement is a CheckBox that also gets a click listener, so getOnClick runs alongside
    // the box's own checked toggle.
    target.agree_agreement = Utils.castView(view, R.id.agree_agreement, "field 'agree_agreement'", CheckBox.class);
    viewAgreeAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    target.phones = Utils.findRequiredViewAsType(source, R.id.phones, "field 'phones'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.agreements, "field 'agreements' and method 'getOnClick'");
    target.agreements = Utils.castView(view, R.id.agreements, "field 'agreements'", TextView.class);
    viewAgreements = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dlyzmda, "field 'dlyzmda' and method 'getOnClick'");
    target.dlyzmda = Utils.castView(view, R.id.dlyzmda, "field 'dlyzmda'", RelativeLayout.class);
    viewDlyzmda = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dlmmda, "field 'dlmmda' and method 'getOnClick'");
    target.dlmmda = Utils.castView(view, R.id.dlmmda, "field 'dlmmda'", RelativeLayout.class);
    viewDlmmda = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hqyzmd, "field 'hqyzmd' and method 'getOnClick'");
    target.hqyzmd = Utils.castView(view, R.id.hqyzmd, "field 'hqyzmd'", RelativeLayout.class);
    viewHqyzmd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.qc = Utils.findRequiredViewAsType(source, R.id.qc, "field 'qc'", LinearLayout.class);
    target.sss = Utils.findRequiredViewAsType(source, R.id.sss, "field 'sss'", LinearLayout.class);
    // This view is bound only for clicks; the message names just the method because no activity
    // field receives it.
    view = Utils.findRequiredView(source, R.id.agreement, "method 'getOnClick'");
    viewAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
  }

  /**
   * Clears the fields first and then removes the listeners, dropping both kinds of reference so
   * the activity and the detached views no longer point at each other.
   */
  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A repeat call fails here at once instead of reaching the null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the work below, so even if a later step throws, another call is
    // still rejected.
    this.target = null;

    target.get_phone = null;
    target.get_verification_code = null;
    target.view_line_one = null;
    target.view_line_two = null;
    target.view_line_ones = null;
    target.view_line_twos = null;
    target.login = null;
    target.view_password = null;
    target.verification_code = null;
    target.yzmdl = null;
    target.mmdl = null;
    target.login_zc = null;
    target.yzmbj = null;
    target.mmbj = null;
    target.login_wjmm = null;
    target.loging_phones = null;
    target.loging_passwords = null;
    target.logins = null;
    target.view_passwords = null;
    target.loging_kai = null;
    target.agree_agreement = null;
    target.phones = null;
    target.agreements = null;
    target.dlyzmda = null;
    target.dlmmda = null;
    target.hqyzmd = null;
    target.scrollView = null;
    target.qc = null;
    target.sss = null;

    // A null listener replaces the anonymous one that captured the activity; the kept reference is
    // then nulled as well.
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewVerificationCode.setOnClickListener(null);
    viewVerificationCode = null;
    viewYzmdl.setOnClickListener(null);
    viewYzmdl = null;
    viewMmdl.setOnClickListener(null);
    viewMmdl = null;
    viewLoginZc.setOnClickListener(null);
    viewLoginZc = null;
    viewLoginWjmm.setOnClickListener(null);
    viewLoginWjmm = null;
    viewLogins.setOnClickListener(null);
    viewLogins = null;
    viewViewPasswords.setOnClickListener(null);
    viewViewPasswords = null;
    viewLogingKai.setOnClickListener(null);
    viewLogingKai = null;
    viewAgreeAgreement.setOnClickListener(null);
    viewAgreeAgreement = null;
    viewAgreements.setOnClickListener(null);
    viewAgreements = null;
    viewDlyzmda.setOnClickListener(null);
    viewDlyzmda = null;
    viewDlmmda.setOnClickListener(null);
    viewDlmmda = null;
    viewHqyzmd.setOnClickListener(null);
    viewHqyzmd = null;
    viewAgreement.setOnClickListener(null);
    viewAgreement = null;
  }
}
