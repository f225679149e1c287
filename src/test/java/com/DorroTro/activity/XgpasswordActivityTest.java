/*
 * Checks the change-password screen, whose three fields hold the old password, the new one and its
 * repeat. A correct change starts the success screen with a toast, the server then accepts the new
 * password, and the success screen's button leads to login. An empty field, a differing repeat and
 * a wrong old password are each refused, and the last starts no other screen.
 */
package com.DorroTro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.DorroTro.JobTest;
import com.DorroTro.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class XgpasswordActivityTest extends JobTest {

    /** Nothing in the app starts this screen: the host starts it, the driver logged in. */
    private static XgpasswordActivity open(String phone) {
        logIn(phone, "abc123");
        return open(new Intent(RuntimeEnvironment.getApplication(), XgpasswordActivity.class));
    }

    private static void type(XgpasswordActivity a, String old, String one, String two) {
        ((EditText) a.findViewById(R.id.forget_passwords)).setText(old);
        ((EditText) a.findViewById(R.id.forget_passwordss)).setText(one);
        ((EditText) a.findViewById(R.id.forget_passwordsss)).setText(two);
    }

    @Test
    public void oldPasswordAndNewTwiceChangeTheLoginPassword() {
        XgpasswordActivity activity = open("13800000401");
        type(activity, "abc123", "xyz789", "xyz789");
        click(activity, R.id.xgpass_logins);

        Intent started = waitForStarted(activity);
        assertEquals(SuccessActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // Logging in with the new password throws if the change was not stored.
        server.login("13800000401", "xyz789"); // throws if the server still holds the old one
        SuccessActivity success = open(started);
        assertEquals("修改成功", ((TextView) success.findViewById(R.id.zizi)).getText().toString());
        click(success, R.id.login_out);
        assertEquals(LoginActivity.class.getName(), waitForStarted(success).getComponent().getClassName());
    }

    @Test
    public void emptyMismatchedAndWrongOldPasswordsAreRefused() {
        XgpasswordActivity activity = open("13800000402");
        type(activity, "", "xyz789", "xyz789");
        click(activity, R.id.xgpass_logins); // a field is empty: the button takes no tap
        // No toast at all shows the tap did nothing.
        assertNull(ShadowToast.getTextOfLatestToast());

        type(activity, "abc123", "xyz789", "xyz788");
        click(activity, R.id.xgpass_logins);
        // The mismatch toast is read at once, without waiting for the server.
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());

        type(activity, "abc124", "xyz789", "xyz789");
        click(activity, R.id.xgpass_logins);
        waitForToast("原密码错误");
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Logging in with the original password shows the refused attempts left it in place.
        server.login("13800000402", "abc123");
    }
}
