package com.DorroTro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.time.Duration;
import java.util.concurrent.Callable;

import com.DorroTro.util.AntiShake;

import backend.BackendServer;
import butterknife.internal.DebounceReset;

/**
 * Base of the screens' tests: one backend stand-in per test class on a free port of 127.0.0.1, the app's
 * setting pointed at it, and helpers that wait for replies while running the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {

    protected static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("refuel.backend", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop(); // the setting stays: a late request must not leave this machine
    }

    @Before
    public void rearmClicks() {
        DebounceReset.reset();
        ReflectionHelpers.setStaticField(AntiShake.class, "lastId", null); // the app's repeat-tap guard outlives a test
    }

    /** Runs the main looper until the condition holds (replies arrive on worker threads). */
    public static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting");
                }
                Thread.sleep(20);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Taps a view as a driver would (a view that is hidden, disabled or not clickable takes no tap), then lets the
     * main looper run. The clock moves on first, so that the app's repeat-click guard sees a new tap.
     */
    public static void click(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        if (view.isShown() && view.isEnabled() && view.isClickable()) {
            view.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        DebounceReset.reset();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Waits until the toast with this text shows. */
    public static void waitForToast(final String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits until an alert other than the loading dialog (and other than the one given) shows, and returns it. */
    public static AlertDialog waitForAlert(AlertDialog notThis) {
        final AlertDialog[] shown = new AlertDialog[1];
        waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog instanceof AlertDialog && !(dialog instanceof ProgressDialog) && dialog != notThis
                        && dialog.isShowing()) {
                    shown[0] = (AlertDialog) dialog;
                }
            }
            return shown[0] != null;
        });
        return shown[0];
    }

    /** Waits until the activity starts another one, and returns that intent. */
    public static Intent waitForStarted(final Activity activity) {
        final Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Waits for the next activity that the app starts, wherever it was started from. */
    public static Intent waitForStartedInApp() {
        final Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Starts the activity that an intent names, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            shadowOf(Looper.getMainLooper()).idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Writes the object as a Serializable extra is written (Java serialization), and reads it back. */
    @SuppressWarnings("unchecked")
    public static <T> T serialized(T object) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(object);
        return (T) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    }

    /** Stores a logged-in driver as LoginActivity does, and returns the token. */
    public static String logIn(String phone, String password) {
        String userId = server.registerDriver(phone, password);
        String token = server.login(phone, password);
        Config.setUSerId(userId);
        Config.setToken(token);
        return token;
    }
}
