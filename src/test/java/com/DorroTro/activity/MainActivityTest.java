/*
 * Tests the main screen's two tabs, the update prompt and the QR scan. start logs in and opens the
 * screen with the same intent startActivity would build. The version test accepts the update
 * dialog and compares the downloaded file byte for byte with what the server serves under /files;
 * with the app version set to 1 no dialog appears. The scan tests feed a built camera frame to
 * CaptureActivity's decoder, return the text as the scan result, and check which codes open an
 * order, which are refused, and what a denied camera permission does.
 */
package com.DorroTro.activity;

import static com.DorroTro.activity.MienOrderActivityTest.settle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.TextView;

import com.DorroTro.JobTest;
import com.DorroTro.R;
import com.DorroTro.zxing.android.CaptureActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MainActivityTest extends JobTest {

    private MainActivity start(String phone) {
        logIn(phone, "abc123");
        return open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)); // as startActivity builds it
    }

    @Test
    public void tabsSwitchAndTheNewerVersionIsDownloaded() throws Exception {
        MainActivity activity = start("13900000001");
        ViewPager pager = activity.findViewById(R.id.view_pager);
        RadioButton refuel = activity.findViewById(R.id.refuel), mine = activity.findViewById(R.id.mine);
        click(mine);
        // The mine tab is page 1 and refuel is page 0; radio buttons and pager must stay in step
        // both ways.
        assertEquals(1, pager.getCurrentItem());
        assertFalse(refuel.isChecked());
        click(refuel);
        assertEquals(0, pager.getCurrentItem());
        // Setting the page directly acts like a swipe, and the radio buttons must follow it.
        pager.setCurrentItem(1); // a swipe
        assertTrue(mine.isChecked());
        assertFalse(refuel.isChecked());

        // The dialog comes from a version check whose reply arrives in the background, hence the
        // wait.
        AlertDialog dialog = waitForAlert(null);
        assertEquals("1.修复已知问题\n2.优化加油站列表", shadowOf(dialog).getMessage().toString());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // The download goes to a fixed file name in the AppUpdate folder of external storage; the
        // test waits until it exists.
        File apk = new File(Environment.getExternalStorageDirectory() + "/AppUpdate", "fuelapp_siji_app.apk");
        waitFor(apk::exists);
        try (Response served = new OkHttpClient().newCall(new Request.Builder()
                .url(server.url() + "/files/fuelapp_siji_app.apk").build()).execute()) {
            assertArrayEquals(served.body().bytes(), Files.readAllBytes(apk.toPath()));
        }
    }

    @Test
    public void theNewestVersionOffersNothing() {
        // With version 1 the app counts as current; finally restores 2 so later tests still see an
        // update.
        server.setAppVersion(1);
        try {
            start("13900000002");
            // settle waits for the version reply, otherwise a missing dialog would prove nothing.
            settle();
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
        } finally {
            server.setAppVersion(2);
        }
    }

    /** A camera preview frame (luminance plane first, then the chroma plane) showing the QR code of the text. */
    private static byte[] frame(String text, int size) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        // Luminance takes size*size bytes and chroma half as many again, so a 300 frame is 90000 +
        // 45000 = 135000 bytes.
        byte[] yuv = new byte[size * size * 3 / 2];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // matrix.get takes the column first; dark modules get luminance 0 and light ones
                // 255, while the chroma bytes stay 0.
                yuv[y * size + x] = (byte) (matrix.get(x, y) ? 0 : 255);
            }
        }
        return yuv;
    }

    @Test
    public void scanningAStationsCodeOpensItsOrder() throws Exception {
        MainActivity activity = start("13900000003");
        Application app = RuntimeEnvironment.getApplication();
        // With the camera granted, the scan button opens the capture screen without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        click(activity, R.id.scan);
        Intent scan = waitForStarted(activity);
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());

        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        // decode is called directly with the frame, its width and its height.
        String code = capture.decode(frame("{\"id\":\"3\"}", 300), 300, 300);
        assertEquals("{\"id\":\"3\"}", code);
        // JSON naming id 3 opens the order screen for station 3, whose name is checked after it
        // loads.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", code));
        Intent order = waitForStarted(activity);
        assertEquals(CreateOrderActivity.class.getName(), order.getComponent().getClassName());
        CreateOrderActivity orderScreen = open(order);
        TextView name = orderScreen.findViewById(R.id.gas_station_name);
        waitFor(() -> "世博路站(壳牌昆明世博路加油站)".equals(name.getText().toString()));

        // A link carrying id=2 in its query also works, passing the station id as the gasStationID
        // extra.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("codedContent", "http://pay.refuel.example/order?id=2"));
        assertEquals("2", waitForStarted(activity).getStringExtra("gasStationID"));

        // Plain text is refused with a toast and no screen is opened.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("codedContent", "hello"));
        waitForToast("非本平台二维码");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void scanWithoutTheCameraIsRefused() {
        MainActivity activity = start("13900000004");
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        click(activity, R.id.scan);
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // The permission prompt is taken off the started list so it isn't mistaken for the capture
        // screen.
        shadowOf(activity).getNextStartedActivity(); // the system's permission dialog
        // The result is delivered with request code 1 and a denial.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA},
                new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        waitForToast("你拒绝了权限申请，可能无法打开相机扫码哟！");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
