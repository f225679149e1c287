/*
 * Tests the message list: paging, read marks, opening a bill or a message, and answering a
 * company's binding request. messages opens the screen from a plain host activity and settles
 * pending requests; count settles again before reading the adapter size, so each load or refresh
 * has finished. Helpers from MienOrderActivityTest create and pay an order, which puts a
 * consumption message at the top of the list.
 */
package com.DorroTro.activity;

import static com.DorroTro.activity.MienOrderActivityTest.order;
import static com.DorroTro.activity.MienOrderActivityTest.pay;
import static com.DorroTro.activity.MienOrderActivityTest.row;
import static com.DorroTro.activity.MienOrderActivityTest.settle;
import static com.DorroTro.activity.MienOrderActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.DorroTro.Config;
import com.DorroTro.JobTest;
import com.DorroTro.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class MienMessageActivityTest extends JobTest {

    private MienMessageActivity messages() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MienMessageActivity.startActivity(host);
        MienMessageActivity a = open(waitForStarted(host));
        settle();
        return a;
    }

    private static View message(MienMessageActivity a, int position) {
        return row(a.findViewById(R.id.recyclerView), position);
    }

    private static int count(MienMessageActivity a) {
        settle();
        return ((RecyclerView) a.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    @Test
    public void pagedListMarksReadAndOpensBillOrMessage() throws Exception {
        logIn("13800004001", "abc123");
        // Eleven notices plus the payment message make 12 in total: a page of ten, then two more.
        for (int i = 1; i <= 11; i++) server.addMessage(Config.getUserId(), "通知" + i, "内容" + i);
        pay(order());

        MienMessageActivity a = messages();
        assertEquals(10, count(a));
        ((SmartRefreshLayout) a.findViewById(R.id.refreshLayout)).autoLoadMore();
        assertEquals(12, count(a));
        // The newest message is the payment reminder, created by pay after the notices.
        assertEquals("消费提醒", text(message(a, 0), R.id.consumption_type));
        assertEquals("未读", text(message(a, 0), R.id.read));

        click(message(a, 0));
        Intent bill = waitForStarted(a);
        // Opening the consumption message passes sp_type 2 to the bill details.
        assertEquals(2, bill.getIntExtra("sp_type", 0));
        MineBillDetalissActivity details = open(bill);
        waitFor(() -> text(details.getWindow().getDecorView(), R.id.type).equals("加油消费"));
        // The bill shows the paid amount as a negative value.
        assertEquals("-94.99", text(details.getWindow().getDecorView(), R.id.money));

        // The second message is the last notice, number 11.
        click(message(a, 1));
        SystemMessageActivity detail = open(waitForStarted(a));
        assertEquals("通知11", text(detail.getWindow().getDecorView(), R.id.title));
        assertEquals("内容11", text(detail.getWindow().getDecorView(), R.id.content));
        // The unbundling button stays hidden for a plain notice; binding requests use it below.
        assertEquals(View.GONE, detail.findViewById(R.id.unbundling).getVisibility());

        ((SmartRefreshLayout) a.findViewById(R.id.refreshLayout)).autoRefresh();
        // A refresh goes back to the first page of ten; the two opened rows are read and the third
        // is still unread.
        assertEquals(10, count(a));
        assertEquals("已读", text(message(a, 0), R.id.read));
        assertEquals("已读", text(message(a, 1), R.id.read));
        assertEquals("未读", text(message(a, 2), R.id.read));
    }

    /** Opens the newest message (a company's binding request) and answers with the button. */
    private SystemMessageActivity answer(int button) {
        MienMessageActivity a = messages();
        click(message(a, 0));
        SystemMessageActivity detail = open(waitForStarted(a));
        click(detail, button);
        // Either answer is confirmed in a dialog, and its positive button sends it.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After an answer both the detail screen and the list finish.
        waitFor(detail::isFinishing);
        assertTrue(a.isFinishing());
        return detail;
    }

    @Test
    public void bindingRequestIsAcceptedOrRefused() {
        logIn("13800004002", "abc123");
        String uid = Config.getUserId();
        server.requestBinding(uid, 1);
        // The refused button declines company 1.
        answer(R.id.refused);
        waitForToast("已拒绝绑定");

        server.requestBinding(uid, 2);
        // The button with id unbundling accepts company 2's request.
        answer(R.id.unbundling);
        waitForToast("绑定成功");
        // setCompanyMoney succeeds for the bound company and throws IllegalStateException for the
        // refused one, which the catch below expects.
        server.setCompanyMoney(uid, 2, 100);
        try {
            server.setCompanyMoney(uid, 1, 100);
            throw new AssertionError("refused company bound");
        } catch (IllegalStateException expected) {
            // not bound
        }
    }
}
