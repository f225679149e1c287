package com.veldazo.library.helper;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Glide loads without the cross-fade, so custom round image views get plain bitmaps.
 */
public class GlideHelper {

    /**
     * A null or empty url leaves the view empty.
     */
    public static void loadImage(String url, ImageView imageView) {
        Glide.with(imageView.getContext()).load(url).dontAnimate().into(imageView);
    }

    /**
     * Loads a local file by its path.
     */
    public static void loadLocalResource(String path, ImageView imageView) {
        File file = TextUtils.isEmpty(path) ? null : new File(path);
        Glide.with(imageView.getContext()).load(file).dontAnimate().into(imageView);
    }

    public static void loadLocalResource(int resId, ImageView imageView) {
        Glide.with(imageView.getContext()).load(resId).dontAnimate().into(imageView);
    }
}
