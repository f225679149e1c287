/*
 * Sends msg to Logcat at debug level under the given tag.
 */
package com.veldazo.library.utils;

import android.util.Log;

/**
 * Debug log.
 */
public class DD {

    public static void dd(String tag, String msg) {
        Log.d(tag, msg);
    }
}
