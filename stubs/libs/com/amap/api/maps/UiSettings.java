// Stand-in for the AMap 3D map SDK (com.amap.api.maps): the map's UI switches (kept, nothing drawn).
package com.amap.api.maps;

public class UiSettings {

    private boolean scaleControlsEnabled;
    private boolean myLocationButtonEnabled;

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControlsEnabled = enabled;
    }

    public boolean isScaleControlsEnabled() {
        return scaleControlsEnabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButtonEnabled;
    }
}
