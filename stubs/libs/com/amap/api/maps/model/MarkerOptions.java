// Stand-in for the AMap 3D map SDK (com.amap.api.maps): what a marker is made from.
package com.amap.api.maps.model;

public class MarkerOptions {

    private LatLng position;
    private String title;
    private String snippet;

    /**
     * Anchor, draggable and icon are ignored here, while AMap applies them to the drawn marker.
     */
    public MarkerOptions anchor(float u, float v) {
        return this;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }
}
