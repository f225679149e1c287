/*
 * Connects a MineBillDetailsActivity to its four text views by looking each one up under the given
 * root; unbind clears them and may run only once.
 */
package com.DorroTro.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.DorroTro.R;

public class MineBillDetailsActivity_ViewBinding implements Unbinder {
  private MineBillDetailsActivity target;

  public MineBillDetailsActivity_ViewBinding(MineBillDetailsActivity target) {
    // Uses the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MineBillDetailsActivity_ViewBinding(MineBillDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView.
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
  }

  @Override
  public void unbind() {
    MineBillDetailsActivity target = this.target;
    // Nulling target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.money = null;
    target.date = null;
    target.content = null;
    target.type = null;
  }
}
