// Stand-in for the AMap 3D map SDK (com.amap.api.maps): a marker icon (a bitmap, or a default marker with a hue).
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptor {

    private final Bitmap bitmap;
    private final float hue;

    BitmapDescriptor(Bitmap bitmap, float hue) {
        this.bitmap = bitmap;
        this.hue = hue;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
