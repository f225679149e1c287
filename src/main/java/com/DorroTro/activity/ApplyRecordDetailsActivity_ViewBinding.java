/*
 * Butter Knife binding for ApplyRecordDetailsActivity: the constructor fills the six TextView
 * fields from views with matching ids under the root, and unbind nulls them. The one-argument
 * constructor uses the window's decor view as the root, so the content view must already be set.
 */
package com.DorroTro.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.DorroTro.R;

public class ApplyRecordDetailsActivity_ViewBinding implements Unbinder {
    private ApplyRecordDetailsActivity target;

    public ApplyRecordDetailsActivity_ViewBinding(ApplyRecordDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if its id is absent from the layout or the view is not a TextView.
     */
    public ApplyRecordDetailsActivity_ViewBinding(ApplyRecordDetailsActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
        target.company = Utils.findRequiredViewAsType(source, R.id.company, "field 'company'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    }

    @Override
    public void unbind() {
        ApplyRecordDetailsActivity target = this.target;
        // target is set to null on the first unbind, so a second call ends up here and throws
        // instead of clearing the fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.money = null;
        target.company = null;
        target.date = null;
        target.state = null;
        target.content = null;
    }
}
