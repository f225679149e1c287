/*
 * Drives the order screen: each test logs in, opens it as the station details screen does, picks
 * an oil product and a pump from two lists, enters an amount and presses pay. openAt waits until
 * the station name has loaded, so the row lookups see filled lists. marked reads a pump row's text
 * colour to tell whether that row is selected. type appends one character at a time so the amount
 * field's input filter judges each key. The tests cover the amount limits and decimal rules, the
 * refusals when a choice is missing, and the order the server then holds.
 */
package com.DorroTro.activity;

import static com.DorroTro.activity.OrderSteps.row;
import static com.DorroTro.activity.OrderSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.DorroTro.JobTest;
import com.DorroTro.R;
import com.DorroTro.bean.ZfBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class CreateOrderActivityTest extends JobTest {

    /** Opened as the station details' "go pay" opens it. */
    private CreateOrderActivity openAt(String stationId) {
        // The details screen is opened first so the order screen has a real caller; startActivity
        // records its intent on that caller, and waitForStarted picks it up.
        PetrolStationDetailsActivity caller = open(new Intent(RuntimeEnvironment.getApplication(),
                PetrolStationDetailsActivity.class).putExtra("gasStationID", stationId));
        CreateOrderActivity.startActivity(caller, stationId);
        CreateOrderActivity activity = open(waitForStarted(caller));
        // The station name is filled from the server reply, so a non-empty name means the reply
        // has been applied.
        waitFor(() -> text(activity, R.id.gas_station_name).length() > 0);
        return activity;
    }

    private static boolean marked(CreateOrderActivity activity, int list, int position) {
        int colour = ((TextView) row(activity, list, position).findViewById(R.id.oil)).getCurrentTextColor();
        // A row counts as selected only when its oil label has the col_f0f0f0 colour; any other
        // colour means unselected.
        return colour == activity.getResources().getColor(R.color.col_f0f0f0);
    }

    /** Types key by key, as the keyboard does (the input filter sees each key). */
    private static void type(EditText field, String keys) {
        for (char key : keys.toCharArray()) {
            // Appending key by key, unlike setText, makes the filter see every intermediate value,
            // so "15001" is only caught at its fifth key.
            field.getText().append(String.valueOf(key));
        }
    }

    @Test
    public void oilPumpAndAmountMakeTheOrder() throws Exception {
        logIn("13900000701", "abc123");
        CreateOrderActivity activity = openAt("1");
        assertEquals("北京路站(中石化昆明北京路加油站)", text(activity, R.id.gas_station_name));
        // The bean is read from the screen's private field by reflection and passed through
        // serialized before its lists are checked.
        ZfBean kept = serialized((ZfBean) ReflectionHelpers.getField(activity, "bean"));
        assertEquals("95#", kept.getOliProductList().get(1).getYoupin_name());
        // The third pump row's label must equal the third entry of the bean's pump list, so the
        // list shows pumps in bean order.
        assertEquals(text(row(activity, R.id.recyclerViews, 2), R.id.oil), kept.getOliSquirtList().get(2).getGunName());
        // Product row 1 is the 95# checked above; pump row 2 becomes the "3号" pump in the finished
        // order.
        click(row(activity, R.id.recyclerView, 1));
        click(row(activity, R.id.recyclerViews, 2));
        assertTrue(marked(activity, R.id.recyclerViews, 2));

        EditText money = activity.findViewById(R.id.get_money);
        // 15001 is over the limit, so the field ends as 15000 and a toast explains the
        // replacement.
        type(money, "15001");
        assertEquals("15000", money.getText().toString());
        assertEquals("请勿输入大于15000，已为您替换为15000的金额", ShadowToast.getTextOfLatestToast());
        money.setText("");
        // The third decimal is refused, so at most two decimal places are kept.
        type(money, "12.345");
        assertEquals("12.34", money.getText().toString());
        // Replacing the characters at 3 to 5 ("34") with "5" gives "12.5", which still has at most
        // two decimals and is accepted.
        money.getText().replace(3, 5, "5"); // the selected decimals replaced by a key
        assertEquals("12.5", money.getText().toString());
        // Appending "1.5" would put a second point in the amount, so the whole append is refused.
        money.getText().append("1.5"); // a second amount pasted after it
        assertEquals("12.5", money.getText().toString());
        // The preset button overwrites the typed amount with 300.
        click(activity, R.id.sanbai);
        assertEquals("300", money.getText().toString());

        click(activity, R.id.go_pay);
        Intent details = waitForStarted(activity);
        assertEquals(MineOrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(1, details.getIntExtra("getJyz_id", -1));
        String orderId = String.valueOf(details.getIntExtra("getOrder_id", -1));
        // Right after creation the server holds the new order in state 0.
        assertEquals(0, server.orderState(orderId));
        MineOrderDetailsActivity order = open(details);
        waitFor(() -> text(order, R.id.order_num).length() > 0);
        assertEquals("95#", text(order, R.id.oil_name));
        assertEquals("3号", text(order, R.id.yqqhs));
        assertEquals("￥300.0", text(order, R.id.create_yfje));
    }

    @Test
    public void goPayRefusesMissingChoices() {
        logIn("13900000702", "abc123");
        CreateOrderActivity activity = openAt("1");
        // The checks run in the order product, pump, amount, and each press reports only the first
        // one still missing.
        click(activity, R.id.go_pay);
        assertEquals("请选择油品", ShadowToast.getTextOfLatestToast());
        click(row(activity, R.id.recyclerView, 0));
        click(activity, R.id.go_pay);
        assertEquals("请选择油枪", ShadowToast.getTextOfLatestToast());
        click(row(activity, R.id.recyclerViews, 0));
        click(activity, R.id.go_pay);
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        // After three refusals no screen has been started.
        assertNull(org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aSinglePumpIsMarkedAndUsed() {
        logIn("13900000703", "abc123");
        // Set before openAt so the station's reply already carries this pump setup.
        server.setPumps(3, 2);
        CreateOrderActivity activity = openAt("3");
        // With one pump, that pump is already selected without a click, and the order uses it.
        assertTrue(marked(activity, R.id.recyclerViews, 0));
        click(row(activity, R.id.recyclerView, 0));
        click(activity, R.id.wubai);
        click(activity, R.id.go_pay);
        MineOrderDetailsActivity order = open(waitForStarted(activity));
        waitFor(() -> text(order, R.id.order_num).length() > 0);
        assertEquals("2号", text(order, R.id.yqqhs));
    }
}
