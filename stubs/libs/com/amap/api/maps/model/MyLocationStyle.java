// Stand-in for the AMap 3D map SDK (com.amap.api.maps): how the "my location" dot behaves.
package com.amap.api.maps.model;

public class MyLocationStyle {

    public static final int LOCATION_TYPE_LOCATE = 1;

    public MyLocationStyle myLocationType(int type) {
        return this;
    }
}
