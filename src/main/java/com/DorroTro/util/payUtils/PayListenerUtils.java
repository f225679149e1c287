/*
 * Keeps one app-wide list of payment listeners; PayUtils reports failures through notifyError,
 * which calls onPayError on each registered listener.
 */
package com.DorroTro.util.payUtils;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付结果分发
 */
public class PayListenerUtils {

    private static PayListenerUtils instance;
    /**
     * Listeners stay referenced until removeListener, so a screen should remove itself when it
     * goes away.
     */
    private final List<PayResultListener> listeners = new ArrayList<>();

    public static synchronized PayListenerUtils getInstance(Context context) {
        if (instance == null) {
            instance = new PayListenerUtils();
        }
        return instance;
    }

    public void addListener(PayResultListener listener) {
        // Null and already-registered listeners (by equals) are ignored, so each is called once
        // per notification.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(PayResultListener listener) {
        listeners.remove(listener);
    }

    public void notifyError(int type) {
        // Iterating a copy lets a listener remove itself inside onPayError without breaking the
        // loop.
        for (PayResultListener listener : new ArrayList<>(listeners)) {
            listener.onPayError(type);
        }
    }
}
