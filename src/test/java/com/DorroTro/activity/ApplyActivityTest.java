/*
 * Drives the expense request form, its record list and the record details against BackendServer.
 * Requests sent by the form are checked through the screens. Extra records and the binding reply
 * are posted straight to the server with OkHttp, under the driver id and token that Config holds.
 * Each test logs in first, since both post and the screens read those Config values.
 */
package com.DorroTro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.DorroTro.Config;
import com.DorroTro.JobTest;
import com.DorroTro.R;
import com.DorroTro.adapter.ApplyRecordAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ApplyActivityTest extends JobTest {

    /** Posts a form to the stand-in with the driver's id and token, as the app's screens do. */
    private static String post(String endpoint, String... fields) throws Exception {
        // fields are name-value pairs, so their count must be even; an odd count throws
        // ArrayIndexOutOfBoundsException on fields[i + 1]. For example ("sqtit", "a", "sqmoney",
        // "10") adds two fields after id and token.
        FormBody.Builder form = new FormBody.Builder().add("id", Config.getUserId()).add("token", Config.getToken());
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url(server.url() + endpoint).post(form.build()).build();
        // try-with-resources closes the response, and the body is read as text before that
        // happens.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** Logs in a driver whom company 1 asked to bind, and who said yes (as the binding page sends it). */
    private static void logInBound(String phone) throws Exception {
        logIn(phone, "abc123");
        // Company 1 asks first, then the reply with isgl set to 2 is posted, which these tests
        // treat as accepting.
        server.requestBinding(Config.getUserId(), 1);
        post("/StationApi/SelBangdingYSGS", "isgl", "2");
    }

    /** Nothing in the app starts the request form: the host starts it. */
    private static ApplyActivity form() {
        // Opened from a plain intent that carries no extras.
        return open(new Intent(RuntimeEnvironment.getApplication(), ApplyActivity.class));
    }

    private static void type(ApplyActivity activity, String title, String money, String content) {
        ((EditText) activity.findViewById(R.id.title)).setText(title);
        ((EditText) activity.findViewById(R.id.money)).setText(money);
        ((EditText) activity.findViewById(R.id.content)).setText(content);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void requestThenItsRecordAndDetails() throws Exception {
        logInBound("13800001401");
        ApplyActivity apply = form();
        type(apply, "六月油费", "120.5", "跑昆明到大理的运输");
        click(apply, R.id.submit);
        waitForToast("申请已提交");
        // A successful submit closes the form.
        assertTrue(apply.isFinishing());

        ApplyRecordActivity records = records();
        RecyclerView list = records.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        android.view.View row = list.getChildAt(0);
        assertEquals("六月油费", ((TextView) row.findViewById(R.id.type)).getText().toString());
        // The money typed as "120.5" is listed with two decimals as "120.50", while the details
        // page below shows it exactly as sent.
        assertEquals("120.50", ((TextView) row.findViewById(R.id.money)).getText().toString());
        assertEquals("0", ((TextView) row.findViewById(R.id.state)).getText().toString());

        click(row);
        // Tapping the row starts the details page, which is opened from that intent so its extras
        // reach it.
        ApplyRecordDetailsActivity page = open(waitForStarted(records));
        // A filled-in title shows that the details response has been applied; the other fields are
        // read only after that.
        waitFor(() -> "六月油费".equals(text(page, R.id.title)));
        assertEquals("120.5", text(page, R.id.money));
        assertEquals("昆明顺达物流有限公司", text(page, R.id.company));
        assertEquals("跑昆明到大理的运输", text(page, R.id.content));
        assertEquals("0", text(page, R.id.state));
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the loading indicator is gone
    }

    @Test
    public void emptyFieldsRefusalAndLostSession() throws Exception {
        logIn("13800001402", "abc123");
        ApplyActivity apply = form();
        // Validation checks title, then money, then reason, and stops at the first empty one, so
        // each step fills one more field and gets the next message.
        click(apply, R.id.submit);
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        type(apply, "油费", "", "");
        click(apply, R.id.submit);
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        type(apply, "油费", "50", "");
        click(apply, R.id.submit);
        assertEquals("请输入理由", ShadowToast.getTextOfLatestToast());

        // No company bound: the server refuses and the form stays.
        type(apply, "油费", "50", "加油");
        click(apply, R.id.submit);
        waitForToast("您还未绑定公司");
        assertFalse(apply.isFinishing());

        // The session has ended: the app goes to the login screen.
        Config.setToken("expired");
        // Only the token changes. The form stays open and the login screen is started on top of
        // it.
        click(apply, R.id.submit);
        assertEquals(LoginActivity.class.getName(), waitForStartedInApp().getComponent().getClassName());
        assertFalse(apply.isFinishing());
    }

    @Test
    public void recordsComeFifteenAPage() throws Exception {
        logInBound("13800001403");
        ApplyRecordActivity empty = records();
        // With no records, the no_date view shows instead of rows.
        waitFor(() -> empty.findViewById(R.id.no_date).isShown());

        // Sixteen records are one more than a page of 15, so the second page holds exactly one.
        for (int i = 1; i <= 16; i++) {
            post("/KmjyApi/UserShenqingAddmoney", "sqtit", "申请" + i, "sqmoney", "10", "sqcont", "理由");
        }
        ApplyRecordActivity records = records();
        ApplyRecordAdapter rows = (ApplyRecordAdapter) ((RecyclerView) records.findViewById(R.id.recyclerView)).getAdapter();
        waitFor(() -> rows.getItemCount() == 15);
        // Records are newest first. The last one posted, 申请16, leads the first page, and 申请1 lands
        // at index 15 after loading more.
        assertEquals("申请16", rows.getData().get(0).getSq_title());
        SmartRefreshLayout refreshLayout = records.findViewById(R.id.refreshLayout);
        refreshLayout.autoLoadMore();
        waitFor(() -> rows.getItemCount() == 16);
        assertEquals("申请1", rows.getData().get(15).getSq_title());
        // A refresh drops back to the first page of 15 instead of keeping all 16.
        refreshLayout.autoRefresh();
        waitFor(() -> rows.getItemCount() == 15);
    }

    /**
     * Each call opens a new form and reaches the records through its apply_record button, so the
     * list always loads fresh.
     */
    private static ApplyRecordActivity records() {
        ApplyActivity apply = form();
        click(apply, R.id.apply_record);
        return open(waitForStarted(apply));
    }
}
