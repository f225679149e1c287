/*
 * Robolectric tests for station search. fromHome logs in, grants audio recording, opens
 * MainActivity and taps a button in its RefuelFragment, then takes the SearchActivity intent from
 * among the activities started. Helpers type and submit a keyword, wait until a given station is
 * the first result row, and read the history chips as one comma-joined string. The tests cover
 * keyword search and its history, empty or unmatched keywords, a stale session, and voice results
 * passed straight to the recognition callback.
 */
package com.DorroTro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.DorroTro.JobTest;
import com.DorroTro.R;
import com.DorroTro.fragment.RefuelFragment;
import com.example.library.AutoFlowLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class SearchActivityTest extends JobTest {

    /** Logged in, the main screen's home tab, then its search box or its microphone. */
    private SearchActivity fromHome(String phone, int button) {
        logIn(phone, "abc123");
        // The microphone button needs the audio permission; granting it up front lets both entry
        // buttons be driven the same way.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MainActivity main = open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The button lives in the RefuelFragment's view, so each attached fragment is checked and
        // only that one is clicked.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RefuelFragment) {
                click(fragment.getView().findViewById(button));
            }
        }
        Intent search;
        // The main screen may start other activities first; each started intent is discarded until
        // one targets SearchActivity.
        while (!SearchActivity.class.getName().equals((search = waitForStarted(main)).getComponent().getClassName())) {
            // skip what the start opened before
        }
        return open(search);
    }

    private static void search(SearchActivity activity, String keyword) {
        ((EditText) activity.findViewById(R.id.et_tv)).setText(keyword);
        click(activity, R.id.but_tv);
    }

    /** Waits until the results' first row is this station. */
    private static void waitForFirstResult(SearchActivity activity, String station) {
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        waitFor(() -> {
            // A hidden or empty list is not ready yet; returning false keeps waiting.
            if (list.getVisibility() != View.VISIBLE || list.getAdapter().getItemCount() == 0) {
                return false;
            }
            // Idling the main looper for 100 ms lets the layout manager place rows after the
            // adapter changed, so findViewByPosition can return row 0.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            View row = list.getLayoutManager().findViewByPosition(0);
            // The station name is compared, so a list still showing the previous search's rows
            // does not count as done.
            return row != null && station.equals(((TextView) row.findViewById(R.id.petrol_station_name)).getText().toString());
        });
    }

    private static String chips(SearchActivity activity) {
        AutoFlowLayout chips = activity.findViewById(R.id.auto_layout);
        StringBuilder words = new StringBuilder();
        for (int i = 0; i < chips.getChildCount(); i++) {
            // Joins the chip texts with commas and no leading comma: chips 世博 and 北京路 give
            // "世博,北京路", and no chips give "".
            words.append(i == 0 ? "" : ",").append(((TextView) chips.getChildAt(i)).getText());
        }
        return words.toString();
    }

    @Test
    public void searchesByKeywordKeepsTheHistoryAndTheBinClearsIt() {
        SearchActivity activity = fromHome("13900000031", R.id.shurukuang);
        search(activity, "北京路");
        waitForFirstResult(activity, "中石化昆明北京路加油站(北京路站)");
        // Only one station matches this keyword.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        search(activity, "世博");
        waitForFirstResult(activity, "壳牌昆明世博路加油站(世博路站)");
        // The history lists the newest keyword first.
        assertEquals("世博,北京路", chips(activity));

        // After the bin tap the view s is shown, yet a chip tap below still runs a search.
        click(activity, R.id.shanchuwenz);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.s).getVisibility());
        // The chip at index 1 is the older keyword; searching it again moves it to the front,
        // giving "北京路,世博".
        click(((AutoFlowLayout) activity.findViewById(R.id.auto_layout)).getChildAt(1)); // the chip searches again
        waitForFirstResult(activity, "中石化昆明北京路加油站(北京路站)");
        assertEquals("北京路,世博", chips(activity));

        click(activity, R.id.fanhue);
        assertTrue(activity.isFinishing());
        // A new screen shows the same history, so the history outlives the activity.
        SearchActivity again = open(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        assertEquals("北京路,世博", chips(again));
        // The but button clears every chip and then hides itself.
        click(again, R.id.but);
        assertEquals("", chips(again));
        assertEquals(View.GONE, again.findViewById(R.id.but).getVisibility());
    }

    @Test
    public void anEmptyKeywordNoMatchOrAStaleSessionIsTold() {
        SearchActivity activity = fromHome("13900000032", R.id.shurukuang);
        // A keyword of only spaces counts as empty and is refused before any search.
        search(activity, "  ");
        waitForToast("请输入加油站名称");
        search(activity, "加州");
        waitForToast("没有找到相关加油站");
        // An unmatched keyword leaves the results list empty.
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        // A fresh login for the same phone makes the token the app holds stale, so the next search
        // sends the driver to LoginActivity.
        server.login("13900000032", "abc123"); // logged in elsewhere: this token is stale
        search(activity, "北京路");
        assertEquals(LoginActivity.class.getName(), waitForStartedInApp().getComponent().getClassName());
    }

    @Test
    public void voiceSearchesWhatTheCloudHeard() {
        SearchActivity activity = fromHome("13900000033", R.id.yyin);
        // The aaa view is shown while listening; the microphone button opened the screen already
        // listening.
        waitFor(() -> activity.findViewById(R.id.aaa).getVisibility() == View.VISIBLE); // listening
        // The cloud's JSON goes straight to the callback; an empty result means nothing was heard,
        // so a retry toast appears and listening ends.
        activity.onRecognizedCompleted("{\"payload\":{\"result\":\"\"}}", 0);
        waitForToast("没有听清，请再说一次");
        assertEquals(View.GONE, activity.findViewById(R.id.aaa).getVisibility());

        // hautong starts listening again.
        click(activity, R.id.hautong);
        waitFor(() -> activity.findViewById(R.id.aaa).getVisibility() == View.VISIBLE);
        // A non-empty result is put into the keyword box, searched, and added to the history.
        activity.onRecognizedCompleted("{\"payload\":{\"result\":\"滇池\"}}", 0);
        assertEquals("滇池", ((EditText) activity.findViewById(R.id.et_tv)).getText().toString());
        waitForFirstResult(activity, "中石油昆明滇池路加油站(滇池路站)");
        assertEquals("滇池", chips(activity));
    }
}
