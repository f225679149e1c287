// Stand-in for the AMap 3D map SDK (com.amap.api.maps): a camera change (only a zoom level here).
package com.amap.api.maps;

public class CameraUpdate {

    private final float zoom;

    CameraUpdate(float zoom) {
        this.zoom = zoom;
    }

    public float getZoom() {
        return zoom;
    }
}
