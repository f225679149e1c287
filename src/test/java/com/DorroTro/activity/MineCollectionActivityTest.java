/*
 * Tests the favourite stations screen. Three stations are favourited through the server API, and
 * the screen is started through its own helper. The test checks paging, returning to the screen,
 * opening a station, and removing selected or all favourites in manage mode. The names helper
 * reads every row's station name into one string for comparison.
 */
package com.DorroTro.activity;

import static com.DorroTro.activity.MienOrderActivityTest.post;
import static com.DorroTro.activity.MienOrderActivityTest.row;
import static com.DorroTro.activity.MienOrderActivityTest.settle;
import static com.DorroTro.activity.MienOrderActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.DorroTro.JobTest;
import com.DorroTro.R;
import com.DorroTro.bean.MineCollectionBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MineCollectionActivityTest extends JobTest {

    /**
     * Returns "" whenever the list is hidden, so an emptied screen compares equal to an empty
     * string; otherwise each name is followed by ';', as in "A;B;".
     */
    private static String names(MineCollectionActivity a) {
        settle();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        if (list.getVisibility() != View.VISIBLE) return "";
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) s.append(text(row(list, i), R.id.petrol_station_name)).append(';');
        return s.toString();
    }

    @SuppressWarnings("unchecked")
    @Test
    public void opensManagesAndRemovesFavourites() throws Exception {
        logIn("13800003001", "abc123");
        // One post per station id, in the order 1, 2, 3, which is also the order the list shows
        // them.
        for (String id : new String[]{"1", "2", "3"}) post("/Order/MyShoucangShop", "shopid", id, "shoptype", "0", "sczt", "0");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MineCollectionActivity.startActivity(host);
        // The controller is kept so the test can drive the lifecycle later; the activity is built
        // from the intent the helper started.
        ActivityController<MineCollectionActivity> screen = Robolectric.buildActivity(MineCollectionActivity.class,
                waitForStarted(host)).setup();
        MineCollectionActivity a = screen.get();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        String all = "中石化昆明北京路加油站;中石油昆明滇池路加油站;壳牌昆明世博路加油站;";
        assertEquals(all, names(a));
        ((SmartRefreshLayout) a.findViewById(R.id.refreshLayout)).autoLoadMore();
        assertEquals(all, names(a));
        screen.pause().stop().restart().start().resume(); // back on the screen after a later page: the first again
        assertEquals(all, names(a));

        // Outside manage mode, a tap opens that station's details; row 1 is the station posted
        // with id "2".
        click(row(list, 1));
        Intent details = waitForStarted(a);
        assertEquals(PetrolStationDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("2", details.getStringExtra("gasStationID"));

        // guanli switches to manage mode: its label becomes "取消" and each row shows its selection
        // mark s.
        click(a, R.id.guanli);
        assertEquals("取消", ((TextView) a.findViewById(R.id.guanli)).getText().toString());
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.s).getVisibility());
        // Deleting with nothing selected only shows a toast and removes nothing.
        click(a, R.id.quxiaosx);
        waitForToast("请选择油站");
        // In manage mode the same tap selects the row instead of opening details, which the
        // adapter's data confirms.
        click(row(list, 1));
        assertTrue(((BaseQuickAdapter<MineCollectionBean, ?>) list.getAdapter()).getData().get(1).isSelect());
        click(a, R.id.quxiaosx);
        // Only the selected second station is removed.
        assertEquals("中石化昆明北京路加油站;壳牌昆明世博路加油站;", names(a));

        click(a, R.id.guanli);
        // quanxbu selects every row and switches the quanxuanwenz label to "全不选".
        click(a, R.id.quanxbu);
        assertEquals("全不选", ((TextView) a.findViewById(R.id.quanxuanwenz)).getText().toString());
        click(a, R.id.quxiaosx);
        // With every favourite removed, the list hides and the zanwu empty view shows.
        assertEquals("", names(a));
        assertEquals(View.VISIBLE, a.findViewById(R.id.zanwu).getVisibility());
    }
}
