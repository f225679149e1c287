/*
 * Tests both login forms. typePassword opens the screen, switches to the password form with mmdl,
 * fills phone and password and ticks the agreement; sendLoginCode switches to the SMS form with
 * yzmdl, requests a code, waits for the "sent" toast and ticks the agreement. A success must store
 * the user id and token in Config, set the push alias to the user id, open main and finish the
 * screen. A failure must show a toast, leave the token empty and keep the screen open.
 */
package com.DorroTro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.DorroTro.Config;
import com.DorroTro.JobTest;
import com.DorroTro.R;
import com.igexin.sdk.PushManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends JobTest {

    private LoginActivity typePassword(String phone, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The phone and password fields belong to the password form, so it is switched to first.
        click(activity, R.id.mmdl);
        ((EditText) activity.findViewById(R.id.loging_phones)).setText(phone);
        ((EditText) activity.findViewById(R.id.loging_passwords)).setText(password);
        click(activity, R.id.agree_agreement);
        return activity;
    }

    @Test
    public void passwordLoginStoresTheSessionAndOpensMain() {
        String userId = server.registerDriver("13800000001", "abc123");
        LoginActivity activity = typePassword("13800000001", "abc123");
        click(activity, R.id.logins);

        Intent main = waitForStarted(activity);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(userId, Config.getUserId());
        assertFalse(Config.getToken().isEmpty());
        // The push alias is set to the same user id that Config holds.
        assertEquals(userId, PushManager.getInstance().getAlias());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        server.registerDriver("13800000002", "abc123");
        LoginActivity activity = typePassword("13800000002", "wrong1");
        click(activity, R.id.logins);

        // Login runs in the background, so the test waits for any toast before comparing; the text
        // is the server's own message.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(Config.getToken().isEmpty());
        assertFalse(activity.isFinishing());
    }

    private LoginActivity sendLoginCode(String phone) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(activity, R.id.yzmdl);
        ((EditText) activity.findViewById(R.id.get_phone)).setText(phone);
        click(activity, R.id.verification_code);
        // Waiting for the toast ensures the server has the code before the caller reads
        // lastSmsCode.
        waitForToast("验证码已发送");
        click(activity, R.id.agree_agreement);
        return activity;
    }

    @Test
    public void smsCodeLoginStoresTheSessionAndOpensMain() {
        String userId = server.registerDriver("13800000003", "abc123");
        LoginActivity activity = sendLoginCode("13800000003");
        ((EditText) activity.findViewById(R.id.get_verification_code)).setText(server.lastSmsCode("13800000003"));
        click(activity, R.id.login);

        Intent main = waitForStarted(activity);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(userId, Config.getUserId());
        assertFalse(Config.getToken().isEmpty());
        assertEquals(userId, PushManager.getInstance().getAlias());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void smsCodeLoginRefusesAnEmptyPhoneAndAWrongCode() {
        server.registerDriver("13800000004", "abc123");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The code is requested without a phone, so it is refused before any request is made.
        click(activity, R.id.verification_code);
        waitForToast("请输入手机号");

        activity = sendLoginCode("13800000004");
        ((EditText) activity.findViewById(R.id.get_verification_code)).setText(server.lastSmsCode("13800000004") + "9");
        click(activity, R.id.login);
        waitForToast("验证码错误");
        assertTrue(Config.getToken().isEmpty());
        assertFalse(activity.isFinishing());
    }
}
