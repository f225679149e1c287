/*
 * Robolectric tests for the keypad screen that changes the pay password after an SMS check.
 * openWithCode logs in, gives the driver the pay password 111111 and requests a code. It then
 * starts the screen with the phone and either the issued code or a wrong one. press finds a keypad
 * key by its label among the laid-out rows, and the tests enter digits, delete one and confirm.
 */
package com.DorroTro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.DorroTro.Config;
import com.DorroTro.JobTest;
import com.DorroTro.R;
import com.DorroTro.util.GetVerificationCodeUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class SettingPayPasswordNextActivityTest extends JobTest {

    /** Nothing in the app starts this screen: the host starts it with the phone and the SMS code it reads. */
    private static SettingPayPasswordNextActivity openWithCode(String phone, boolean rightCode) {
        logIn(phone, "abc123");
        // The existing password lets the refusal test prove that nothing changed.
        server.setPayPassword(Config.getUserId(), "111111");
        // Requests the SMS code through the app's own helper, as the host would.
        GetVerificationCodeUtil.GetYanzhenma(phone, "3");
        waitFor(() -> server.lastSmsCode(phone) != null);
        return open(new Intent(RuntimeEnvironment.getApplication(), SettingPayPasswordNextActivity.class)
                .putExtra("mPphone", phone).putExtra("verification_code", rightCode ? server.lastSmsCode(phone) : "000000"));
    }

    /** Taps the keypad key with this label. */
    private static void press(SettingPayPasswordNextActivity a, String label) {
        RecyclerView keys = a.findViewById(R.id.recyclerView);
        // Only laid-out rows are searched; a label not found among them fails with an
        // AssertionError.
        for (int i = 0; i < keys.getChildCount(); i++) {
            TextView key = keys.getChildAt(i).findViewById(R.id.button);
            if (label.equals(key.getText().toString())) {
                click(key);
                return;
            }
        }
        throw new AssertionError("no key " + label);
    }

    private static void pressAll(SettingPayPasswordNextActivity a, String... labels) {
        for (String label : labels) press(a, label);
    }

    @Test
    public void keypadDigitsChangeThePayPassword() {
        SettingPayPasswordNextActivity activity = openWithCode("13800000311", true);
        // Digits 2, 4, 6, 9, then delete removes the 9, and 8, 0, 1 follow: the password becomes
        // 246801 and the fourth box shows 8.
        pressAll(activity, "2", "4", "6", "9", "删除", "8", "0", "1");
        assertEquals("8", ((EditText) activity.findViewById(R.id.four)).getText().toString());
        click(activity, R.id.sure);

        waitForToast("支付密码修改成功");
        assertTrue(activity.isFinishing());
        assertEquals("246801", server.driverRecord(Config.getUserId()).getString("payPassword"));
    }

    @Test
    public void fewerThanSixDigitsAndAWrongCodeAreRefused() {
        SettingPayPasswordNextActivity activity = openWithCode("13800000312", false);
        pressAll(activity, "2", "4", "6", "8", "0");
        // Clearing the toast record makes the count below reflect only the tap on sure.
        ShadowToast.reset();
        click(activity, R.id.sure); // five digits: the button takes no tap
        assertEquals(0, ShadowToast.shownToastCount());

        // The sixth digit makes sure take taps; the server then rejects the wrong code and 111111
        // stays.
        press(activity, "1");
        click(activity, R.id.sure);
        waitForToast("验证码错误");
        assertFalse(activity.isFinishing());
        assertEquals("111111", server.driverRecord(Config.getUserId()).getString("payPassword"));
        press(activity, "删除"); // five digits again: the button takes no tap
        assertFalse(activity.findViewById(R.id.sure).isClickable());
    }
}
