/*
 * Drives the nearby-stations map end to end. A logged-in driver with a fixed GPS fix opens the
 * main screen, waits for the home tab's station list, taps its map button and opens the map screen
 * that tap started. The first test checks the markers the map places, the info window drawn for
 * one marker, and the two actions from that window: the details screen and a route from the
 * driver's position to the station. The second test shows that a token made stale by a second
 * login sends the map screen to the login screen with a toast.
 */
package com.DorroTro.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.DorroTro.JobTest;
import com.DorroTro.R;
import com.DorroTro.fragment.RefuelFragment;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

public class ShowNearbyMapActivityTest extends JobTest {

    /** Logged in beside 北京路站, the home tab's list loaded, then its map button. */
    private ShowNearbyMapActivity fromHome(String phone) {
        logIn(phone, "abc123");
        // Location permission is granted before the main screen opens, so the home tab can read
        // the last known fix set just below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location at = new Location(LocationManager.GPS_PROVIDER);
        at.setLongitude(102.7200);
        at.setLatitude(25.0540);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The fix is set as the GPS provider's last known location, so it must be in place before
        // MainActivity is opened and reads it.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, at);
        MainActivity main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RefuelFragment) {
                RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
                // The map button is tapped only after the list has rows, so the map screen starts
                // with the stations already fetched.
                waitFor(() -> list.getAdapter().getItemCount() > 0);
                click(fragment.getView().findViewById(R.id.go_map));
            }
        }
        Intent map;
        // Starting the main screen may also start other screens; each started intent is taken in
        // turn and dropped until one names ShowNearbyMapActivity, which is then opened.
        while (!ShowNearbyMapActivity.class.getName().equals((map = waitForStarted(main)).getComponent().getClassName())) {
            // skip what the start opened before
        }
        return open(map);
    }

    /** The info window the map draws over a tapped marker (the stand-in draws nothing, so it is drawn here). */
    private static View tap(MapView mapView, Marker marker) throws Exception {
        // The adapter is read from a private field of AMap by reflection and asked for the given
        // marker's window; the view is added under the MapView so it has a parent and its buttons
        // can be clicked.
        Field adapter = AMap.class.getDeclaredField("infoWindowAdapter");
        adapter.setAccessible(true);
        View window = ((AMap.InfoWindowAdapter) adapter.get(mapView.getMap())).getInfoWindow(marker);
        mapView.addView(window);
        return window;
    }

    @Test
    public void aMarkerPerStationWhoseWindowOpensDetailsOrRoute() throws Exception {
        ShowNearbyMapActivity activity = fromHome("13900000041");
        MapView mapView = activity.findViewById(R.id.map);
        // Four markers are expected, one per station returned for the fixed position.
        waitFor(() -> mapView.getMap().getMapScreenMarkers().size() == 4);
        List<Marker> markers = mapView.getMap().getMapScreenMarkers();
        // Index 1 is the second-nearest station; index 0 is the station beside the fix.
        Marker shibo = markers.get(1); // nearest first
        assertEquals("世博路站", shibo.getTitle());
        assertEquals(25.0680, shibo.getPosition().latitude, 1e-9);
        assertEquals(102.7480, shibo.getPosition().longitude, 1e-9);

        View window = tap(mapView, shibo);
        assertEquals("世博路站", ((TextView) window.findViewById(R.id.info_title)).getText().toString());
        assertEquals("昆明市盘龙区世博路66号", ((TextView) window.findViewById(R.id.info_address)).getText().toString());
        // 3.22km follows from the fix and the marker: 0.014 degrees of latitude is about 1.56 km,
        // 0.028 degrees of longitude at this latitude is about 2.82 km, and the straight line
        // between them is about 3.22 km.
        assertEquals("3.22km", ((TextView) window.findViewById(R.id.distance)).getText().toString());

        click(window.findViewById(R.id.contact_merchant));
        Intent details = waitForStarted(activity);
        assertEquals(PetrolStationDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen receives the station's id as a string extra.
        assertEquals("3", details.getStringExtra("gasStationID"));

        click(window.findViewById(R.id.distance));
        AmapNaviParams route = AmapNaviPage.getLastParams();
        // Tapping the distance label hands the navigation page both ends: the start is the fix and
        // the end is the tapped marker with its title.
        assertEquals(25.054, route.getStart().getCoordinate().latitude, 1e-9);
        assertEquals(102.72, route.getStart().getCoordinate().longitude, 1e-9);
        assertEquals("世博路站", route.getEnd().getName());
        assertEquals(25.0680, route.getEnd().getCoordinate().latitude, 1e-9);
    }

    @Test
    public void aStaleSessionGoesToLogin() {
        logIn("13900000042", "abc123");
        // A second login makes the server issue a new token, so the one the app holds is refused.
        server.login("13900000042", "abc123"); // logged in elsewhere: this token is stale
        open(new Intent(RuntimeEnvironment.getApplication(), ShowNearbyMapActivity.class));
        assertEquals(LoginActivity.class.getName(), waitForStartedInApp().getComponent().getClassName());
        waitForToast("登录已失效，请重新登录");
    }
}
