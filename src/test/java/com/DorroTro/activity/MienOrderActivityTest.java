/*
 * Tests the order list and holds helpers the other screen tests share. post sends a form with the
 * session headers and returns the decrypted Obj field; order and pay use it to create and pay
 * orders without going through the screens. settle waits until OkHttpUtils' client has no running
 * or queued calls and then runs the main looper, so replies have reached the views. row lays a
 * RecyclerView out at a fixed size so the holder at a position exists before it is read.
 */
package com.DorroTro.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.DorroTro.Config;
import com.DorroTro.JobTest;
import com.DorroTro.MD5Util;
import com.DorroTro.R;
import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veldazo.library.httpapi.utils.DESUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import okhttp3.Dispatcher;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MienOrderActivityTest extends JobTest {

    /** A call to the stand-in as the driver's session; returns the decrypted Obj. */
    static String post(String path, String... form) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        // The form is given as key, value pairs: ("a","1","b","2") sends a=1 and b=2; an odd count
        // would throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(server.url() + path)
                .header("Dri_ID", Config.getUserId()).header("TOKEN", Config.getToken()).post(body.build()).build()).execute()) {
            // The reply is URL-decoded, parsed as JSON, and its Obj field decrypted with DESUtils.
            return DESUtils.decryp(JSON.parseObject(MD5Util.ToURLDecoded(r.body().string())).getString("Obj"));
        }
    }

    /** An order of 100 yuan of 92# at station 1, as CreateOrderActivity places it; returns its id. */
    static String order() throws Exception {
        // Station 1, product 1, gun 1 and an amount of 100 are sent.
        return JSON.parseObject(post("/Order/CreateOrder", "OilStandID", "1", "OilProductId", "1", "GunNum", "1",
                "YF_Money", "100")).getString("OrderID");
    }

    /** Pays the order from the balance, as MineOrderDetailsActivity does. */
    static void pay(String orderId) throws Exception {
        // A balance of 1000 covers the 100 order, and the pay password is set so the encrypted
        // zfpwd matches.
        server.setBalance(Config.getUserId(), 1000);
        server.setPayPassword(Config.getUserId(), "123456");
        post("/Home/OrderPay", "payType", "6", "zfpwd", DESUtils.encrypt("123456"), "orderid", orderId);
    }

    /** Waits until no request is pending and its reply has been handled. */
    static void settle() {
        Dispatcher d = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        // Both counts at zero means no call is in flight; the idle that follows runs the callbacks
        // they posted.
        waitFor(() -> d.runningCallsCount() + d.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View row(RecyclerView list, int position) {
        // Width is exactly 1080 and height at most 20000, so many rows are laid out at once;
        // findViewHolderForAdapterPosition returns null for a row that wasn't laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private MienOrderActivity orders() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MienOrderActivity.startActivity(host);
        MienOrderActivity activity = open(waitForStarted(host));
        settle();
        return activity;
    }

    private static int shown(MienOrderActivity a) {
        settle();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // A hidden list counts as zero, so an empty tab reads 0 even if the adapter still holds
        // old items.
        return list.getVisibility() == View.VISIBLE ? list.getAdapter().getItemCount() : 0;
    }

    @Test
    public void tabsPagesRefreshAndDetails() throws Exception {
        logIn("13800002001", "abc123");
        pay(order());
        // One paid order and 15 unpaid ones make 16.
        for (int i = 0; i < 15; i++) order();

        MienOrderActivity a = orders();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = a.findViewById(R.id.refreshLayout);
        // The first page shows 15; the paid order, created first, only appears at position 15
        // after loading more.
        assertEquals(15, shown(a));
        View first = row(list, 0);
        assertEquals("北京路站(中石化昆明北京路加油站)", text(first, R.id.oil_name));
        assertEquals("未支付 ", text(first, R.id.order_stare));
        assertEquals("待付金额:", text(first, R.id.pdzrt));
        refresh.autoLoadMore();
        assertEquals(16, shown(a));
        assertEquals("待评价 ", text(row(list, 15), R.id.order_stare));

        // Tab counts: unpaid 15, paid 1, reviewed 0 with no_date shown, refunded 0.
        click(a, R.id.mien_weizhifu);
        assertEquals(15, shown(a));
        click(a, R.id.mien_yizhifu);
        assertEquals(1, shown(a));
        click(a, R.id.mien_yipingjia);
        assertEquals(0, shown(a));
        assertEquals(View.VISIBLE, a.findViewById(R.id.no_date).getVisibility());
        click(a, R.id.mien_yitueikuan);
        assertEquals(0, shown(a));

        click(a, R.id.mien_yizhifu);
        assertEquals(1, shown(a));
        // The order number is read from the row with its prefix stripped, to compare with the
        // details screen.
        String orderNum = text(row(list, 0), R.id.ddbh).replace("订单编号: ", "");
        pay(order());
        refresh.autoRefresh();
        // After the refresh the new paid order is listed first, so row 1 is the order whose number
        // was read.
        assertEquals(2, shown(a));
        click(row(list, 1));
        Intent details = waitForStarted(a);
        assertEquals(1, details.getIntExtra("getJyz_id", 0));
        MineOrderDetailsActivity d = open(details);
        waitFor(() -> text(d.getWindow().getDecorView(), R.id.order_num).equals(orderNum));
    }

    @Test
    public void aRowShowsNoStatusOfAnEarlierOrder() throws Exception {
        logIn("13800002003", "abc123");
        pay(order());
        MienOrderActivity a = orders();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        assertEquals("待评价 ", text(row(list, 0), R.id.order_stare));
        // A new order is created and then expired on the server.
        server.expireOrder(order());
        click(a, R.id.mien_weizhifu);
        assertEquals(1, shown(a));
        // In the unpaid tab the expired order shows an empty status with yc hidden; the paid tab
        // then shows yc again, so a reused row keeps no earlier state.
        assertEquals("", text(row(list, 0), R.id.order_stare));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.yc).getVisibility());
        click(a, R.id.mien_yizhifu);
        assertEquals(1, shown(a));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.yc).getVisibility());
    }

    @Test
    public void expiredSessionGoesToLogin() {
        logIn("13800002002", "abc123");
        // An invalid token makes the server refuse the list, so the login screen opens.
        Config.setToken("expired");
        MienOrderActivity a = orders();
        assertEquals(LoginActivity.class.getName(), waitForStartedInApp().getComponent().getClassName());
        // no_date is shown because the list received nothing.
        assertEquals(View.VISIBLE, a.findViewById(R.id.no_date).getVisibility());
    }
}
