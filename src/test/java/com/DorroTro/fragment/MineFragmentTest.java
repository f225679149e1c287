/*
 * Checks the mine tab of the main screen: the driver's plate, the no-company hint or a card row
 * for a bound company, the unread badge on the messages entry, and the screens its entries open.
 * Server state is seeded first, some of it through post with the logged-in driver's id and token.
 * mineTab then opens MainActivity, switches to the tab and waits for the profile. The badge is
 * read again after a pull-to-refresh and after a refresh event on the LiveDateBus, each preceded
 * by one more server message.
 */
package com.DorroTro.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.DorroTro.Config;
import com.DorroTro.JobTest;
import com.DorroTro.R;
import com.DorroTro.activity.ComplaintsActivity;
import com.DorroTro.activity.MainActivity;
import com.DorroTro.activity.MienMessageActivity;
import com.DorroTro.activity.MienOrderActivity;
import com.DorroTro.activity.MineCollectionActivity;
import com.DorroTro.activity.PersonalCenterActivity;
import com.DorroTro.activity.SettingActivity;
import com.DorroTro.bean.IndexUserBean;
import com.DorroTro.presenter.MinePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veldazo.library.livedatebus.LiveDateBus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class MineFragmentTest extends JobTest {

    /**
     * Set by mineTab; the tests read started intents from it.
     */
    private MainActivity main;
    /**
     * Set by mineTab so tests can reach the fragment's private userBean and presenter.
     */
    private MineFragment fragment;

    /** The app's start, logged in: MainActivity, then the "mine" tab, once the profile has arrived. */
    private View mineTab(String phone) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.mine);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                fragment = (MineFragment) f;
                View v = f.getView();
                // The name field shows the phone after one leading space, so its arrival marks the
                // profile as loaded.
                waitFor(() -> text(v, R.id.user_name).equals(" " + phone));
                return v;
            }
        }
        // Reached only if no MineFragment is among the fragments.
        throw new AssertionError("no mine tab");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The row at position, laid out as the screen would. */
    private static View row(View root, int listId, int position) {
        RecyclerView list = root.findViewById(listId);
        // Measuring at a 1080-pixel width and at most 5000 pixels high, then laying out, makes the
        // list bind its rows; without it findViewHolderForAdapterPosition finds no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A call to the stand-in as the driver's session (seeding what other screens would do). */
    private static void post(String path, String... form) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        // form holds names and values in turn; an odd count fails when reading the missing value.
        for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
        // The driver id and token go in headers so the server treats this as the logged-in
        // session; execute blocks, so the seeded state is in place before the tab opens, and the
        // response is closed unread.
        new OkHttpClient().newCall(new Request.Builder().url(server.url() + path).header("Dri_ID", Config.getUserId())
                .header("TOKEN", Config.getToken()).post(body.build()).build()).execute().close();
    }

    private static String badge(View mine) {
        // Row 2 of the entries list is the messages entry; a hidden badge reads as an empty
        // string.
        View entry = row(mine, R.id.recyclerView, 2);
        return entry.findViewById(R.id.message_num).getVisibility() == View.VISIBLE ? text(entry, R.id.message_num) : "";
    }

    @Test
    public void showsDriverCompanyCardAndUnreadBadgeAndReloads() throws Exception {
        logIn("13800001001", "abc123");
        String uid = Config.getUserId();
        server.requestBinding(uid, 1);
        // Answers the pending request from company 1 directly on the server, as the binding screen
        // would.
        post("/AboutMe/IsUnbundling", "companyId", "1", "isgl", "2");
        post("/AboutMe/UserInfoSet", "Value", "云A12345", "type", "4");

        View mine = mineTab("13800001001");
        assertEquals("车牌：云A12345", text(mine, R.id.user_phone));
        assertEquals(View.GONE, mine.findViewById(R.id.zwhlgs).getVisibility());
        View card = row(mine, R.id.mine_jyzlist, 0);
        assertEquals("顺达物流", text(card, R.id.mine_wlgs));
        // The card number must be 88 followed by four digits; the other digits are not pinned.
        assertTrue(text(card, R.id.mine_kahao).matches("88\\d{4}"));
        assertEquals("公司余额", text(card, R.id.mine_yuee));
        assertEquals("1", badge(mine));
        // The profile the fragment keeps is passed through serialized, and the company's short
        // name must come through it.
        IndexUserBean kept = serialized((IndexUserBean) ReflectionHelpers.getField(fragment, "userBean"));
        assertEquals("顺达物流", kept.getBindcompanycard().get(0).getLx_gsname_jc());
        // showLoading raises a dialog; the presenter's reload must close it once the profile
        // arrives.
        fragment.showLoading();
        ((MinePresenter) ReflectionHelpers.getField(fragment, "presenter")).GetIndexUser();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()); // the profile arrived and the loading went

        server.addMessage(uid, "通知", "一条新消息");
        ((SmartRefreshLayout) mine.findViewById(R.id.refreshLayout)).autoRefresh();
        // Each added message raises the unread count by one: 1 at first, 2 after the
        // pull-to-refresh, 3 after the refresh event.
        waitFor(() -> badge(mine).equals("2"));

        server.addMessage(uid, "通知", "又一条");
        LiveDateBus.get().post("refresh", "");
        waitFor(() -> badge(mine).equals("3"));
    }

    @Test
    public void noCompanyShowsTheHintAndEntriesOpenTheirScreens() {
        logIn("13800001002", "abc123");
        View mine = mineTab("13800001002");
        assertEquals("车牌：未设置", text(mine, R.id.user_phone));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.zwhlgs).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.mine_jyzlist).getVisibility());
        assertEquals("", badge(mine));

        // The array follows the entry order of the list, so tapping row i must start screens[i].
        Class<?>[] screens = {MienOrderActivity.class, MineCollectionActivity.class, MienMessageActivity.class,
                ComplaintsActivity.class};
        for (int i = 0; i < screens.length; i++) {
            click(row(mine, R.id.recyclerView, i));
            assertEquals(screens[i].getName(), waitForStarted(main).getComponent().getClassName());
        }
        click(mine.findViewById(R.id.iv_setting));
        assertEquals(SettingActivity.class.getName(), waitForStarted(main).getComponent().getClassName());
        click(mine.findViewById(R.id.mine_t));
        assertEquals(PersonalCenterActivity.class.getName(), waitForStarted(main).getComponent().getClassName());
    }
}
