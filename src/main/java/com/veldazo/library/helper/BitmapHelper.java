package com.veldazo.library.helper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks picked photos before they are uploaded.
 */
public class BitmapHelper {

    /**
     * Decodes the file at about reqWidth x reqHeight (halving the size while both sides stay at or
     * above the request); null when the file cannot be decoded.
     */
    public static Bitmap decodeBitmapFromPath(String path, float reqWidth, float reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Writes the bitmap as PNG over the file; false when there is no bitmap or the write fails.
     */
    public static boolean saveBitmap(File file, Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
