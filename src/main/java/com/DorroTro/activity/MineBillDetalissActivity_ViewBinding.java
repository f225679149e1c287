/*
 * Connects MineBillDetalissActivity's view fields to the views of its layout and later releases
 * them. A constructor looks up each id under a root view, checks its type and assigns the result
 * to the matching field. unbind sets every field back to null, so the activity no longer holds the
 * views.
 */
package com.DorroTro.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.DorroTro.R;

public class MineBillDetalissActivity_ViewBinding implements Unbinder {
  private MineBillDetalissActivity target;

  public MineBillDetalissActivity_ViewBinding(MineBillDetalissActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public MineBillDetalissActivity_ViewBinding(MineBillDetalissActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or belongs to a different view type, and
    // the quoted field name appears in that error. R.id.ddbhss fills the field ddbhs.
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.splx = Utils.findRequiredViewAsType(source, R.id.splx, "field 'splx'", TextView.class);
    target.ddsj = Utils.findRequiredViewAsType(source, R.id.ddsj, "field 'ddsj'", TextView.class);
    target.ddbh = Utils.findRequiredViewAsType(source, R.id.ddbh, "field 'ddbh'", TextView.class);
    target.czsm = Utils.findRequiredViewAsType(source, R.id.czsm, "field 'czsm'", TextView.class);
    target.czsmt = Utils.findRequiredViewAsType(source, R.id.czsmt, "field 'czsmt'", TextView.class);
    target.ddbhs = Utils.findRequiredViewAsType(source, R.id.ddbhss, "field 'ddbhs'", LinearLayout.class);
    target.spleix = Utils.findRequiredViewAsType(source, R.id.spleix, "field 'spleix'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MineBillDetalissActivity target = this.target;
    // A second unbind throws, because the first call nulls target before it clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type = null;
    target.money = null;
    target.splx = null;
    target.ddsj = null;
    target.ddbh = null;
    target.czsm = null;
    target.czsmt = null;
    target.ddbhs = null;
    target.spleix = null;
  }
}
