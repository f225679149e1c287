/*
 * Tests complaint and suggestion submission on ComplaintsActivity against BackendServer. The
 * screen is started through its static startActivity from a bare host activity. Photos are fed in
 * by answering its album request with a result, and latest reads back what the server stored. Both
 * tests cover the local checks, the server's answers and the final stored data.
 */
package com.DorroTro.activity;

import static com.DorroTro.activity.MienOrderActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.DorroTro.Config;
import com.DorroTro.JobTest;
import com.DorroTro.R;
import com.DorroTro.presenter.ComplaintsPresenter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ComplaintsActivityTest extends JobTest {

    private ComplaintsActivity complaints() {
        // A plain Activity is enough as the caller; the intent it starts is then opened.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ComplaintsActivity.startActivity(host);
        return open(waitForStarted(host));
    }

    /** The driver's complaints (GetComplaint) or suggestions (GetAdviceList) as the server holds them. */
    static JSONObject latest(String list) throws Exception {
        FormBody form = new FormBody.Builder().add("dri_id", Config.getUserId()).add("token", Config.getToken()).build();
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(server.url() + "/KmjyApi/" + list)
                .post(form).build()).execute()) {
            // Obj[0] is taken as the newest entry, which is how both tests read it.
            return JSON.parseObject(r.body().string()).getJSONArray("Obj").getJSONObject(0);
        }
    }

    /** Taps the photo grid's add cell and picks an album photo, as PhotoHelper returns it (5002, "PHOTOS"). */
    private static void pickPhoto(ComplaintsActivity a, String path) {
        // Row 0 of the grid is the cell whose iv_photo tap opens the picker while no photo is
        // chosen.
        click(row(a.findViewById(R.id.recyclerView), 0).findViewById(R.id.iv_photo));
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 1 of the picker list starts an activity for result, which must use request code
        // 5002.
        picker.getListView().performItemClick(null, 1, 1);
        ShadowActivity.IntentForResult album = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(5002, album.requestCode);
        ArrayList<String> photos = new ArrayList<>();
        photos.add(path);
        // The chosen path goes back as a String list under PHOTOS, the form the screen reads.
        shadowOf(a).receiveResult(album.intent, Activity.RESULT_OK, new Intent().putExtra("PHOTOS", photos));
    }

    @Test
    public void complaintWithTextAndOnePhotoIsStored() throws Exception {
        logIn("13800005001", "abc123");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "complaint.png");
        // Seven bytes starting with a PNG signature; the upload check below expects the same size.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        ComplaintsActivity a = complaints();
        RecyclerView grid = a.findViewById(R.id.recyclerView);
        ((ComplaintsPresenter) ReflectionHelpers.getField(a, "presenter")).submits("无图", new ArrayList<>(), 0);
        waitForToast("请上传图片"); // the server's answer: no photo was sent

        // On the screen, empty text is refused before a missing photo is.
        click(a, R.id.submit);
        waitForToast("请输入内容");
        ((EditText) a.findViewById(R.id.complaints_content)).setText("加油站少找零钱");
        click(a, R.id.submit);
        waitForToast("请上传图片");

        pickPhoto(a, photo.getPath());
        assertEquals(1, grid.getAdapter().getItemCount());
        // Tapping a chosen photo opens a preview dialog, which is dismissed before the delete tap.
        click(row(grid, 0).findViewById(R.id.iv_photo));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        click(row(grid, 0).findViewById(R.id.iv_delete));
        // After the delete, the adapter's data list is empty.
        assertEquals(0, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().size());

        pickPhoto(a, photo.getPath());
        click(a, R.id.submit);
        // A successful submit finishes the screen, and the toast confirms it.
        waitFor(a::isFinishing);
        assertEquals("提交成功！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        JSONObject stored = latest("GetComplaint");
        assertEquals("加油站少找零钱", stored.getString("ComDesc"));
        // ImgName holds a full URL on the server; downloading it returns the 7 uploaded bytes.
        byte[] uploaded = new OkHttpClient().newCall(new Request.Builder().url(stored.getString("ImgName")).build())
                .execute().body().bytes();
        assertEquals(7, uploaded.length);
    }

    @Test
    public void suggestionNeedsTextAndKeepsItsOwnButtonBusy() throws Exception {
        logIn("13800005002", "abc123");
        String token = Config.getToken();
        ComplaintsActivity a = complaints();
        // Switches to the suggestion part, which has its own submits button and content field.
        click(a, R.id.complanints_jy);
        click(a, R.id.submits);
        waitForToast("请输入内容");
        ((EditText) a.findViewById(R.id.content)).setText("希望增加夜间营业的加油站");

        Config.setToken("expired");
        click(a, R.id.submits);
        waitForToast("登录已失效，请重新登录");
        assertEquals(LoginActivity.class.getName(), waitForStartedInApp().getComponent().getClassName());
        // After the failed submit, the suggestion button is clickable again.
        assertTrue(a.findViewById(R.id.submits).isClickable());

        Config.setToken(token);
        click(a, R.id.submits);
        // While the suggestion request runs, only its own button is disabled; the complaint submit
        // button stays clickable.
        assertFalse(a.findViewById(R.id.submits).isClickable());
        assertTrue(a.findViewById(R.id.submit).isClickable());
        waitFor(a::isFinishing);
        assertEquals("希望增加夜间营业的加油站", latest("GetAdviceList").getString("ComDesc"));
    }
}
