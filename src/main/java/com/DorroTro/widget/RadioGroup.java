/*
 * A LinearLayout that makes nested RadioButtons act as one group: after inflation it walks its
 * whole subtree and gives each RadioButton a shared click listener, and a click or
 * setCheckedStateForView unchecks every other RadioButton at any depth before checking the chosen
 * one.
 */
package com.DorroTro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * 单选组：RadioButton 可以嵌套在子布局里，点击一个时取消其余的选中
 */
public class RadioGroup extends LinearLayout {

    /**
     * Attached only to RadioButtons, so the cast to CompoundButton holds.
     */
    private final OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            check((CompoundButton) v);
        }
    };

    public RadioGroup(Context context) {
        super(context);
    }

    public RadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only buttons present when inflation finishes are wired; buttons added later get no
        // listener. setOnClickListener replaces a listener set earlier, and one set later replaces
        // this one, so that button stops clearing the others.
        listenButtons(this);
    }

    /**
     * 选中 id 对应的按钮
     */
    public void setCheckedStateForView(int viewId) {
        View view = findViewById(viewId);
        // Any CompoundButton found by id is checked, but only RadioButtons are cleared.
        if (view instanceof CompoundButton) {
            check((CompoundButton) view);
        }
    }

    private void check(CompoundButton button) {
        uncheckOthers(this, button);
        button.setChecked(true);
    }

    private void listenButtons(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                child.setOnClickListener(clickListener);
            } else if (child instanceof ViewGroup) {
                listenButtons((ViewGroup) child);
            }
        }
    }

    private void uncheckOthers(ViewGroup group, CompoundButton checked) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                if (child != checked) {
                    ((RadioButton) child).setChecked(false);
                }
            } else if (child instanceof ViewGroup) {
                uncheckOthers((ViewGroup) child, checked);
            }
        }
    }
}
