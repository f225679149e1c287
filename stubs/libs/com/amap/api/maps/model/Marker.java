// Stand-in for the AMap 3D map SDK (com.amap.api.maps): a marker on the map; remembers the options it was made from.
package com.amap.api.maps.model;

public class Marker {

    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public String getTitle() {
        return options.getTitle();
    }

    public String getSnippet() {
        return options.getSnippet();
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    /** No info window is drawn here, so there is nothing to hide. */
    public void hideInfoWindow() {
    }
}
