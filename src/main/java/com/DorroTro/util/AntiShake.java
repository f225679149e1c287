/*
 * Flags a repeat click inside one second, using one app-wide record of the last id and time.
 */
package com.DorroTro.util;

import android.os.SystemClock;

/**
 * 防止重复点击：同一个控件在间隔时间内再次点击返回 true
 */
public class AntiShake {

    private static final long INTERVAL = 1000;
    private static Object lastId;
    private static long lastTime;

    public static boolean check(Object id) {
        long now = SystemClock.elapsedRealtime();
        if (id != null && id.equals(lastId) && now - lastTime < INTERVAL) {
            return true;
        }
        // A blocked click leaves the record alone, so clicks on one id at 0, 600 and 1100 ms give
        // false, true, false.
        lastId = id;
        lastTime = now;
        return false;
    }
}
