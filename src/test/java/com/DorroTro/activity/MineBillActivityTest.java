/*
 * Tests the monthly bill screen against the server that JobTest runs. A logged-in driver pays two
 * orders using the MienOrderActivityTest helpers. The test then checks the header totals, the list
 * rows, the month picker and the tap from a row to the bill details. A second test checks that a
 * token the server rejects sends the app to login. The bills, header and pickMonth helpers call
 * settle after each step, so asynchronous loads finish before any assertion reads a view.
 */
package com.DorroTro.activity;

import static com.DorroTro.activity.MienOrderActivityTest.order;
import static com.DorroTro.activity.MienOrderActivityTest.pay;
import static com.DorroTro.activity.MienOrderActivityTest.row;
import static com.DorroTro.activity.MienOrderActivityTest.settle;
import static com.DorroTro.activity.MienOrderActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.DorroTro.Config;
import com.DorroTro.JobTest;
import com.DorroTro.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

public class MineBillActivityTest extends JobTest {

    /** The host starts the bills (nothing in the app does). */
    private static MineBillActivity bills() {
        // The screen is opened straight from an intent, and settle lets its first bill request
        // complete before the caller reads views.
        MineBillActivity a = open(new Intent(RuntimeEnvironment.getApplication(), MineBillActivity.class));
        settle();
        return a;
    }

    private static String header(MineBillActivity a) {
        // Settles first so a reload started by the previous step has landed, then joins the
        // expend, subsidies and balance texts with single spaces.
        settle();
        View v = a.getWindow().getDecorView();
        return text(v, R.id.expend) + " " + text(v, R.id.subsidies) + " " + text(v, R.id.balance);
    }

    /** Picks the month in the date picker that select_date opens. */
    private static void pickMonth(MineBillActivity a, Calendar month) {
        click(a, R.id.select_date);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The day is fixed to 1, which exists in every month, so only the year and month are taken
        // from the Calendar.
        picker.updateDate(month.get(Calendar.YEAR), month.get(Calendar.MONTH), 1);
        // Confirming triggers a reload for the chosen month, and settle waits for it.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    @Test
    public void monthTotalsListOtherMonthAndDetails() throws Exception {
        // Each order/pay pair adds one bill row for the current month, so two rows are expected.
        logIn("13800008001", "abc123");
        pay(order());
        pay(order());
        MineBillActivity a = bills();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // The two rows of -94.99 sum to 189.98, the expend total shown first.
        assertEquals("￥189.98 ￥10.02 余额：905.01元", header(a));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("加油消费: 92#-余额支付", text(row(list, 0), R.id.consumption_type));
        assertEquals("-94.99", text(row(list, 0), R.id.money));

        // Calendar.add rolls the year over, so in January "before" becomes December of the
        // previous year.
        Calendar now = Calendar.getInstance(), before = Calendar.getInstance();
        before.add(Calendar.MONTH, -1);
        pickMonth(a, before);
        // The label is year-month with an unpadded, one-based month, because Calendar.MONTH counts
        // from 0; for example, March 2024 reads "2024-3".
        assertEquals(before.get(Calendar.YEAR) + "-" + (before.get(Calendar.MONTH) + 1),
                text(a.getWindow().getDecorView(), R.id.select_date));
        // The earlier month has no bills, so both totals are zero while the balance stays 905.01
        // whatever month is picked.
        assertEquals("￥0.0 ￥0.0 余额：905.01元", header(a));
        assertEquals(View.VISIBLE, a.findViewById(R.id.no_date).getVisibility());
        // Picking the current month again reloads the same two rows.
        pickMonth(a, now);
        assertEquals(2, list.getAdapter().getItemCount());

        // waitForStarted only returns the intent, so the test opens the details screen itself.
        click(row(list, 1));
        Intent bill = waitForStarted(a);
        assertEquals(0, bill.getIntExtra("sp_type", -1));
        MineBillDetalissActivity details = open(bill);
        // The details load asynchronously; the test waits for the type label before reading the
        // amount.
        waitFor(() -> text(details.getWindow().getDecorView(), R.id.type).equals("加油消费"));
        assertEquals("-94.99", text(details.getWindow().getDecorView(), R.id.money));
    }

    @Test
    public void expiredSessionGoesToLogin() {
        logIn("13800008002", "abc123");
        // Replacing the stored token with one the server does not know makes the bill request fail
        // as an expired session.
        Config.setToken("expired");
        bills();
        waitForToast("登录已失效，请重新登录");
        assertEquals(LoginActivity.class.getName(), waitForStartedInApp().getComponent().getClassName());
    }
}
