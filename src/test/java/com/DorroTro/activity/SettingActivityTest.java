/*
 * Robolectric tests for the settings screen, reached through the main screen's mine tab. The first
 * test seeds a 3 KB cache file and a stored position before the screen opens. It then checks the
 * version and cache labels, clearing the cache, the three agreement pages with their type extras,
 * sharing when no messaging app is installed, and showing then copying the position. The second
 * test checks the update dialog shown at start and the one from the update row, the downloaded
 * file, and the up-to-date toast once the installed version code matches the server's.
 */
package com.DorroTro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.DorroTro.Config;
import com.DorroTro.JobTest;
import com.DorroTro.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

public class SettingActivityTest extends JobTest {

    /** From the app's start, logged in: the mine tab, then its settings button. */
    private SettingActivity openSettings(String phone) {
        logIn(phone, "abc123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switches to the mine tab first, because iv_setting sits there.
        click(main, R.id.mine);
        click(main, R.id.iv_setting);
        Intent setting = waitForStarted(main);
        // Fails early if the settings button started any other screen.
        assertEquals(SettingActivity.class.getName(), setting.getComponent().getClassName());
        return open(setting);
    }

    private static String text(SettingActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void versionCachePositionShareAndAgreements() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A 3 KB file in the cache directory makes the cache label non-zero, whatever format the
        // size is shown in.
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "img.cache"))) {
            out.write(new byte[3 * 1024]);
        }
        // Stored before the screen opens, so the position row reads these values.
        Config.setLatitude("25.04");
        Config.setLongitude("102.71");
        SettingActivity activity = openSettings("13800001101");
        assertEquals("v1.0", text(activity, R.id.version_number));
        // Only a non-zero label is checked; the exact text depends on how the size is formatted.
        assertNotEquals("0K", text(activity, R.id.cache));

        click(activity, R.id.clear_cache);
        // Clearing needs confirmation in a dialog; after the positive button the label reads 0K
        // and the cache directory holds no files.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("0K", text(activity, R.id.cache));
        assertEquals(0, app.getCacheDir().listFiles().length);

        // The agreement addresses come from the server: each page opens with its own address and kind.
        waitFor(() -> {
            // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below
            // still returns it.
            click(activity, R.id.agreements);
            return shadowOf(activity).peekNextStartedActivity() != null;
        });
        Intent registration = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://sys.appdocs.example/wordhtml/sysword/zhucexieyi.html", registration.getStringExtra("url"));
        // The three checks show the kinds: 2 for registration, 1 for the legal terms and 0 for the
        // about page.
        assertEquals(2, registration.getIntExtra("type", -1));
        assertTrue(open(registration) instanceof AgreementActivity);
        click(activity, R.id.agreement);
        Intent privacy = waitForStarted(activity);
        assertEquals("http://sys.appdocs.example/wordhtml/sysword/falvtiaokuan.html", privacy.getStringExtra("url"));
        assertEquals(1, privacy.getIntExtra("type", -1));
        assertTrue(open(privacy) instanceof AgreementActivity);
        click(activity, R.id.about_us);
        Intent about = waitForStarted(activity);
        assertEquals("http://sys.appdocs.example/wordhtml/sysword/about.html", about.getStringExtra("url"));
        assertEquals(0, about.getIntExtra("type", -1));
        assertTrue(open(about) instanceof AgreementActivity);

        // Share: the WeChat SDK finds no WeChat app here.
        click(activity, R.id.share);
        // The share tap opens a plain Dialog rather than an AlertDialog, so the latest generic
        // dialog is taken.
        Dialog share = ShadowDialog.getLatestDialog();
        click(share.findViewById(R.id.share));
        waitForToast("您还未安装微信客户端");
        // The dialog closes even when sharing fails.
        assertTrue(!share.isShowing());

        // The stored position: the first tap shows it, the second copies it.
        click(activity, R.id.get_latitude_and_longitude);
        // The label puts latitude first and longitude second, on two lines, built from the values
        // stored in Config.
        assertEquals("纬度：25.04\n经度：102.71", text(activity, R.id.mine_latitude_and_longitude));
        // A second tap on the same row copies that same text to the clipboard.
        click(activity, R.id.get_latitude_and_longitude);
        waitForToast("复制成功");
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("纬度：25.04\n经度：102.71", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void updateCheckDownloadsTheNewVersionOrSaysItIsTheNewest() throws Exception {
        SettingActivity activity = openSettings("13800001102");
        // At the start the app already offered the new version; the driver said no.
        AlertDialog atStart = waitForAlert(null);
        click(atStart.getButton(DialogInterface.BUTTON_NEGATIVE));
        click(activity, R.id.update);
        AlertDialog dialog = waitForAlert(atStart);
        // The dialog message lists the server's release notes.
        assertEquals("1.修复已知问题\n2.优化加油站列表", shadowOf(dialog).getMessage().toString());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // The download lands in AppUpdate under external storage; the test waits for the file to
        // exist and then reads its bytes as UTF-8 text.
        File apk = new File(Environment.getExternalStorageDirectory() + "/AppUpdate", "kuaimajiayou.apk");
        waitFor(apk::exists);
        // The file holds exactly the bytes the test server serves for the new version.
        assertEquals("stand-in apk 1.0.1", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));

        // The installed app is now the server's version.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(activity.getPackageName()).versionCode = 2;
        // With the installed version code raised to 2, the check finds nothing newer and shows a
        // toast instead of a dialog.
        click(activity, R.id.update);
        waitForToast("您已是最新版本");
    }
}
