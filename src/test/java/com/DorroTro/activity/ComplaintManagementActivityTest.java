/*
 * Tests the complaint list: its paging, the single row that replaces the list when it is empty or
 * fails, and what an expired session does. Complaints are created by posting multipart forms
 * straight to BackendServer, with the logged-in driver's id and token as headers, so each test
 * logs in first. The list screen is opened from a plain intent, and its rows are read through the
 * helpers of MienOrderActivityTest.
 */
package com.DorroTro.activity;

import static com.DorroTro.activity.MienOrderActivityTest.row;
import static com.DorroTro.activity.MienOrderActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.DorroTro.Config;
import com.DorroTro.JobTest;
import com.DorroTro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class ComplaintManagementActivityTest extends JobTest {

    /** A complaint with its photo, as ComplaintsActivity sends it. */
    private static void complain(String text) throws Exception {
        // Field names follow the request form; the photo is two raw bytes typed image/png.
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("CA_Type", "0")
                .addFormDataPart("Descs", text)
                .addFormDataPart("P_Img", "p.png", RequestBody.create(MediaType.parse("image/png"), new byte[]{1, 2}))
                .build();
        // The response is closed at once and its body is not checked.
        new OkHttpClient().newCall(new Request.Builder().url(server.url() + "/Order/ComplaintInfoAdd")
                .header("Dri_ID", Config.getUserId()).header("TOKEN", Config.getToken()).post(body).build()).execute().close();
    }

    /** The host starts the list (nothing in the app does). */
    private static ComplaintManagementActivity list() {
        return open(new Intent(RuntimeEnvironment.getApplication(), ComplaintManagementActivity.class));
    }

    /**
     * Returns expected itself once the adapter reaches that count, so the call only serves to
     * wait.
     */
    private static int rows(ComplaintManagementActivity a, int expected) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == expected);
        return expected;
    }

    /** The text of the EmptyUI view, once it shows. */
    private static String empty(ComplaintManagementActivity a) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // The empty and error states arrive as a single row holding tv_msg, so a count of 1 alone
        // cannot tell them apart from one complaint.
        waitFor(() -> list.getAdapter().getItemCount() == 1 && row(list, 0).findViewById(R.id.tv_msg) != null);
        return text(row(list, 0), R.id.tv_msg);
    }

    @Test
    public void pagedComplaintsAndEditor() throws Exception {
        logIn("13800006001", "abc123");
        // Eleven complaints make one page of 10 plus one on the next page, with the newest, 投诉11,
        // first.
        for (int i = 1; i <= 11; i++) complain("投诉" + i);
        ComplaintManagementActivity a = list();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        rows(a, 10);
        assertEquals("13800006001", text(row(list, 0), R.id.name));
        assertEquals("投诉11", text(row(list, 0), R.id.complaints_content));
        ((SmartRefreshLayout) a.findViewById(R.id.refreshLayout)).autoLoadMore();
        rows(a, 11);
        assertEquals("投诉1", text(row(list, 10), R.id.complaints_content));

        click(a, R.id.tv_right);
        assertEquals(ComplaintsActivity.class.getName(), waitForStarted(a).getComponent().getClassName());
    }

    @Test
    public void emptyAndErrorViews() throws Exception {
        logIn("13800006002", "abc123");
        assertEquals("暂无数据", empty(list()));

        // Port 1 on the local host refuses connections, so the list's request fails and the
        // network error row shows. finally restores the address even if the check fails.
        System.setProperty("refuel.backend", "http://127.0.0.1:1");
        ComplaintManagementActivity a = list();
        try {
            assertEquals("网络连接失败，请检查您的网络状态，稍后重试！", empty(a));
        } finally {
            System.setProperty("refuel.backend", server.url());
        }
        // This complaint is created after the address is restored, so tapping the error row
        // reloads the list and finds it.
        complain("油枪漏油");
        RecyclerView list = a.findViewById(R.id.recyclerView);
        click(row(list, 0));
        waitFor(() -> row(list, 0).findViewById(R.id.complaints_content) != null);
        assertEquals("油枪漏油", text(row(list, 0), R.id.complaints_content));

        // With an expired token, the list shows the session message and the app starts the login
        // screen.
        Config.setToken("expired");
        assertEquals("登录已失效，请重新登录", empty(list()));
        assertEquals(LoginActivity.class.getName(), waitForStartedInApp().getComponent().getClassName());
    }
}
