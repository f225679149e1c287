// Stand-in for the AMap 3D map SDK (com.amap.api.maps): the map's UI switches (nothing drawn, so nothing to keep).
package com.amap.api.maps;

public class UiSettings {

    public void setScaleControlsEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
