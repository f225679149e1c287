/*
 * Tests the suggestion list and its editor. Eleven suggestions are posted straight to the server
 * with OkHttp. The list must show ten per page, newest first, and add the eleventh on load more.
 * The editor must refuse empty content, and a newly submitted suggestion must appear at the top
 * once the editor closes.
 */
package com.DorroTro.activity;

import static com.DorroTro.activity.MienOrderActivityTest.row;
import static com.DorroTro.activity.MienOrderActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.DorroTro.Config;
import com.DorroTro.JobTest;
import com.DorroTro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class OpinionSuggestionActivityTest extends JobTest {

    @Test
    public void pagedSuggestionsAndANewOneShows() throws Exception {
        logIn("13800007001", "abc123");
        for (int i = 1; i <= 11; i++) {
            // The Dri_ID and TOKEN headers carry the logged-in driver's id and token, as the app's
            // requests do; close releases each response.
            new OkHttpClient().newCall(new Request.Builder().url(server.url() + "/Order/ComplaintInfoAdd")
                    .header("Dri_ID", Config.getUserId()).header("TOKEN", Config.getToken())
                    .post(new FormBody.Builder().add("CA_Type", "1").add("Descs", "建议" + i).build()).build()).execute().close();
        }
        OpinionSuggestionActivity a = open(new Intent(RuntimeEnvironment.getApplication(), OpinionSuggestionActivity.class));
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // The first page holds ten items, newest first, so row 0 is the eleventh suggestion.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("建议11", text(row(list, 0), R.id.facebook));
        assertEquals("13800007001", text(row(list, 0), R.id.name));
        ((SmartRefreshLayout) a.findViewById(R.id.refreshLayout)).autoLoadMore();
        // Load more appends the single remaining, oldest suggestion at position 10.
        waitFor(() -> list.getAdapter().getItemCount() == 11);
        assertEquals("建议1", text(row(list, 10), R.id.facebook));

        click(a, R.id.tv_right);
        OpinionSuggestionEditorActivity editor = open(waitForStarted(a));
        // Submitting with empty content only shows a toast; the editor stays open.
        click(editor, R.id.submit);
        waitForToast("请输入内容");
        ((EditText) editor.findViewById(R.id.content)).setText("发票开具太慢");
        click(editor, R.id.submit);
        waitForToast("提交成功，我们会尽快给您反馈");
        waitFor(editor::isFinishing);
        // After the editor finishes, the list reloads from page one, so the new suggestion sits on
        // top and the count drops back to the page size of ten.
        waitFor(() -> text(row(list, 0), R.id.facebook).equals("发票开具太慢"));
        assertEquals(10, list.getAdapter().getItemCount());
    }
}
