/*
 * Wires the views of a ComplaintsActivity layout into that activity's fields and routes clicks on
 * four of them to its getOnClick method. The constructor looks up each required view in the source
 * tree and assigns it to the target's field. For each clickable view it also keeps its own
 * reference, so unbind can detach the listener later. unbind may run only once; it clears the
 * target's fields and every listener set here.
 */
package com.DorroTro.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.DorroTro.R;

public class ComplaintsActivity_ViewBinding implements Unbinder {
  private ComplaintsActivity target;

  /**
   * Kept apart from the target's fields so unbind can still reach the view and remove its listener
   * after those fields are nulled.
   */
  private View viewComplanintsTs;

  private View viewComplanintsJy;

  private View viewSubmits;

  private View viewSubmit;

  public ComplaintsActivity_ViewBinding(ComplaintsActivity target) {
    // Uses the window's decor view as the search root, so each id may sit anywhere in the
    // activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ComplaintsActivity_ViewBinding(final ComplaintsActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.complaints_content = Utils.findRequiredViewAsType(source, R.id.complaints_content, "field 'complaints_content'", EditText.class);
    target.jianyi = Utils.findRequiredViewAsType(source, R.id.jianyi, "field 'jianyi'", LinearLayout.class);
    target.tosu = Utils.findRequiredViewAsType(source, R.id.tosu, "field 'tosu'", LinearLayout.class);
    // findRequiredView throws if the id is absent from the source; the message names both the
    // field and the method, so the failure points at this binding.
    view = Utils.findRequiredView(source, R.id.complanints_ts, "field 'complanints_ts' and method 'getOnClick'");
    target.complanints_ts = Utils.castView(view, R.id.complanints_ts, "field 'complanints_ts'", RadioButton.class);
    viewComplanintsTs = view;
    // The debouncing listener drops further clicks that arrive before the current one has been
    // handled on the main thread. All four clickable views share the same getOnClick handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.complanints_jy, "field 'complanints_jy' and method 'getOnClick'");
    target.complanints_jy = Utils.castView(view, R.id.complanints_jy, "field 'complanints_jy'", RadioButton.class);
    viewComplanintsJy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submits, "field 'submits' and method 'getOnClick'");
    target.submits = Utils.castView(view, R.id.submits, "field 'submits'", TextView.class);
    viewSubmits = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'getOnClick'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ComplaintsActivity target = this.target;
    // A second unbind throws here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.complaints_content = null;
    target.jianyi = null;
    target.tosu = null;
    target.complanints_ts = null;
    target.complanints_jy = null;
    target.content = null;
    target.submits = null;
    target.submit = null;

    // Listeners are removed after the fields are cleared because these four references are held
    // here, not read back from the target.
    viewComplanintsTs.setOnClickListener(null);
    viewComplanintsTs = null;
    viewComplanintsJy.setOnClickListener(null);
    viewComplanintsJy = null;
    viewSubmits.setOnClickListener(null);
    viewSubmits = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
