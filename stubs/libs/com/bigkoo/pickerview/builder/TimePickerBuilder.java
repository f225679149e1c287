// Stand-in for Android-PickerView (com.bigkoo.pickerview): the time picker builder; build() returns the builder
// itself and show() opens Android's own DatePickerDialog, handing the chosen date to the listener on OK.
package com.bigkoo.pickerview.builder;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerBuilder {

    private final Context context;
    private final OnTimeSelectListener listener;
    private String cancelText;
    private String submitText;
    private String titleText;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Which of year, month, day, hour, minute, second are shown; only the date is picked here. */
    public TimePickerBuilder setType(boolean[] type) {
        return this;
    }

    public TimePickerBuilder setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public TimePickerBuilder setSubmitText(String submitText) {
        this.submitText = submitText;
        return this;
    }

    public TimePickerBuilder setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    public TimePickerBuilder isDialog(boolean dialog) {
        return this;
    }

    public TimePickerBuilder build() {
        return this;
    }

    /** Opens a DatePickerDialog on today; OK gives the picked day at 00:00:00 to onTimeSelect. */
    public void show() {
        Calendar now = Calendar.getInstance();
        DatePickerDialog picker = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                picked.clear();
                picked.set(year, month, dayOfMonth);
                if (listener != null) {
                    listener.onTimeSelect(picked.getTime(), view);
                }
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        if (!TextUtils.isEmpty(submitText)) {
            picker.setButton(DialogInterface.BUTTON_POSITIVE, submitText, picker);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            picker.setButton(DialogInterface.BUTTON_NEGATIVE, cancelText, picker);
        }
        if (!TextUtils.isEmpty(titleText)) {
            picker.setTitle(titleText);
        }
        picker.show();
    }
}
