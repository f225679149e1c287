/*
 * Tests paying an order on MineOrderDetailsActivity with the OrderSteps helpers. Each test logs in
 * and sets up the driver's balance, pay password or company binding on the test server. It then
 * orders at station 1 and pays with one row of the pay-method list. Assertions read both the
 * screen and the server: order state, balance and bill lines. orderToPay stores the order id in a
 * field that later assertions use.
 */
package com.DorroTro.activity;

import static com.DorroTro.activity.OrderSteps.enter;
import static com.DorroTro.activity.OrderSteps.openOrder;
import static com.DorroTro.activity.OrderSteps.orderAt;
import static com.DorroTro.activity.OrderSteps.pay;
import static com.DorroTro.activity.OrderSteps.payDialog;
import static com.DorroTro.activity.OrderSteps.row;
import static com.DorroTro.activity.OrderSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.DorroTro.Config;
import com.DorroTro.JobTest;
import com.DorroTro.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

public class MineOrderDetailsActivityTest extends JobTest {

    /**
     * Set by orderToPay and compared with server.orderState and the success screen's "orderId"
     * extra.
     */
    private String orderId;

    private MineOrderDetailsActivity orderToPay() {
        Intent details = orderAt("1");
        // The order id arrives as an int extra and is turned into a string for the server helpers;
        // it would read "-1" if the extra were missing.
        orderId = String.valueOf(details.getIntExtra("getOrder_id", -1));
        return openOrder(details);
    }

    @Test
    public void payWithTheBalanceAndThePayPassword() {
        logIn("13900000801", "abc123");
        String me = Config.getUserId();
        server.setBalance(me, 100);
        server.setPayPassword(me, "123456");
        MineOrderDetailsActivity activity = orderToPay();
        assertEquals("账户余额", text(row(activity, R.id.recyclerView, 0), R.id.balance));
        // Row 0 is the balance; 100 is below the 284.96 total, so paying ends in the "余额不足" toast.
        pay(activity, 0);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());

        server.setBalance(me, 500);
        // Reopening with the same intent gives a fresh screen that reads the new balance of 500.
        activity = openOrder(activity.getIntent());
        pay(activity, 0);
        // A wrong password shows a toast and leaves the order at state 0.
        enter("654321");
        waitForToast("支付密码错误");
        assertEquals(0, server.orderState(orderId));
        pay(activity, 0);
        // The password dialog shows the amount due before the password is typed.
        assertEquals("284.96", text(payDialog().getWindow().getDecorView(), R.id.money));
        enter("123456");
        Intent success = waitForStarted(activity);
        assertEquals(PaySuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals(orderId, success.getStringExtra("orderId"));
        assertEquals(3, server.orderState(orderId));
        // 500 minus 284.96 leaves 215.04.
        assertEquals(215.04, server.balance(me), 0.001);
        assertEquals(Collections.singletonList("加油消费 余额支付 -284.96"), server.billsOf(me));
    }

    @Test
    public void itsStartHelperOpensTheOrderItIsGiven() {
        logIn("13900000809", "abc123");
        Intent details = orderAt("1");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The helper takes the station and order ids as ints, read from the intent that orderAt
        // returned.
        MineOrderDetailsActivity.startActivity(host, details.getIntExtra("getJyz_id", -1),
                details.getIntExtra("getOrder_id", -1));
        assertEquals("￥284.96", text(openOrder(waitForStarted(host)), R.id.total_money));
    }

    @Test
    public void payWithTheCompanyCardOnceAPayPasswordIsSet() {
        logIn("13900000802", "abc123");
        String me = Config.getUserId();
        // Binding company 1 and funding it adds row 1, which shows the company's name.
        server.acceptBinding(server.requestBinding(me, 1));
        server.setCompanyMoney(me, 1, 1000);
        MineOrderDetailsActivity activity = orderToPay();
        assertEquals("顺达物流", text(row(activity, R.id.recyclerView, 1), R.id.balance));
        pay(activity, 1);
        // Without a pay password an alert asks for one, and its positive button starts
        // SettingPayPasswordActivity.
        AlertDialog noPassword = waitForAlert(null);
        assertEquals("请先设置支付密码", shadowOf(noPassword).getMessage().toString());
        noPassword.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(SettingPayPasswordActivity.class.getName(), waitForStarted(activity).getComponent().getClassName());

        // Once a password exists on the server, the same row asks for it and the bill is recorded
        // as "公司余额支付".
        server.setPayPassword(me, "123456");
        pay(activity, 1);
        enter("123456");
        assertEquals(PaySuccessActivity.class.getName(), waitForStarted(activity).getComponent().getClassName());
        assertEquals(3, server.orderState(orderId));
        assertEquals(Collections.singletonList("加油消费 公司余额支付 -284.96"), server.billsOf(me));
    }

    @Test
    public void weChatAndAlipayAnswerUnpaid() {
        logIn("13900000803", "abc123");
        MineOrderDetailsActivity activity = orderToPay();
        // With no company bound, rows 1 and 2 both end in "支付未完成".
        pay(activity, 1);
        waitForToast("支付未完成");
        // Clearing the toast record keeps the second wait from passing on the first toast.
        ShadowToast.reset();
        pay(activity, 2);
        waitForToast("支付未完成");
        assertEquals(0, server.orderState(orderId));
        assertTrue(server.billsOf(Config.getUserId()).isEmpty());
        // Nothing is started, the screen stays open, and neither the order nor the bills change.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
