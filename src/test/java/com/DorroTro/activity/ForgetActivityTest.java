/*
 * Tests the password reset screen reached from login: a code is requested by SMS, read back from
 * the server, and sent with the new password typed twice. sendCode waits for the "sent" toast
 * before reading the code, because the request runs in the background. One test follows the
 * success screen back to login and logs in with the new password; the other checks the refusals
 * for an empty phone, mismatched passwords and a wrong code, and that the old password still works
 * afterwards.
 */
package com.DorroTro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.DorroTro.Config;
import com.DorroTro.JobTest;
import com.DorroTro.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ForgetActivityTest extends JobTest {

    /** Opens the reset screen from the login screen's "忘记密码？" link (shown with the password form). */
    private static ForgetActivity openFromLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The reset link only shows with the password form, so mmdl is clicked first.
        click(login, R.id.mmdl);
        click(login, R.id.login_wjmm);
        return open(waitForStarted(login));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String sendCode(ForgetActivity activity, String phone) {
        type(activity, R.id.forget_phones, phone);
        click(activity, R.id.verifications_codes);
        waitForToast("验证码已发送");
        // Reading after the toast means the server has already issued the code for this phone.
        return server.lastSmsCode(phone);
    }

    @Test
    public void resetWithSmsCodeThenTheNewPasswordLogsIn() {
        String userId = server.registerDriver("13700000001", "old123");
        ForgetActivity activity = openFromLogin();
        type(activity, R.id.forget_verification_codes, sendCode(activity, "13700000001"));
        type(activity, R.id.forget_passwords, "new456");
        type(activity, R.id.forgett_password, "new456");
        click(activity, R.id.forget_logins);

        SuccessActivity success = open(waitForStarted(activity));
        assertEquals("修改成功", ((TextView) success.findViewById(R.id.zizi)).getText().toString());
        click(success, R.id.login_out);
        LoginActivity login = open(waitForStarted(success));
        click(login, R.id.mmdl);
        type(login, R.id.loging_passwords, "new456"); // the phone is filled in from the reset
        click(login, R.id.agree_agreement);
        click(login, R.id.logins);
        assertEquals(MainActivity.class.getName(), waitForStarted(login).getComponent().getClassName());
        // The stored user id must be the id the server gave at registration.
        assertEquals(userId, Config.getUserId());
    }

    @Test
    public void emptyPhoneMismatchAndWrongCodeAreRefused() {
        server.registerDriver("13700000002", "old123");
        ForgetActivity activity = openFromLogin();
        click(activity, R.id.verifications_codes);
        waitForToast("请输入手机号");

        String code = sendCode(activity, "13700000002");
        type(activity, R.id.forget_verification_codes, code);
        type(activity, R.id.forget_passwords, "new456");
        // The code is right but the passwords differ, so the mismatch is what gets reported.
        type(activity, R.id.forgett_password, "new457");
        click(activity, R.id.forget_logins);
        waitForToast("两次密码不一致");

        // Appending a digit makes the code wrong while the passwords now match, so only the code
        // check can fail.
        type(activity, R.id.forget_verification_codes, code + "9");
        type(activity, R.id.forgett_password, "new456");
        click(activity, R.id.forget_logins);
        waitForToast("验证码错误");
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The old password still logs in, proving neither refused attempt changed it.
        assertFalse(server.login("13700000002", "old123").isEmpty());
    }
}
