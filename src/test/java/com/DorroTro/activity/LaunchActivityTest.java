/*
 * Tests the start screen: on first run it shows an agreement dialog, where agreeing stores "0" and
 * asks for five permissions, and refusing three times closes the app. After a one-second timer the
 * screen checks the stored token with the server and opens main or login. onlyScreenAfterTheTimer
 * advances the main looper past the timer, takes the screen that was opened, then waits and idles
 * again to prove no second screen follows and that the start screen is finishing.
 */
package com.DorroTro.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.DorroTro.Config;
import com.DorroTro.JobTest;
import com.DorroTro.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

public class LaunchActivityTest extends JobTest {

    /** Lets the one-second timer run out, then returns the one screen the login check opens (a second one fails). */
    private static Intent onlyScreenAfterTheTimer(LaunchActivity activity) throws InterruptedException {
        // idleFor moves Robolectric's clock forward, so the delayed task runs without real
        // waiting.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = waitForStarted(activity);
        // The half-second real sleep lets a late reply arrive; the idle after it runs whatever
        // that reply posted, so a duplicate start would be caught.
        Thread.sleep(500);
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
        return next;
    }

    @Test
    public void firstRunAgreeThenPermissionsThenLogin() throws Exception {
        ActivityController<LaunchActivity> launch = Robolectric.buildActivity(LaunchActivity.class).setup();
        LaunchActivity activity = launch.get();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.agreed));
        // "0" is the stored value for an accepted agreement; empty means it was never accepted.
        assertEquals("0", Config.getAgreement());

        // Android's permission prompt pauses the screen; the driver allows all, and the screen resumes.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(5, asked.requestedPermissions.length);
        // Robolectric records the permission prompt as a started activity; it is removed so it
        // isn't taken for the next screen.
        shadowOf(activity).getNextStartedActivity(); // the prompt
        // Pause, grant, result callback, resume follows the real sequence around the system
        // prompt, since the screen may act on resume.
        launch.pause();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        launch.resume();

        // No token yet: the server answers 401 and exactly one login screen opens.
        assertEquals(LoginActivity.class.getName(), onlyScreenAfterTheTimer(activity).getComponent().getClassName());
    }

    @Test
    public void firstRunRefusedTwiceThenExitClosesTheApp() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The first two refusals keep the dialog open; the third ends the app, as the test name
        // says.
        click(dialog.findViewById(R.id.no_agreed));
        click(dialog.findViewById(R.id.no_agreed));
        click(dialog.findViewById(R.id.no_agreed));

        assertTrue(activity.isFinishing());
        // The agreement stays empty and no permission was ever asked for.
        assertEquals("", Config.getAgreement());
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void laterRunsOpenMainWithAValidTokenAndLoginWithAStaleOne() throws Exception {
        // The agreement and all five permissions are set beforehand, so neither the dialog nor the
        // prompt appears and the timer starts at once.
        Config.setAgreement("0");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        logIn("13800000011", "abc123");
        LaunchActivity valid = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), onlyScreenAfterTheTimer(valid).getComponent().getClassName());

        // A second login on the server issues a new token, so the one stored in Config is
        // rejected.
        server.login("13800000011", "abc123"); // a login elsewhere makes the stored token stale
        LaunchActivity stale = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), onlyScreenAfterTheTimer(stale).getComponent().getClassName());
    }
}
