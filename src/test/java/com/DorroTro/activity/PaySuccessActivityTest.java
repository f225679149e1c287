/*
 * Tests the screen shown after a successful payment. paid logs in, funds the balance, sets a pay
 * password, orders and pays at a station, then opens the success screen. One test taps a star and
 * checks the order state, the return to MainActivity and the station's updated service level. The
 * other leaves through go_home without rating and expects the order to reach the same state.
 */
package com.DorroTro.activity;

import static com.DorroTro.activity.OrderSteps.enter;
import static com.DorroTro.activity.OrderSteps.openOrder;
import static com.DorroTro.activity.OrderSteps.orderAt;
import static com.DorroTro.activity.OrderSteps.pay;
import static com.DorroTro.activity.OrderSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.RatingBar;

import com.DorroTro.Config;
import com.DorroTro.JobTest;
import com.DorroTro.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PaySuccessActivityTest extends JobTest {

    /**
     * Set by paid from the success intent's "orderId" extra.
     */
    private String orderId;

    /** The driver pays an order at the station from the balance; the success screen opens. */
    private PaySuccessActivity paid(String phone, String stationId) {
        logIn(phone, "abc123");
        server.setBalance(Config.getUserId(), 500);
        server.setPayPassword(Config.getUserId(), "123456");
        MineOrderDetailsActivity order = openOrder(orderAt(stationId));
        pay(order, 0);
        enter("123456");
        Intent success = waitForStarted(order);
        orderId = success.getStringExtra("orderId");
        PaySuccessActivity activity = open(success);
        // The merchants text fills once the order summary has loaded.
        waitFor(() -> text(activity, R.id.merchants).length() > 0);
        return activity;
    }

    /** A finger on the bar at that star. */
    private static void tapStar(RatingBar bar, int star) {
        // x is the centre of the chosen star within the padded width, assuming five stars; with
        // width 100, no padding and star 1, x = 100 * 0.5 / 5 = 10.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * (star - 0.5f) / 5;
        float y = bar.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, form a tap that sets the rating from x.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void summaryThenTheChosenStarsAndHome() {
        PaySuccessActivity activity = paid("13900000901", "1");
        assertEquals("中石化昆明北京路加油站", text(activity, R.id.pay_time));
        assertEquals("￥284.96", text(activity, R.id.merchants));
        RatingBar bar = activity.findViewById(R.id.ratingBar);
        // The bar must have been laid out; with zero width every tap would land at the left
        // padding.
        assertTrue(bar.getWidth() > 0);
        tapStar(bar, 1);
        waitForToast("评价成功");
        // Rating moves the order to state 4.
        assertEquals(4, server.orderState(orderId));
        assertEquals(MainActivity.class.getName(), waitForStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // the station's service level now counts one star: (5 + 1) / 2
        PetrolStationDetailsActivity station = open(new Intent(RuntimeEnvironment.getApplication(),
                PetrolStationDetailsActivity.class).putExtra("gasStationID", "1"));
        waitFor(() -> text(station, R.id.service).length() > 0);
        assertEquals("服务水平：3.0", text(station, R.id.service));
    }

    @Test
    public void homeWithoutChoosingRatesTheDefault() {
        PaySuccessActivity activity = paid("13900000902", "2");
        // Leaving without touching the bar still submits a rating.
        click(activity, R.id.go_home);
        assertEquals(MainActivity.class.getName(), waitForStarted(activity).getComponent().getClassName());
        // Polled, because the default rating reaches the server asynchronously.
        waitFor(() -> server.orderState(orderId) == 4);
    }
}
