/*
 * Reads the current year and month from the default calendar and formats dates as yyyy-MM-dd.
 */
package com.DorroTro.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * 当前年份
     */
    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 当前月份（1-12）
     */
    public static int getMonth() {
        // Calendar.MONTH counts from 0, so March gives 2 and is returned as 3.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /**
     * 日期转 yyyy-MM-dd
     */
    public static String dateToStrDate(Date date) {
        // A new formatter each call means no SimpleDateFormat instance is shared between threads.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }
}
