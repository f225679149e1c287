/*
 * Tells a repeated click from a spaced one, using a timestamp kept per instance.
 */
package com.DorroTro.activity;

public class Utils {
    private long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 2000;
    public  boolean isFastClick() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        // Calls must be strictly more than 2000 ms apart to count as slow, so clicks at 10000 and
        // 11500 ms return true. The first call returns false because lastClickTime starts at 0.
        if ((currentClickTime - lastClickTime) > MIN_CLICK_DELAY_TIME) {
            flag = false;
        }
        lastClickTime = currentClickTime;
        return flag;
    }
}
