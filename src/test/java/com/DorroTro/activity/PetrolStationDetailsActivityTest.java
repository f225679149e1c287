/*
 * Robolectric tests for the petrol station details screen, reached the way a driver reaches it.
 * openNearest logs in, grants fine location and fixes the GPS last-known position. It then taps
 * the first row of the home list and opens the details intent that row starts. The tests check the
 * shown details, toggling the favourite across reopened screens, the navigation route and the pay
 * button's start of order creation. They also cover taps on an unknown station and the prompt
 * shown when paying from further away.
 */
package com.DorroTro.activity;

import static com.DorroTro.activity.OrderSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;

import com.DorroTro.Config;
import com.DorroTro.JobTest;
import com.DorroTro.R;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

public class PetrolStationDetailsActivityTest extends JobTest {

    /** The phone stands at lng/lat; from the home tab the driver taps the nearest station. */
    private PetrolStationDetailsActivity openNearest(String phone, double lng, double lat) {
        logIn(phone, "abc123");
        // Granted before MainActivity is built, so the permission is already in place when the
        // home screen first asks for the position.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLongitude(lng);
        here.setLatitude(lat);
        // The shadow LocationManager returns this fixed position for GPS, so the distance the list
        // and the details show follows from lng and lat alone.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // The list fills asynchronously, and findViewHolderForAdapterPosition stays null until row
        // 0, the nearest station, is laid out.
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        click(list.findViewHolderForAdapterPosition(0).itemView);
        Intent details = waitForStarted(main);
        // Every caller stands near the same station, so station id "1" is expected to be first in
        // the list each time.
        assertEquals("1", details.getStringExtra("gasStationID"));
        PetrolStationDetailsActivity activity = open(details);
        // The details load asynchronously; a non-empty address marks the fields as filled, so
        // callers can read them straight away.
        waitFor(() -> text(activity, R.id.address).length() > 0);
        return activity;
    }

    @Test
    public void detailsFavouriteRouteAndPayNearby() {
        // Standing on the station's own coordinates makes the distance exactly 0.0, which is why
        // the distance text below matches that, trailing spaces included.
        PetrolStationDetailsActivity activity = openNearest("13900000601", 102.7222, 25.0553);
        assertEquals("北京路站(中石化昆明北京路加油站)", text(activity, R.id.gas_station_name));
        assertEquals("昆明市盘龙区北京路888号", text(activity, R.id.address));
        assertEquals("0.0km  ", text(activity, R.id.distance));
        RecyclerView prices = activity.findViewById(R.id.recyclerView);
        RecyclerView offers = activity.findViewById(R.id.activity_list);
        assertEquals(3, prices.getAdapter().getItemCount());
        assertEquals(1, offers.getAdapter().getItemCount());
        // R.id.sc is the favourite state label; this driver starts without the station saved.
        assertEquals("未收藏", text(activity, R.id.sc));

        // The tap changes the label on R.id.collection in this screen, while R.id.sc on a newly
        // opened screen shows the state loaded again, so the same intent is reopened to check that
        // the favourite persisted.
        click(activity, R.id.collection);
        waitForToast("收藏成功");
        assertEquals("已收藏", text(activity, R.id.collection));
        PetrolStationDetailsActivity again = open(activity.getIntent());
        waitFor(() -> "已收藏".equals(text(again, R.id.sc)));
        // Tapping sc on the second screen removes the favourite, and the third screen confirms the
        // removal stuck.
        click(again, R.id.sc);
        waitForToast("已取消收藏");
        PetrolStationDetailsActivity third = open(activity.getIntent());
        waitFor(() -> text(third, R.id.address).length() > 0);
        assertEquals("未收藏", text(third, R.id.sc));

        // Back on the first screen: its loaded details still drive the route even after two more
        // screens were opened.
        click(activity, R.id.go_refuel);
        // getLastParams holds the parameters of the latest navigation launch, so the destination's
        // name and coordinates can be read without a real map page.
        AmapNaviParams route = AmapNaviPage.getLastParams();
        assertNotNull(route);
        assertEquals("中石化昆明北京路加油站", route.getEnd().getName());
        // The destination is the same point openNearest stood on, hence the 0.0km distance shown
        // above.
        assertEquals(25.0553, route.getEnd().getCoordinate().latitude, 1e-9);
        assertEquals(102.7222, route.getEnd().getCoordinate().longitude, 1e-9);

        // At 0.0km the pay tap starts CreateOrderActivity directly with no confirmation dialog;
        // compare payFarAwayAsksFirst.
        click(activity, R.id.go_pay);
        Intent order = waitForStarted(activity);
        assertEquals(CreateOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("1", order.getStringExtra("gasStationID"));
    }

    @Test
    public void tapsWhileTheDetailsAreMissingDoNothing() {
        logIn("13900000603", "abc123");
        // The position is set directly in Config rather than through the home list, because
        // station 99 is opened by a hand-built intent.
        Config.setLongitude("102.7222");
        Config.setLatitude("25.0553");
        PetrolStationDetailsActivity activity = open(new Intent(RuntimeEnvironment.getApplication(),
                PetrolStationDetailsActivity.class).putExtra("gasStationID", "99"));
        // Station 99 is unknown, so the screen keeps empty details; the toast confirms the failed
        // load before any taps.
        waitForToast("加油站不存在");
        // Each of the four buttons is tapped once; none may start a screen or close this one while
        // the details are missing.
        for (int id : new int[]{R.id.collection, R.id.go_pay, R.id.go_refuel, R.id.image_go}) click(activity, id);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void payFarAwayAsksFirst() {
        // This point is 0.0008 degrees east and 0.0007 degrees north of the station, enough for
        // the pay button to ask before ordering.
        PetrolStationDetailsActivity activity = openNearest("13900000602", 102.7230, 25.0560);
        click(activity, R.id.go_pay);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The negative button cancels, so no order screen may start.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        click(activity, R.id.go_pay);
        // A second tap shows a new dialog, and its positive button goes on to the order screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent order = waitForStarted(activity);
        assertEquals(CreateOrderActivity.class.getName(), order.getComponent().getClassName());
    }
}
