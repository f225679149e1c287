/*
 * Butter Knife binding for BankCardNumberActivity: it stores the card number field on the activity
 * and routes clicks on the next view through a debouncing listener to getOnClick. unbind nulls the
 * field, removes the listener and clears the target, and it throws if called twice.
 */
package com.DorroTro.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.DorroTro.R;

public class BankCardNumberActivity_ViewBinding implements Unbinder {
    private BankCardNumberActivity target;

    /**
     * Held only so unbind can remove the listener it set.
     */
    private View nextView;

    public BankCardNumberActivity_ViewBinding(BankCardNumberActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous listener can call it.
     */
    public BankCardNumberActivity_ViewBinding(final BankCardNumberActivity target, View source) {
        this.target = target;

        target.card_number = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'card_number'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.next, "method 'getOnClick'");
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getOnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        BankCardNumberActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.card_number = null;

        nextView.setOnClickListener(null);
        nextView = null;
    }
}
