/*
 * Binds the text field of OpinionSuggestionEditorActivity and sends taps on the submit view to its
 * getOnClick, and unbind undoes both. The submit view is looked up only for its listener, so it is
 * kept in viewSubmit rather than on the activity, which lets unbind remove the listener later.
 */
package com.DorroTro.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.DorroTro.R;

public class OpinionSuggestionEditorActivity_ViewBinding implements Unbinder {
    private OpinionSuggestionEditorActivity target;

    private View viewSubmit;

    public OpinionSuggestionEditorActivity_ViewBinding(OpinionSuggestionEditorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OpinionSuggestionEditorActivity_ViewBinding(final OpinionSuggestionEditorActivity target, View source) {
        this.target = target;

        View view;
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
        // Required lookup: a layout without the submit id throws here with the method name in the
        // message.
        view = Utils.findRequiredView(source, R.id.submit, "method 'getOnClick'");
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
        OpinionSuggestionEditorActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.content = null;

        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
