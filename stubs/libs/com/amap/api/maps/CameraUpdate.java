// Stand-in for the AMap 3D map SDK (com.amap.api.maps): a camera change (nothing is drawn, so it holds nothing).
package com.amap.api.maps;

public class CameraUpdate {

    CameraUpdate() {
    }
}
