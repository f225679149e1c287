/*
 * Inflates each XML file in the layout source folder inside a Robolectric app themed with
 * AppTheme. Each file name is resolved to a layout resource id, and when inflation throws, the
 * test fails with that layout's name.
 */
package com.DorroTro;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** Every layout of the app (src/main/res/layout) inflates with the app's theme: each view class it names exists and takes its attributes. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflates() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // The relative path resolves against the working directory, so the test expects to run
        // from the module root, as Maven runs it.
        String[] files = new File("src/main/res/layout").list();
        assertTrue(files.length > 60);
        for (String file : files) {
            // For example "activity_main.xml" becomes "activity_main". getIdentifier returns 0 for
            // a name with no resource, and inflating id 0 throws, which the catch below reports.
            String name = file.replace(".xml", "");
            int id = context.getResources().getIdentifier(name, "layout", context.getPackageName());
            try {
                assertNotNull(LayoutInflater.from(context).inflate(id, new FrameLayout(context), false));
            } catch (RuntimeException e) {
                // Wrapping keeps the original exception as the cause and adds the layout name,
                // which the inflater's own exception does not carry.
                throw new AssertionError("layout " + name, e);
            }
        }
    }
}
