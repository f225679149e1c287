/*
 * Encodes a bitmap as JPEG under a byte limit, first lowering quality, then shrinking the image
 * and trying again.
 */
package com.DorroTro.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapToByte {

    /**
     * 压缩图片到 maxKb 以内（微信缩略图限制），bitmap 为空时返回 null
     */
    public static byte[] compressBitmapToData(Bitmap bitmap, int maxKb) {
        if (bitmap == null) {
            return null;
        }
        Bitmap bmp = bitmap;
        while (true) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Tries qualities 90, 70, 50, 30 and 10 in turn; with maxKb 32 the limit is 32768
            // bytes.
            for (int quality = 90; quality >= 10; quality -= 20) {
                out.reset();
                bmp.compress(Bitmap.CompressFormat.JPEG, quality, out);
                if (out.size() <= maxKb * 1024) {
                    return out.toByteArray();
                }
            }
            // If even quality 10 is too big, each side shrinks to three quarters, e.g. 1000x800 to
            // 750x600, never below 1.
            int w = Math.max(1, bmp.getWidth() * 3 / 4);
            int h = Math.max(1, bmp.getHeight() * 3 / 4);
            // Only when neither side can shrink further are the quality-10 bytes returned, even if
            // they are over the limit.
            if (w == bmp.getWidth() && h == bmp.getHeight()) {
                return out.toByteArray();
            }
            bmp = Bitmap.createScaledBitmap(bmp, w, h, true);
        }
    }
}
