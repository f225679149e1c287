package com.DorroTro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.WindowManager;
import android.widget.TextView;

import com.DorroTro.JobTest;
import com.DorroTro.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class ScancodeActivityTest extends JobTest {

    @Test
    public void countdownContactAndBack() throws Exception {
        logIn("13800001601", "abc123");
        // Nothing in the app starts this page, and it reads no extras.
        ActivityController<ScancodeActivity> screen = Robolectric.buildActivity(ScancodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScancodeActivity.class)).setup();
        ScancodeActivity page = screen.get();
        assertTrue((page.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        TextView seconds = page.findViewById(R.id.daojishu);
        // One second less each second (the clock here is the real one: the page may open a few seconds in).
        int shown = Integer.parseInt(seconds.getText().toString());
        waitFor(() -> String.valueOf(shown - 1).equals(seconds.getText().toString()));
        waitFor(() -> String.valueOf(shown - 2).equals(seconds.getText().toString()));

        click(page, R.id.lianxikefu);
        Intent dial = waitForStarted(page);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:00000000000", dial.getDataString());

        click(page, R.id.scancodeiv_back);
        assertTrue(page.isFinishing());
        screen.pause().stop().destroy(); // the countdown stops with the page
        int left = page.count;
        Thread.sleep(1500);
        assertEquals(left, page.count);
    }
}
