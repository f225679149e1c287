/*
 * Checks the vehicle-information form. Owner, plate, model, a date from a picker and two licence
 * photos picked from the album are saved, stored in the driver's server record and shown again
 * when the screen reopens. It also checks that a missing plate is refused with a toast while the
 * screen stays open, that the corrected form saves, and that a save with a stale token starts the
 * login screen. Every screen is opened through openScreen, which waits until the stored record is
 * on screen before anything is typed.
 */
package com.DorroTro.activity;

import static com.DorroTro.activity.PersonalCenterActivityTest.pickFromAlbum;
import static com.DorroTro.activity.PersonalCenterActivityTest.pngFile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.DorroTro.Config;
import com.DorroTro.JobTest;
import com.DorroTro.R;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class VehicleInformationActivityTest extends JobTest {

    /** Nothing in the app starts this screen: the host starts it; the form is typed once the stored record is shown. */
    private static VehicleInformationActivity openScreen() {
        VehicleInformationActivity activity = open(new Intent(RuntimeEnvironment.getApplication(),
                VehicleInformationActivity.class));
        // Waiting until OkHttp has no running calls and then idling the main looper runs the
        // response callbacks posted to the main thread, so the stored record is in the fields
        // before the test types; text typed earlier could be overwritten by the record.
        waitFor(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void type(VehicleInformationActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(VehicleInformationActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void formDateAndBothLicencePhotosAreSavedAndReadBack() throws Exception {
        logIn("13800000501", "abc123");
        VehicleInformationActivity activity = openScreen();
        type(activity, R.id.vehicle_owner, "张三");
        type(activity, R.id.license_plate_number, "京b54321");
        type(activity, R.id.models, "解放J6");
        click(activity, R.id.vehicle_information);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 4 shows as 05 in the date field.
        picker.updateDate(2019, 4, 18);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2019-05-18", text(activity, R.id.date));
        // Camera permission is granted before the photo buttons are tapped; the album pick reuses
        // the personal centre test's helpers.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(activity, R.id.vehicle_license);
        pickFromAlbum(activity, pngFile("xsz.png"));
        click(activity, R.id.driving_licence);
        pickFromAlbum(activity, pngFile("jsz.png"));
        click(activity, R.id.save);

        waitForToast("车辆资料已保存");
        assertTrue(activity.isFinishing());
        JSONObject record = server.driverRecord(Config.getUserId());
        assertEquals("张三", record.getString("che_suoyouren"));
        assertEquals("解放J6", record.getString("che_xing"));
        // Only the ending of each stored photo value is checked, so any path before the file name
        // is allowed.
        assertTrue(record.getString("che_xsz_zp").endsWith("xsz.png"));
        assertTrue(record.getString("che_jsz_zp").endsWith("jsz.png"));

        VehicleInformationActivity again = openScreen();
        assertEquals("张三", text(again, R.id.vehicle_owner));
        // The plate was typed with a lower-case letter and is read back upper-cased.
        assertEquals("京B54321", text(again, R.id.license_plate_number));
        assertEquals("解放J6", text(again, R.id.models));
        assertEquals("2019-05-18", text(again, R.id.date));
    }

    @Test
    public void refusedSaveCanBeCorrectedAndAnExpiredSessionGoesToLogin() {
        logIn("13800000502", "abc123");
        VehicleInformationActivity activity = openScreen();
        type(activity, R.id.vehicle_owner, "李四");
        click(activity, R.id.save);
        // With the plate empty, the save is refused with this toast and the screen stays open for
        // the field to be filled.
        waitForToast("请输入车牌号");
        assertFalse(activity.isFinishing());

        type(activity, R.id.license_plate_number, "沪C11111");
        click(activity, R.id.save);
        waitForToast("车辆资料已保存");
        assertTrue(activity.isFinishing());
        assertEquals("沪C11111", server.driverRecord(Config.getUserId()).getString("che_paihao"));

        VehicleInformationActivity second = openScreen();
        // Logging in again on the server replaces the token the app holds.
        server.login("13800000502", "abc123"); // a login elsewhere: the app's token is no longer valid
        click(second, R.id.save);
        assertEquals(LoginActivity.class.getName(), waitForStarted(second).getComponent().getClassName());
        // The toast is read at once, as it is shown together with the login screen's start; the
        // vehicle screen itself is not finished.
        assertEquals("登录已失效，请重新登录", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(second.isFinishing());
    }
}
