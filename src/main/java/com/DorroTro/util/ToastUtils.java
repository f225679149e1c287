/*
 * Shows a toast at a given screen position, mapping a millisecond duration onto the two toast
 * lengths.
 */
package com.DorroTro.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtils {

    /**
     * 指定位置显示 Toast，duration 为毫秒（超过 2 秒按长 Toast 显示）；空文字不显示
     */
    public static void customToastGravity(Context context, String msg, int duration, int gravity, int xOffset, int yOffset) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // Example: 5000 gives LENGTH_LONG; 2000 or less gives LENGTH_SHORT.
        Toast toast = Toast.makeText(context, msg, duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.setGravity(gravity, xOffset, yOffset);
        toast.show();
    }
}
