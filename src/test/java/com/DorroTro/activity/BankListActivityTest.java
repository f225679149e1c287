/*
 * Tests the bank card screens and card payment of an order against BackendServer. openWithOrder
 * logs in, reads the MineOrderDetailsBean of the driver's first order from its details screen, and
 * stores the resulting intent in bankList and the order id in orderId. reopen and the payment
 * checks read those fields, so openWithOrder must run first in each test. Binding a card takes two
 * steps, card number then holder details, and ends in the SMS code dialog. Codes are read back
 * from the server for PHONE.
 */
package com.DorroTro.activity;

import static com.DorroTro.activity.OrderSteps.enter;
import static com.DorroTro.activity.OrderSteps.openOrder;
import static com.DorroTro.activity.OrderSteps.orderAt;
import static com.DorroTro.activity.OrderSteps.payDialog;
import static com.DorroTro.activity.OrderSteps.row;
import static com.DorroTro.activity.OrderSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.DorroTro.Config;
import com.DorroTro.JobTest;
import com.DorroTro.R;
import com.DorroTro.bean.MineOrderDetailsBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class BankListActivityTest extends JobTest {

    /**
     * Every card is bound with this phone, so the server's newest code for it is the one sent by
     * the last tap or binding.
     */
    private static final String PHONE = "13900001000";
    private Intent bankList;
    private String orderId;

    /** The driver has an order to pay; the host opens the bank cards with it (the extras the screen reads). */
    private BankListActivity openWithOrder(String phone) {
        logIn(phone, "abc123");
        MineOrderDetailsActivity order = openOrder(orderAt("1"));
        // The bean is read from the activity's private field because the bank screen takes that
        // same bean as an extra.
        MineOrderDetailsBean bean = ReflectionHelpers.getField(order, "bean");
        orderId = bean.getOrderid();
        bankList = new Intent(RuntimeEnvironment.getApplication(), BankListActivity.class)
                .putExtra("type", 1).putExtra("bean", bean).putExtra("orderId", orderId);
        return reopen();
    }

    private BankListActivity reopen() {
        BankListActivity activity = open(bankList);
        // Waits for the loading dialog to close, so the card list has its server response before
        // the test goes on.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return activity;
    }

    /** Taps the first card to pay with it; returns the SMS code that the tap had sent (the stand-in keeps the newest). */
    private static String tapCardForCode(BankListActivity cards) {
        // The code is read before the tap, and the wait ends only when the newest code differs
        // from it. Each tap must therefore send a code different from the previous one, or the
        // wait never succeeds.
        String before = server.lastSmsCode(PHONE);
        click(row(cards, R.id.recyclerView, 0));
        waitFor(() -> !before.equals(server.lastSmsCode(PHONE)));
        return server.lastSmsCode(PHONE);
    }

    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void assertToast(String text) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** "Add a card": the number is looked up, then the holder's details are bound; the SMS code dialog shows. */
    private AddBankActivity bind(BankListActivity list, String number, String validity) {
        click(list, R.id.add_bank);
        BankCardNumberActivity step1 = open(waitForStarted(list));
        type(step1, R.id.card_number, number);
        click(step1, R.id.next);
        AddBankActivity step2 = open(waitForStarted(step1));
        type(step2, R.id.name, "张三");
        type(step2, R.id.id_card, "530102199001011234");
        type(step2, R.id.get_validity, validity);
        type(step2, R.id.get_CVV2, "123");
        type(step2, R.id.phone, PHONE);
        click(step2, R.id.agree_or_not);
        click(step2, R.id.submit);
        // The dialog heading asks for the SMS code, which shows the submit reached the server; the
        // payment test then reads the code that was sent.
        assertEquals("请输入手机短信验证码", text(payDialog().getWindow().getDecorView(), R.id.dialog_pay_type));
        return step2;
    }

    private static View cardRow(BankListActivity list, int position, int id) {
        return row(list, R.id.recyclerView, position).findViewById(id);
    }

    @Test
    public void addCardsThenMakeDefaultAndRemove() {
        BankListActivity list = openWithOrder("13900001001");
        // With no cards yet, no_bank shows.
        assertEquals(View.VISIBLE, list.findViewById(R.id.no_bank).getVisibility());

        click(list, R.id.add_bank);
        BankCardNumberActivity step1 = open(waitForStarted(list));
        // The number step checks in order: an empty number, then an unsupported card, then a
        // supported one, which opens the details step.
        click(step1, R.id.next);
        assertToast("请输入卡号");
        type(step1, R.id.card_number, "9999991234567890");
        click(step1, R.id.next);
        waitForToast("暂不支持该银行卡");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        type(step1, R.id.card_number, "6222021234567890");
        click(step1, R.id.next);
        AddBankActivity step2 = open(waitForStarted(step1));
        // The card name joins the bank name with the last four digits, so 6222021234567890 gives
        // "(7890)". The credit fields stay hidden for a debit card.
        assertEquals("中国工商银行(7890)", text(step2, R.id.card_name));
        assertEquals(View.GONE, step2.findViewById(R.id.credit_card_ll).getVisibility());
        // Holder checks run name, ID number, phone, then the agreement box. Only the server judges
        // the ID format, so the short "5301" passes locally and is then refused with the format
        // toast.
        click(step2, R.id.submit);
        assertToast("请输入姓名");
        type(step2, R.id.name, "张三");
        click(step2, R.id.submit);
        assertToast("请输入身份证号码");
        type(step2, R.id.id_card, "5301");
        click(step2, R.id.submit);
        assertToast("请输入手机号");
        type(step2, R.id.phone, PHONE);
        click(step2, R.id.submit);
        assertToast("请先同意《快马加油绑卡协议》");
        click(step2, R.id.agree_or_not);
        click(step2, R.id.submit);
        waitForToast("身份证号格式不正确");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        type(step2, R.id.id_card, "530102199001011234");
        click(step2, R.id.submit);
        // Cancelling the code dialog still completes the binding: both steps finish and the list
        // shows the new card.
        click(payDialog().findViewById(R.id.cancel));
        assertTrue(step2.isFinishing());
        assertTrue(step1.isFinishing());
        RecyclerView cards = list.findViewById(R.id.recyclerView);
        // Also waiting for the bank_num view makes sure the row is laid out, not merely counted by
        // the adapter.
        waitFor(() -> cards.getAdapter().getItemCount() == 1 && cardRow(list, 0, R.id.bank_num) != null);
        assertEquals("中国工商银行", text(row(list, R.id.recyclerView, 0), R.id.bank_name));
        assertEquals("储蓄卡", text(row(list, R.id.recyclerView, 0), R.id.card_type));
        assertEquals("**** **** **** 7890", text(row(list, R.id.recyclerView, 0), R.id.bank_num));
        assertTrue(((CheckBox) cardRow(list, 0, R.id.is_default)).isChecked());

        // The 4380 number opens the credit form, so bind fills in validity and CVV2 for it.
        AddBankActivity credit = bind(list, "4380881234561111", "12/28");
        assertEquals(View.VISIBLE, credit.findViewById(R.id.credit_card_ll).getVisibility());
        click(payDialog().findViewById(R.id.cancel));
        waitFor(() -> cards.getAdapter().getItemCount() == 2 && cardRow(list, 1, R.id.card_type) != null);
        assertEquals("信用卡", text(row(list, R.id.recyclerView, 1), R.id.card_type));

        // Checking the second card's box moves the default to that card, and the first card's box
        // clears.
        click(cardRow(list, 1, R.id.is_default));
        waitFor(() -> ((CheckBox) cardRow(list, 1, R.id.is_default)).isChecked()
                && !((CheckBox) cardRow(list, 0, R.id.is_default)).isChecked());

        // Removing the first card asks for confirmation. After the positive button, the credit
        // card ending 1111 moves to row 0.
        click(cardRow(list, 0, R.id.iv_delete));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定解绑该银行卡吗？", org.robolectric.Shadows.shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> cards.getAdapter().getItemCount() == 1);
        assertEquals("**** **** **** 1111", text(row(list, R.id.recyclerView, 0), R.id.bank_num));

        // With the token expired, reopening the list sends the app to the login screen.
        Config.setToken("expired");
        reopen();
        assertEquals(LoginActivity.class.getName(), waitForStartedInApp().getComponent().getClassName());
    }

    @Test
    public void payTheOrderWithACardBySmsCode() {
        BankListActivity list = openWithOrder("13900001002");
        bind(list, "6222021234567890", "");
        String code = server.lastSmsCode(PHONE);
        // Builds a wrong code by changing only the first digit: 9 wraps to 0 and any other digit
        // goes up by one, so "123456" becomes "223456" and "987654" becomes "087654".
        enter(code.charAt(0) == '9' ? "0" + code.substring(1) : (char) (code.charAt(0) + 1) + code.substring(1));
        waitForToast("验证码错误");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        BankListActivity cards = reopen();
        waitFor(() -> row(cards, R.id.recyclerView, 0) != null);
        String sent = tapCardForCode(cards);
        // The pay dialog shows 284.96, the same amount the bill entry records below.
        assertEquals("284.96", text(payDialog().getWindow().getDecorView(), R.id.money));
        enter(sent);
        // With the server's default gateway the payment does not complete, and the order state
        // stays 0.
        waitForToast("支付未完成");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, server.orderState(orderId));

        // From now on the gateway approves only the "jdpay" channel; the success below shows that
        // the card payment goes through that channel.
        server.setPaymentGateway((channel, order, amount) -> "jdpay".equals(channel));
        // The second attempt needs a new code, so the card is tapped again.
        enter(tapCardForCode(cards));
        Intent success = waitForStarted(cards);
        assertEquals(PaySuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals(orderId, success.getStringExtra("orderId"));
        assertTrue(cards.isFinishing());
        // Success starts PaySuccessActivity with the order id and finishes the list. It also moves
        // the order to state 3 and writes a bill naming the bank, with the amount as negative.
        assertEquals(3, server.orderState(orderId));
        assertEquals("加油消费 中国工商银行支付 -284.96", server.billsOf(Config.getUserId()).get(0));
    }
}
