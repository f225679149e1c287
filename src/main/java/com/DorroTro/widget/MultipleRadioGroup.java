/*
 * Adds only constructors; the grouping across nested rows comes from the RadioGroup in this
 * package, not Android's.
 */
package com.DorroTro.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 多行单选组（RadioButton 分布在多行子布局里）
 */
public class MultipleRadioGroup extends RadioGroup {

    public MultipleRadioGroup(Context context) {
        super(context);
    }

    public MultipleRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
