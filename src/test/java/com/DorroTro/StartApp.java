/*
 * Starts BackendServer, points the app at it through the refuel.backend property and launches
 * LaunchActivity under Robolectric. For three seconds it then follows each activity the app
 * starts, building each one from its intent. It prints the class of the last screen reached, then
 * the visible non-empty texts of its window and of any dialog still showing. The server is stopped
 * in finally, whether or not the run fails.
 */
package com.DorroTro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.DorroTro.activity.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/**
 * The start: the backend stand-in, then the app under Robolectric (its host) from LaunchActivity, as Android
 * would start it (the Application class, then the launcher activity). Prints which screen shows and its texts.
 * Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // backend.port lets a fixed port be chosen on the command line; Integer.getInteger gives 0
        // when the property is absent or not a number.
        BackendServer server = BackendServer.start(Integer.getInteger("backend.port", 0));
        System.setProperty("refuel.backend", server.url());
        try {
            Activity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
            // The loop always runs the full three seconds rather than stopping when the app
            // settles, so a screen opened late by a slow response is still followed; at 50 ms a
            // pass that is about 60 passes.
            long end = System.currentTimeMillis() + 3000;
            while (System.currentTimeMillis() < end) {
                // Runs posted main-thread work, such as callbacks from finished requests, before
                // checking which activity was started.
                shadowOf(Looper.getMainLooper()).idle();
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next != null) {
                    // Building from the started intent passes its extras along. The new activity
                    // replaces the reference, so the printout describes the newest screen, not the
                    // first.
                    activity = Robolectric.buildActivity(
                            Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                            .setup().get();
                }
                // Gives background threads time to finish requests between drains of the main
                // looper.
                Thread.sleep(50);
            }
            System.out.println("Screen: " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView());
            // Only the most recent dialog is checked; an earlier one that is still showing is not
            // printed.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("Dialog:");
                print(dialog.getWindow().getDecorView());
            }
        } finally {
            server.stop();
        }
    }

    /**
     * Walks the view tree depth first. A view that is INVISIBLE or GONE is skipped together with
     * all its children, so hidden texts never print. Buttons and edit fields extend TextView, so
     * their texts print as well.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
