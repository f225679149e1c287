/*
 * Checks that MineBillDetailsActivity shows the MienMessageBean passed to its static startActivity
 * helper. A bare host starts it, the started intent is opened, and each TextView is compared with
 * the bean's fields.
 */
package com.DorroTro.activity;

import static com.DorroTro.activity.MienOrderActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.DorroTro.JobTest;
import com.DorroTro.R;
import com.DorroTro.bean.MienMessageBean;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MineBillDetailsActivityTest extends JobTest {

    @Test
    public void showsTheBillItIsGiven() {
        logIn("13800009001", "abc123");
        MienMessageBean bill = new MienMessageBean(); // as MineBillItemAdapter copies a bill entry
        // An sp_type of "1" is shown as the type label "充值"; money, date and content are shown
        // unchanged.
        bill.setSp_type("1");
        bill.setZd_money("200.0");
        bill.setCreatedate("2024-05-01 10:00:00");
        bill.setInfo_cent("余额充值 微信支付");
        // A plain Activity is enough as the host, since the helper only needs something to start
        // from; waitForStarted then picks up the intent it launched.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MineBillDetailsActivity.startActivity(host, bill);
        View details = open(waitForStarted(host)).getWindow().getDecorView();
        assertEquals("充值", text(details, R.id.type));
        assertEquals("200.0", text(details, R.id.money));
        assertEquals("2024-05-01 10:00:00", text(details, R.id.date));
        assertEquals("余额充值 微信支付", text(details, R.id.content));
    }
}
