/*
 * Connects AgreementDialog's four TextView fields to views found in the dialog's window and sends
 * clicks on the two button views to getOnClick. unbind clears those fields and listeners, and it
 * can run only once.
 */
package com.DorroTro.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.DorroTro.R;

public class AgreementDialog_ViewBinding implements Unbinder {
  private AgreementDialog target;

  private View noAgreedView;

  private View agreedView;

  public AgreementDialog_ViewBinding(AgreementDialog target) {
    // Searches the decor view, so setContentView must have run before this constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  public AgreementDialog_ViewBinding(final AgreementDialog target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // findRequiredView throws if the id is not in the layout, with a message that names both the
    // field and the click method.
    view = Utils.findRequiredView(source, R.id.no_agreed, "field 'no_agreed' and method 'getOnClick'");
    target.no_agreed = Utils.castView(view, R.id.no_agreed, "field 'no_agreed'", TextView.class);
    noAgreedView = view;
    // DebouncingOnClickListener drops clicks that arrive close together, so rapid taps cannot step
    // the dialog through several states at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreed, "field 'agreed' and method 'getOnClick'");
    target.agreed = Utils.castView(view, R.id.agreed, "field 'agreed'", TextView.class);
    agreedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.getOnClick(clicked);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    AgreementDialog target = this.target;
    // target is set to null after the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.no_agreed = null;
    target.agreed = null;
    target.content = null;

    // Taking off the listeners leaves the views with no reference back to the dialog.
    noAgreedView.setOnClickListener(null);
    noAgreedView = null;
    agreedView.setOnClickListener(null);
    agreedView = null;
  }
}
