/*
 * Connects the views of an XgpasswordActivity layout to the activity's fields and sends clicks
 * from eight views to the activity's single getOnClick handler. The constructor finds each view in
 * the source view by id, and Utils fails at once if a required view is missing or has the wrong
 * type. Each clickable view is also kept in a private field of this binding so that unbind can
 * remove its listener later. unbind may run only once: it clears the activity's view fields and
 * detaches every listener, and a second call throws. Every listener is ButterKnife's
 * DebouncingOnClickListener, which ignores a second click that arrives before the first one has
 * been handled.
 */
package com.DorroTro.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.DorroTro.R;

public class XgpasswordActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private XgpasswordActivity target;

  /**
   * These views are kept here as well as in the activity because wjmm has no activity field, and
   * because unbind needs them after it has nulled the activity's fields.
   */
  private View xgpassLoginsClickView;

  private View viewPasswordsClickView;

  private View viewPasswordsKaiClickView;

  private View viewPasswordssClickView;

  private View viewPasswordsKaisClickView;

  private View viewPasswordsssClickView;

  private View viewPasswordsKaissClickView;

  private View wjmmClickView;

  public XgpasswordActivity_ViewBinding(XgpasswordActivity target) {
    // The window's decor view is used as the root so lookups cover the whole activity layout; the
    // content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public XgpasswordActivity_ViewBinding(final XgpasswordActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, so the same instance can be cast into its
    // field and then given a listener.
    View view;
    // Throws if the id is absent or the view is not an EditText; the quoted text names the field
    // in that error message.
    target.forget_passwords = Utils.findRequiredViewAsType(source, R.id.forget_passwords, "field 'forget_passwords'", EditText.class);
    target.forget_passwordss = Utils.findRequiredViewAsType(source, R.id.forget_passwordss, "field 'forget_passwordss'", EditText.class);
    target.forget_passwordsss = Utils.findRequiredViewAsType(source, R.id.forget_passwordsss, "field 'forget_passwordsss'", EditText.class);
    // The view is looked up untyped first, then cast for the field, so one lookup serves both the
    // field and the click handler.
    view = Utils.findRequiredView(source, R.id.xgpass_logins, "field 'xgpass_logins' and method 'getOnClick'");
    target.xgpass_logins = Utils.castView(view, R.id.xgpass_logins, "field 'xgpass_logins'", TextView.class);
    xgpassLoginsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    // The line views are bound as plain View, so no cast is made.
    target.view_line_twos = Utils.findRequiredView(source, R.id.view_line_twos, "field 'view_line_twos'");
    target.view_line_twoss = Utils.findRequiredView(source, R.id.view_line_twoss, "field 'view_line_twoss'");
    target.view_line_twosss = Utils.findRequiredView(source, R.id.view_line_twosss, "field 'view_line_twosss'");
    view = Utils.findRequiredView(source, R.id.view_passwords, "field 'view_passwords' and method 'getOnClick'");
    target.view_passwords = Utils.castView(view, R.id.view_passwords, "field 'view_passwords'", ImageView.class);
    viewPasswordsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_passwords_kai, "field 'view_passwords_kai' and method 'getOnClick'");
    target.view_passwords_kai = Utils.castView(view, R.id.view_passwords_kai, "field 'view_passwords_kai'", ImageView.class);
    viewPasswordsKaiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_passwordss, "field 'view_passwordss' and method 'getOnClick'");
    target.view_passwordss = Utils.castView(view, R.id.view_passwordss, "field 'view_passwordss'", ImageView.class);
    viewPasswordssClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_passwords_kais, "field 'view_passwords_kais' and method 'getOnClick'");
    target.view_passwords_kais = Utils.castView(view, R.id.view_passwords_kais, "field 'view_passwords_kais'", ImageView.class);
    viewPasswordsKaisClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_passwordsss, "field 'view_passwordsss' and method 'getOnClick'");
    target.view_passwordsss = Utils.castView(view, R.id.view_passwordsss, "field 'view_passwordsss'", ImageView.class);
    viewPasswordsssClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_passwords_kaiss, "field 'view_passwords_kaiss' and method 'getOnClick'");
    target.view_passwords_kaiss = Utils.castView(view, R.id.view_passwords_kaiss, "field 'view_passwords_kaiss'", ImageView.class);
    viewPasswordsKaissClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    // wjmm only gets a click handler; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.wjmm, "method 'getOnClick'");
    wjmmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    XgpasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind fails even if a later step throws.
    this.target = null;

    target.forget_passwords = null;
    target.forget_passwordss = null;
    target.forget_passwordsss = null;
    target.xgpass_logins = null;
    target.view_line_twos = null;
    target.view_line_twoss = null;
    target.view_line_twosss = null;
    target.view_passwords = null;
    target.view_passwords_kai = null;
    target.view_passwordss = null;
    target.view_passwords_kais = null;
    target.view_passwordsss = null;
    target.view_passwords_kaiss = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which capture
    // the activity.
    xgpassLoginsClickView.setOnClickListener(null);
    xgpassLoginsClickView = null;
    viewPasswordsClickView.setOnClickListener(null);
    viewPasswordsClickView = null;
    viewPasswordsKaiClickView.setOnClickListener(null);
    viewPasswordsKaiClickView = null;
    viewPasswordssClickView.setOnClickListener(null);
    viewPasswordssClickView = null;
    viewPasswordsKaisClickView.setOnClickListener(null);
    viewPasswordsKaisClickView = null;
    viewPasswordsssClickView.setOnClickListener(null);
    viewPasswordsssClickView = null;
    viewPasswordsKaissClickView.setOnClickListener(null);
    viewPasswordsKaissClickView = null;
    wjmmClickView.setOnClickListener(null);
    wjmmClickView = null;
  }
}
