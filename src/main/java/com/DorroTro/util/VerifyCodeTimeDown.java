/*
 * Counts down on a button, showing whole seconds left and keeping it disabled until the count
 * ends.
 */
package com.DorroTro.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码按钮倒计时
 */
public class VerifyCodeTimeDown extends CountDownTimer {

    private final TextView button;

    public VerifyCodeTimeDown(long millisInFuture, long countDownInterval, TextView button) {
        super(millisInFuture, countDownInterval);
        this.button = button;
    }

    /**
     * 重新开始倒计时
     */
    public void startNow() {
        // Cancelling first stops a running count, so pressing again restarts from the full time
        // instead of running two timers.
        cancel();
        button.setEnabled(false);
        start();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounds up: 59001 ms left shows "60s", 1 ms shows "1s".
        button.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setText("重新获取");
    }
}
