/*
 * Opens a date dialog preset to today and leaves the chosen date to the listener.
 */
package com.DorroTro.util;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;

public class Picker {

    /**
     * 日期选择框，默认今天（回调里的月份从 0 开始）
     */
    public static void showDatePicker(Context context, DatePickerDialog.OnDateSetListener listener) {
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is already 0-based, as DatePickerDialog expects, so it passes unchanged.
        new DatePickerDialog(context, listener, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH)).show();
    }
}
