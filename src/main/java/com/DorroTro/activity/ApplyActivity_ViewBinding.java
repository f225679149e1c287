/*
 * Butter Knife binding for ApplyActivity: the constructor finds the three text fields by id and
 * stores them on the activity. It then attaches click listeners to the record and submit views,
 * and both forward to getOnClick, where the view id picks the action. unbind clears the fields,
 * detaches both listeners and drops the target; a second call throws.
 */
package com.DorroTro.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.DorroTro.R;

public class ApplyActivity_ViewBinding implements Unbinder {
    private ApplyActivity target;

    /**
     * Kept so unbind can detach the listeners, since the activity itself holds no reference to
     * these two views.
     */
    private View applyRecordView;
    private View submitView;

    public ApplyActivity_ViewBinding(ApplyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ApplyActivity_ViewBinding(final ApplyActivity target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", EditText.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", EditText.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.apply_record, "method 'getOnClick'");
        applyRecordView = view;
        // The debouncing listener drops a click that arrives before an earlier one has finished
        // being handled, which reduces double submits.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getOnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit, "method 'getOnClick'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getOnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ApplyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.money = null;
        target.content = null;

        applyRecordView.setOnClickListener(null);
        applyRecordView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
