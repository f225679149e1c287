package com.DorroTro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.DorroTro.Config;
import com.DorroTro.JobTest;
import com.DorroTro.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

public class MineOrderDetailsActivityTest extends JobTest {

    private String orderId;

    /** AntiShake remembers the last tap across tests, whose clocks restart. */
    @Before
    public void rearmAntiShake() {
        ReflectionHelpers.setStaticField(com.DorroTro.util.AntiShake.class, "lastId", null);
    }

    /** The driver orders 300 yuan of 92# at pump 1 of station 1 (paid 284.96) and gets the order to pay. */
    private MineOrderDetailsActivity orderToPay() {
        PetrolStationDetailsActivity station = open(new Intent(RuntimeEnvironment.getApplication(),
                PetrolStationDetailsActivity.class).putExtra("gasStationID", "1"));
        CreateOrderActivity.startActivity(station, "1");
        CreateOrderActivity create = open(waitForStarted(station));
        waitFor(() -> row(create, R.id.recyclerViews, 0) != null);
        click(row(create, R.id.recyclerView, 0));
        click(row(create, R.id.recyclerViews, 0));
        click(create, R.id.sanbai);
        click(create, R.id.go_pay);
        Intent details = waitForStarted(create);
        orderId = String.valueOf(details.getIntExtra("getOrder_id", -1));
        return reopen(details);
    }

    private static MineOrderDetailsActivity reopen(Intent details) {
        MineOrderDetailsActivity activity = open(details);
        waitFor(() -> row(activity, R.id.recyclerView, 0) != null);
        return activity;
    }

    private static android.view.View row(android.app.Activity activity, int list, int position) {
        RecyclerView.ViewHolder holder = ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String text(android.view.View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Picks the pay method of that row and taps "pay". */
    private static void pay(MineOrderDetailsActivity activity, int row) {
        click(row(activity, R.id.recyclerView, row));
        click(activity, R.id.sure_pay);
    }

    /** The pay dialog, once it shows. */
    private static Dialog payDialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Types the six digits on the pay dialog's keypad. */
    private static void enter(String digits) {
        Dialog dialog = payDialog();
        RecyclerView keys = dialog.findViewById(R.id.recyclerView);
        for (char digit : digits.toCharArray()) {
            int position = digit == '0' ? 10 : digit - '1';
            click(keys.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.button));
        }
    }

    @Test
    public void payWithTheBalanceAndThePayPassword() {
        logIn("13900000801", "abc123");
        String me = Config.getUserId();
        server.setBalance(me, 100);
        server.setPayPassword(me, "123456");
        MineOrderDetailsActivity activity = orderToPay();
        assertEquals("账户余额", text(row(activity, R.id.recyclerView, 0), R.id.balance));
        pay(activity, 0);
        assertEquals("余额不足", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        server.setBalance(me, 500);
        activity = reopen(activity.getIntent());
        pay(activity, 0);
        enter("654321");
        waitForToast("支付密码错误");
        assertEquals(0, server.orderState(orderId));
        pay(activity, 0);
        assertEquals("284.96", text(payDialog().getWindow().getDecorView(), R.id.money));
        enter("123456");
        Intent success = waitForStarted(activity);
        assertEquals(PaySuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals(orderId, success.getStringExtra("orderId"));
        assertEquals(3, server.orderState(orderId));
        assertEquals(215.04, server.balance(me), 0.001);
        assertEquals(Collections.singletonList("加油消费 余额支付 -284.96"), server.billsOf(me));
    }

    @Test
    public void payWithTheCompanyCardOnceAPayPasswordIsSet() {
        logIn("13900000802", "abc123");
        String me = Config.getUserId();
        server.acceptBinding(server.requestBinding(me, 1));
        server.setCompanyMoney(me, 1, 1000);
        MineOrderDetailsActivity activity = orderToPay();
        assertEquals("顺达物流", text(row(activity, R.id.recyclerView, 1), R.id.balance));
        pay(activity, 1);
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog noPassword = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请先设置支付密码", shadowOf(noPassword).getMessage().toString());
        noPassword.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(SettingPayPasswordActivity.class.getName(), waitForStarted(activity).getComponent().getClassName());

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
        pay(activity, 1);
        waitForToast("支付未完成");
        org.robolectric.shadows.ShadowToast.reset();
        pay(activity, 2);
        waitForToast("支付未完成");
        assertEquals(0, server.orderState(orderId));
        assertTrue(server.billsOf(Config.getUserId()).isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
