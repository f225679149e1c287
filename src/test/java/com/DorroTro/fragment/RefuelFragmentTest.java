/*
 * Checks the home tab's station list against a fixed GPS fix. It covers the nearest stations with
 * price, unit price and distance, the banner, pull-to-refresh after moving, load-more paging, the
 * oil, offer and distance filters with an empty result, and a stale session on refresh. home logs
 * in, grants location permission, sets the fix and opens MainActivity. The list helpers scroll
 * each row into view before reading it, since only the first few rows are laid out.
 */
package com.DorroTro.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.DorroTro.Config;
import com.DorroTro.JobTest;
import com.DorroTro.R;
import com.DorroTro.activity.LoginActivity;
import com.DorroTro.activity.MainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class RefuelFragmentTest extends JobTest {

    /** The phone's last known position. */
    private static void stand(double lng, double lat) {
        Location at = new Location(LocationManager.GPS_PROVIDER);
        at.setLongitude(lng);
        at.setLatitude(lat);
        at.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Replacing the last known fix moves the driver for the next load that reads it.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, at);
    }

    /** The home tab of the main screen, logged in, standing beside 北京路站. */
    private View home(String phone) {
        logIn(phone, "abc123");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        stand(102.7200, 25.0540);
        MainActivity main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RefuelFragment) {
                return fragment.getView();
            }
        }
        // Reached only if MainActivity holds no RefuelFragment.
        throw new AssertionError("no home tab");
    }

    /** The rows of a list (the adapter's count: the screen shows only the first few). */
    private static int rows(RecyclerView list) {
        // Counts the adapter's items, not laid-out children, so rows below the screen count too.
        return list.getAdapter().getItemCount();
    }

    /** A row, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Idling the main looper for 100 ms lets the scroll lay the row out, so findViewByPosition
        // can return it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    private static void waitForRows(RecyclerView list, int count) {
        // Visibility is checked as well as the count, since the list is hidden while the empty
        // view is shown.
        waitFor(() -> list.getVisibility() == View.VISIBLE && rows(list) == count);
    }

    /** Opens a filter and picks its entry. */
    private static void filter(View home, int button, int entry) {
        click(home.findViewById(button));
        // The filter's entries are the first child of the lb card.
        RecyclerView entries = (RecyclerView) ((CardView) home.findViewById(R.id.lb)).getChildAt(0);
        click(row(entries, entry));
    }

    @Test
    public void nearestStationsWithPriceAndDistanceRefreshAndLoadMore() {
        View home = home("13900000021");
        RecyclerView list = home.findViewById(R.id.recyclerView);
        waitForRows(list, 4);
        // The fix is stored as strings with trailing zeros dropped: 102.7200 becomes 102.72.
        assertEquals("102.72", Config.getLongitude());
        assertEquals("25.054", Config.getLatitude());
        assertEquals("中石化昆明北京路加油站(北京路站)", text(list, 0, R.id.petrol_station_name));
        assertEquals("7.58", text(list, 0, R.id.price));
        assertEquals("8.12/升", text(list, 0, R.id.unit_price));
        // The distance is padded with two spaces on each side.
        assertEquals("  0.26km  ", text(list, 0, R.id.go_refuel));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.refuel_tips).getVisibility());
        assertEquals("壳牌昆明世博路加油站(世博路站)", text(list, 1, R.id.petrol_station_name));
        assertEquals("中化石油呈贡新区加油站(呈贡站)", text(list, 3, R.id.petrol_station_name));
        Banner banner = home.findViewById(R.id.banner);
        waitFor(() -> banner.getChildCount() == 3);

        stand(102.8200, 24.8900); // drove south, where more stations have opened
        for (int i = 0; i < 12; i++) {
            // Twelve new stations join the four, sixteen in all; after the refresh the first page
            // holds 15 rows with 呈贡站 first, and load-more brings in the sixteenth.
            server.addStation("新开站" + i, 102.8300 + i * 0.001, 24.8000);
        }
        ((SmartRefreshLayout) home.findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor(() -> text(list, 0, R.id.petrol_station_name).contains("呈贡站") && rows(list) == 15);
        ((SmartRefreshLayout) home.findViewById(R.id.refreshLayout_RecyclerView)).autoLoadMore();
        waitFor(() -> rows(list) == 16);
    }

    @Test
    public void filtersByOilOfferAndDistanceAndAnEmptyResult() {
        View home = home("13900000022");
        RecyclerView list = home.findViewById(R.id.recyclerView);
        waitFor(() -> rows(list) > 0);

        filter(home, R.id.oil_, 2); // 95#
        // Three stations sell this oil, and the first row's prices change to it.
        waitForRows(list, 3);
        assertEquals("95#", ((TextView) home.findViewById(R.id.oil_)).getText().toString());
        assertEquals("8.13", text(list, 0, R.id.price));
        assertEquals("8.68/升", text(list, 0, R.id.unit_price));
        assertEquals(View.GONE, home.findViewById(R.id.relativelayout).getVisibility());

        filter(home, R.id.priority_, 1); // stations with offers
        // Filters combine: the offer filter narrows the list already filtered by oil to two rows.
        waitForRows(list, 2);
        assertEquals("中化石油呈贡新区加油站(呈贡站)", text(list, 1, R.id.petrol_station_name));
        assertEquals("优惠", ((TextView) home.findViewById(R.id.priority_)).getText().toString());

        filter(home, R.id.distance, 0); // within 2 km
        // With all three filters set, only the station beside the fix remains; the distance button
        // keeps its label.
        waitForRows(list, 1);
        assertEquals("中石化昆明北京路加油站(北京路站)", text(list, 0, R.id.petrol_station_name));
        assertEquals("距离", ((TextView) home.findViewById(R.id.distance)).getText().toString());

        // Choosing an oil no station sells hides the list and shows the empty view.
        filter(home, R.id.oil_, 9); // LNG: none sells it
        View empty = home.findViewById(R.id.zanwu);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void anExpiredSessionOnRefreshGoesToLogin() {
        View home = home("13900000023");
        RecyclerView list = home.findViewById(R.id.recyclerView);
        waitFor(() -> rows(list) > 0);
        server.login("13900000023", "abc123"); // logged in elsewhere: this token is stale
        // Screens started while the tab loaded are drained, so the next started one is the login
        // screen.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop what the start opened
        }
        ((SmartRefreshLayout) home.findViewById(R.id.refreshLayout)).autoRefresh();
        assertEquals(LoginActivity.class.getName(), waitForStartedInApp().getComponent().getClassName());
    }
}
