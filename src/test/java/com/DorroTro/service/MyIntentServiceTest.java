/*
 * Checks that a push event makes the next start of the main screen open the messages screen. After
 * the push service is started, the intent service receives a data message and later a
 * notification, and each time the following MainActivity start is checked for the screen it opens
 * at once. startMain returns that screen's class name, or null when the start opens nothing.
 */
package com.DorroTro.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.DorroTro.Config;
import com.DorroTro.JobTest;
import com.DorroTro.R;
import com.DorroTro.activity.MainActivity;
import com.DorroTro.activity.MienMessageActivity;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.nio.charset.StandardCharsets;

public class MyIntentServiceTest extends JobTest {

    /** Starts the home screen and returns the screen it opens at once, or null. */
    private static String startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        android.content.Intent next = shadowOf(main).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void anArrivedMessageOpensTheMessagesOnTheNextStart() {
        logIn("13800001501", "abc123");
        server.addMessage(Config.getUserId(), "油价调整通知", "今晚24时起汽油每升下调0.1元");
        // The push SDK starts the app's push service, then hands its events to the intent service.
        Robolectric.buildService(GeTuiService.class).create().startCommand(0, 1);
        MyIntentService push = Robolectric.buildService(MyIntentService.class).create().get();
        GTTransmitMessage data = new GTTransmitMessage();
        // The payload is the message title as UTF-8 bytes.
        data.setPayload("油价调整通知".getBytes(StandardCharsets.UTF_8));
        push.onReceiveMessageData(push, data);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first start after the message opens the messages screen, which lists the one seeded
        // message.
        MienMessageActivity messages = open(waitForStarted(main));
        RecyclerView list = messages.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("油价调整通知", ((TextView) list.getChildAt(0).findViewById(R.id.consumption_type)).getText().toString());

        // Kept for one start only.
        assertNull(startMain());

        GTNotificationMessage notification = new GTNotificationMessage();
        notification.setTitle("油价调整通知");
        push.onNotificationMessageArrived(push, notification);
        // A notification arriving sets the same one-start state, so the next start opens the
        // messages screen again.
        assertEquals(MienMessageActivity.class.getName(), startMain());
    }
}
