/*
 * Tests the personal centre: opening it from the mine tab's header, loading and editing profile
 * fields through ChangeNameActivity, refusing blank input and a stale token, uploading an album
 * photo as the avatar, and logging out or deregistering. openFromMine, pickFromAlbum, pngFile and
 * PNG are package-visible so other tests can reuse them. change pauses the centre before the
 * editor opens and resumes it afterwards, so the centre shows the new value.
 */
package com.DorroTro.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.DorroTro.Config;
import com.DorroTro.JobTest;
import com.DorroTro.R;
import com.DorroTro.fragment.MineFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;

public class PersonalCenterActivityTest extends JobTest {

    /** A real 1x1 PNG. */
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    /** The mine tab's header opens the personal centre. */
    static ActivityController<PersonalCenterActivity> openFromMine() {
        // setup runs the activity through create, start and resume, so its fragments exist before
        // the tab is clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.mine);
        // Only the MineFragment among the attached fragments gets the header click.
        for (Object f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) click(((MineFragment) f).getView().findViewById(R.id.personal_center));
        }
        Intent started = waitForStarted(main);
        assertEquals(PersonalCenterActivity.class.getName(), started.getComponent().getClassName());
        // The controller is returned rather than the activity, so callers such as change can pause
        // and resume it.
        return Robolectric.buildActivity(PersonalCenterActivity.class, started).setup();
    }

    /** Picks the image file in the album as the photo picker's result (request 5002, extra "PHOTOS"). */
    static void pickFromAlbum(Activity activity, File image) {
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        picker.getListView().performItemClick(null, 1, 1); // 从相册选择
        // The pick intent is only recorded; receiveResult then delivers RESULT_OK with a "PHOTOS"
        // list holding the file's absolute path, as the picker would.
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(5002, pick.requestCode);
        ArrayList<String> photos = new ArrayList<>();
        photos.add(image.getAbsolutePath());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("PHOTOS", photos));
    }

    static File pngFile(String name) throws Exception {
        // The file goes in the app's cache dir; Files.write replaces any earlier contents.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), PNG);
        return file;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the row, checks ChangeNameActivity's extras, types the value and saves it, then comes back. */
    private static void change(ActivityController<PersonalCenterActivity> centre, int row, int id, String extra,
                               String value) {
        PersonalCenterActivity activity = centre.get();
        click(activity, row);
        Intent started = waitForStarted(activity);
        assertEquals(ChangeNameActivity.class.getName(), started.getComponent().getClassName());
        // ID selects the field being edited (1 to 4 in these tests) and extra carries its current
        // value; the default of 0 matches no field.
        assertEquals(id, started.getIntExtra("ID", 0));
        assertEquals(extra, started.getStringExtra("extra"));
        // Pausing before the editor opens and resuming after it finishes mirrors the user leaving
        // and returning to the centre.
        centre.pause();
        ChangeNameActivity editor = open(started);
        ((EditText) editor.findViewById(R.id.get_user_name)).setText(value);
        click(editor, R.id.sure);
        waitFor(editor::isFinishing);
        // Checked after the editor finishes, so the success toast is the latest one.
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        centre.resume();
    }

    @Test
    public void profileLoadsAndEachFieldChangesThroughChangeName() {
        logIn("13800000201", "abc123");
        String userId = Config.getUserId();
        ActivityController<PersonalCenterActivity> centre = openFromMine();
        PersonalCenterActivity activity = centre.get();
        // Before a nickname is set, user_name shows the phone number.
        waitFor(() -> text(activity, R.id.user_name).equals("13800000201"));
        assertEquals("未设置", text(activity, R.id.user_phone));
        assertEquals("未设置", text(activity, R.id.setting_password));

        change(centre, R.id.nc, 1, "13800000201", "老王");
        waitFor(() -> text(activity, R.id.user_name).equals("老王"));
        change(centre, R.id.about_us, 2, "未设置", "王五");
        waitFor(() -> text(activity, R.id.user_phone).equals("王五"));
        change(centre, R.id.sfz, 3, "未设置", "顺达物流");
        waitFor(() -> text(activity, R.id.company).equals("顺达物流"));
        change(centre, R.id.vehicle_information, 4, "未设置", "京a12345");
        // The plate is typed in lower case and shown in upper case, so "京a12345" becomes
        // "京A12345".
        waitFor(() -> text(activity, R.id.vehicle_information_tv).equals("京A12345"));
        // The server record holds the new nickname too.
        assertEquals("老王", server.driverRecord(userId).getString("lx_nicheng"));
    }

    @Test
    public void changeNameRefusesAnEmptyValueAndAnExpiredSession() {
        logIn("13800000202", "abc123");
        ActivityController<PersonalCenterActivity> centre = openFromMine();
        click(centre.get(), R.id.nc);
        ChangeNameActivity editor = open(waitForStarted(centre.get()));
        ((EditText) editor.findViewById(R.id.get_user_name)).setText("  ");
        click(editor, R.id.sure);
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());

        server.login("13800000202", "abc123"); // a login elsewhere: the app's token is no longer valid
        ((EditText) editor.findViewById(R.id.get_user_name)).setText("老王");
        click(editor, R.id.sure);
        assertEquals(LoginActivity.class.getName(), waitForStartedInApp().getComponent().getClassName());
        waitForToast("登录已失效，请重新登录");
        // After the session fails, the editor is not finished.
        assertFalse(editor.isFinishing());
    }

    @Test
    public void avatarFromTheAlbumIsUploaded() throws Exception {
        logIn("13800000203", "abc123");
        String userId = Config.getUserId();
        PersonalCenterActivity activity = openFromMine().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(activity, R.id.user_image);
        pickFromAlbum(activity, pngFile("avatar.png"));

        waitForToast("头像修改成功");
        // The server stores a URL ending in the uploaded file's name, and fetching it must return
        // exactly the PNG bytes.
        String url = server.driverRecord(userId).getString("headImg");
        assertTrue(url, url.endsWith("avatar.png"));
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(PNG, in.readAllBytes());
        }
    }

    @Test
    public void logOutAndDeregisterReturnToLoginAndClearTheToken() {
        logIn("13800000204", "abc123");
        String userId = Config.getUserId();
        PersonalCenterActivity activity = openFromMine().get();
        click(activity, R.id.login_out);
        // Confirms the logout dialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(LoginActivity.class.getName(), waitForStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The token is cleared locally to "" and removed from the server's driver record.
        assertEquals("", Config.getToken());
        assertNull(server.driverRecord(userId).getString("token"));

        // A second driver is used for deregistering, since the first has just logged out.
        logIn("13800000205", "abc123");
        PersonalCenterActivity second = openFromMine().get();
        click(second, R.id.zhuxiao);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(LoginActivity.class.getName(), waitForStarted(second).getComponent().getClassName());
        assertEquals("", Config.getToken());
        server.registerDriver("13800000205", "abc123"); // the account is gone: the number is free again
    }
}
