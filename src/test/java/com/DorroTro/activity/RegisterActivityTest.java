/*
 * Robolectric tests for registration. openFromLogin reaches RegisterActivity through the login
 * screen's link. sendCode types a phone number, asks for an SMS code and reads it back from the
 * test server. One test registers and follows the success screen on to login. The other walks
 * through the refusals for an empty phone, a wrong code, mismatched passwords and an unticked
 * agreement.
 */
package com.DorroTro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.DorroTro.JobTest;
import com.DorroTro.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RegisterActivityTest extends JobTest {

    /** Opens the register screen from the login screen's link, as the driver does. */
    private static RegisterActivity openFromLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // login_zc is the register link; the intent it starts is opened as a real activity.
        click(login, R.id.login_zc);
        return open(waitForStarted(login));
    }

    private static void type(RegisterActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String sendCode(RegisterActivity activity, String phone) {
        type(activity, R.id.get_phones, phone);
        click(activity, R.id.verification_codes);
        // The code is read only after the sent toast, so the request has completed by the time
        // lastSmsCode is asked for this phone.
        waitForToast("验证码已发送");
        return server.lastSmsCode(phone);
    }

    @Test
    public void registerWithSmsCodeShowsSuccessAndLeadsToLogin() {
        RegisterActivity activity = openFromLogin();
        String code = sendCode(activity, "13900000001");
        type(activity, R.id.get_verification_codes, code);
        type(activity, R.id.get_passwords, "abc123");
        type(activity, R.id.get_passwordes, "abc123");
        // The agreement starts unticked and this tap ticks it; the refusal test later taps it a
        // second time to untick it.
        click(activity, R.id.register_agreement);
        click(activity, R.id.qdzc);

        SuccessActivity success = open(waitForStarted(activity));
        assertEquals("注册成功", ((TextView) success.findViewById(R.id.zizi)).getText().toString());
        // The account now exists on the server: logging in with the new password returns a result.
        assertNotNull(server.login("13900000001", "abc123"));
        click(success, R.id.login_out);
        assertEquals(LoginActivity.class.getName(), waitForStarted(success).getComponent().getClassName());
    }

    @Test
    public void emptyPhoneWrongCodeMismatchAndUntickedAgreementAreRefused() {
        RegisterActivity activity = openFromLogin();
        // No phone has been typed yet, so the request for a code is refused.
        click(activity, R.id.verification_codes);
        waitForToast("请输入手机号");

        String code = sendCode(activity, "13900000002");
        // Appending a digit makes the code wrong (for example 123456 becomes 1234569), while every
        // other field is valid, so only the code check fails.
        type(activity, R.id.get_verification_codes, code + "9");
        type(activity, R.id.get_passwords, "abc123");
        type(activity, R.id.get_passwordes, "abc123");
        click(activity, R.id.register_agreement);
        click(activity, R.id.qdzc);
        waitForToast("验证码错误");

        type(activity, R.id.get_verification_codes, code);
        // The code is right now, but the confirmation differs in its last character.
        type(activity, R.id.get_passwordes, "abc124");
        click(activity, R.id.qdzc);
        waitForToast("两次密码不一致");

        type(activity, R.id.get_passwordes, "abc123");
        click(activity, R.id.register_agreement); // untick: the button takes no tap
        click(activity, R.id.qdzc);
        // With the agreement unticked the register button is not clickable, so the tap above
        // starts nothing.
        assertFalse(activity.findViewById(R.id.qdzc).isClickable());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
