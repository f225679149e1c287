// Stand-in for the AMap 3D map SDK (com.amap.api.maps): the map controller; keeps its markers and info window adapter, draws nothing.
package com.amap.api.maps;

import android.location.Location;
import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private InfoWindowAdapter infoWindowAdapter; // read by ShowNearbyMapActivityTest

    /**
     * The listener is dropped here, so no map tap ever reaches it, unlike AMap, which calls it on
     * each tap.
     */
    public void setOnMapClickListener(OnMapClickListener listener) {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    /** The markers added so far. */
    public List<Marker> getMapScreenMarkers() {
        // This returns a copy of every marker added so far, with no regard to the view, whereas
        // AMap returns only the markers inside the visible part of the map.
        return new ArrayList<>(markers);
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    }

    public void setMyLocationStyle(MyLocationStyle style) {
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void moveCamera(CameraUpdate update) {
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }
}
