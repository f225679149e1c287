/*
 * Robolectric tests for setting the pay password with an SMS code. openFromPersonalCentre logs in,
 * stores the phone in shared preferences and opens the personal centre through that screen's own
 * test helper. It then taps the pay password row and opens the screen that row starts, passing the
 * centre's controller back through a one-element array. One test sets the password and checks the
 * success screen and the centre's label after it resumes. The other checks the refusals.
 */
package com.DorroTro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.DorroTro.Config;
import com.DorroTro.JobTest;
import com.DorroTro.R;
import com.DorroTro.util.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class SettingPayPasswordActivityTest extends JobTest {

    /** Logs in (LoginActivity also keeps the phone) and opens the screen from the personal centre's row. */
    private static SettingPayPasswordActivity openFromPersonalCentre(String phone,
                                                                     ActivityController<PersonalCenterActivity>[] centre) {
        logIn(phone, "abc123");
        // The screen shows this stored phone in forget_phones, as the helper's last assertion
        // checks.
        SPUtils.put(RuntimeEnvironment.getApplication(), "phone", phone);
        // The array works as an out parameter, so the caller keeps the centre's controller and can
        // resume it later.
        centre[0] = PersonalCenterActivityTest.openFromMine();
        click(centre[0].get(), R.id.pay_password);
        Intent started = waitForStarted(centre[0].get());
        assertEquals(SettingPayPasswordActivity.class.getName(), started.getComponent().getClassName());
        // The centre is paused while the new screen is in front, so the later resume can be
        // checked for a refreshed label.
        centre[0].pause();
        SettingPayPasswordActivity activity = open(started);
        assertEquals(phone, ((EditText) activity.findViewById(R.id.forget_phones)).getText().toString());
        return activity;
    }

    private static void type(SettingPayPasswordActivity a, String code, String one, String two) {
        ((EditText) a.findViewById(R.id.forget_verification_codes)).setText(code);
        ((EditText) a.findViewById(R.id.forget_passwords)).setText(one);
        ((EditText) a.findViewById(R.id.forgett_password)).setText(two);
    }

    @SuppressWarnings("unchecked")
    @Test
    public void smsCodeAndPasswordTwiceSetThePayPassword() {
        // Java cannot create generic arrays, hence the raw array and the unchecked suppression.
        ActivityController<PersonalCenterActivity>[] centre = new ActivityController[1];
        SettingPayPasswordActivity activity = openFromPersonalCentre("13800000301", centre);
        click(activity, R.id.verifications_codes);
        // Sending the code is asynchronous, so the test waits until the server holds one for this
        // phone.
        waitFor(() -> server.lastSmsCode("13800000301") != null);
        type(activity, server.lastSmsCode("13800000301"), "135790", "135790");
        click(activity, R.id.forget_logins);

        Intent started = waitForStarted(activity);
        assertEquals(SuccessActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("支付密码设置成功", ShadowToast.getTextOfLatestToast());
        // The screen finishes itself after starting the success page.
        assertTrue(activity.isFinishing());
        // The server keeps the new password in the driver record.
        assertEquals("135790", server.driverRecord(Config.getUserId()).getString("payPassword"));
        SuccessActivity success = open(started);
        assertEquals("设置成功", ((TextView) success.findViewById(R.id.zizi)).getText().toString());
        click(success, R.id.login_out);
        assertTrue(success.isFinishing());

        // Resuming the centre makes its pay password row show the set label.
        centre[0].resume();
        waitFor(() -> "已设置".equals(((TextView) centre[0].get().findViewById(R.id.setting_password)).getText().toString()));
    }

    @SuppressWarnings("unchecked")
    @Test
    public void mismatchedPasswordsAndAWrongCodeAreRefused() {
        ActivityController<PersonalCenterActivity>[] centre = new ActivityController[1];
        SettingPayPasswordActivity activity = openFromPersonalCentre("13800000302", centre);
        type(activity, "", "135790", "135790");
        click(activity, R.id.forget_logins); // not every field filled: the button takes no tap
        assertNull(ShadowToast.getTextOfLatestToast());

        type(activity, "000000", "135790", "135791");
        click(activity, R.id.forget_logins);
        // The mismatch check shows its toast at once, so no wait is needed.
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());

        type(activity, "000000", "135790", "135790"); // no code was sent
        click(activity, R.id.forget_logins);
        // No code was sent, so the server refuses 000000; the screen stays open and no password is
        // stored.
        waitForToast("验证码错误");
        assertFalse(activity.isFinishing());
        assertNull(server.driverRecord(Config.getUserId()).getString("payPassword"));
    }
}
