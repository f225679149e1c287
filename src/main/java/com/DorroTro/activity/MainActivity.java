/*
 * Hosts the main screen: a two-page ViewPager (RefuelFragment, MineFragment) kept in step with a
 * custom RadioGroup, and a scan button that opens CaptureActivity and turns the decoded QR text
 * into a CreateOrderActivity launch. initView prompts to enable location if it is off and builds
 * the pager. It then opens MienMessageActivity once when a "launchModel" preference is present,
 * and asks the server for the latest app version. A newer version shows an optional or forced
 * update dialog, and the download goes through the DownloadManager singleton. Back presses are
 * timed against a two-second window before the task is sent to the background.
 */
package com.DorroTro.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.DorroTro.Config;
import com.DorroTro.R;
import com.DorroTro.base.BasePresenter;
import com.DorroTro.base.PresenterBaseActivity;
import com.DorroTro.bean.APPBean;
import com.DorroTro.bean.HttpResultBean;
import com.DorroTro.bean.ScanQRcodeBean;
import com.DorroTro.fragment.MineFragment;
import com.DorroTro.fragment.RefuelFragment;
import com.DorroTro.util.AntiShake;
import com.veldazo.library.httpapi.utils.DESUtils;
import com.DorroTro.util.ExitAPPUtils;
import com.DorroTro.util.GpsUtil;
import com.DorroTro.util.SPUtils;
import com.DorroTro.util.VersionHelper;
import com.DorroTro.widget.RadioGroup;
import com.DorroTro.zxing.android.CaptureActivity;
import com.alibaba.fastjson.JSONObject;
import com.azhon.appupdate.manager.DownloadManager;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends PresenterBaseActivity {

    /**
     * Extra key under which CaptureActivity's result carries the decoded text that
     * onActivityResult reads.
     */
    private static final String DECODED_CONTENT_KEY = "codedContent";
    private static final String DECODED_BITMAP_KEY = "codedBitmap";
    /**
     * Kept as a field because the network callback builds the update dialog after AppDown has
     * already returned.
     */
    private AlertDialog.Builder builder;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    /**
     * Time of the last back press in milliseconds; because it starts at 0, the first press always
     * takes the toast branch.
     */
    long lastClickTime;

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.rg_main)
    RadioGroup rgMain;


    /**
     * This activity uses no presenter, so the base class receives null.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // The location dialog does not stop setup: the code below runs whether the user opens
        // settings or cancels.
        if (!GpsUtil.isOPen(this)) {
            new AlertDialog.Builder(this)
                    .setTitle("温馨提示")
                    .setMessage("开启手机定位,可以更加精确的为你提供定位导航服务")
                    .setPositiveButton("去开启", (dialog, which) -> openLocationSettings())
                    .setNegativeButton("取消", null)
                    .create()
                    .show();

        }
        // The order of this list fixes the indexes used by onCheckChanged and onPageSelected: 0 is
        // refuel and 1 is mine.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(RefuelFragment.newInstance());
        fragments.add(MineFragment.newInstance());
        TabFragmentPagerAdapter adapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // 预加载全部Fragment
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setCurrentItem(0);
        // launchModel acts as a one-time flag: it is removed before MienMessageActivity opens, so
        // the next launch skips that screen unless the flag is set again.
        if (SPUtils.contains(this, "launchModel")) {
            SPUtils.remove(this, "launchModel");

            MienMessageActivity.startActivity(this);
        }

        AppDown();
    }


    /**
     * Sends a POST with no body; the result arrives later in MyCallback, so nothing here waits for
     * it.
     */
    private void AppDown() {
        OkHttpUtils
                .post()
                .url("https://api.fuelapp.example/AboutMe/AppDown")
                .build()
                .execute(new MyCallback() {


                    @Override
                    public void onResponse(Object response, int id) {
                        // The raw response text is wrapped in HttpResultBean; only a Code equal to
                        // Config.OK goes further, and other codes are dropped without notice.
                        final HttpResultBean bean = new HttpResultBean(response.toString());
                        if (bean.Code == Config.OK) {
                            // Obj holds an encrypted payload that DESUtils.decryp turns into the
                            // JSON that fastjson maps onto APPBean.
                            APPBean appBean = JSONObject.parseObject(DESUtils.decryp(bean.Obj), APPBean.class);

                            try {
                                // Only a strictly greater server versionCode shows a dialog:
                                // server 12 against installed 12 shows nothing, while 13 does.
                                // Exceptions from the comparison or from building the dialog are
                                // caught and printed.
                                if (appBean.getVersionCode() > VersionHelper.getVersionCode(MainActivity.this)) {
                                    builder = new AlertDialog.Builder(MainActivity.this);
                                    builder.setTitle("温馨提示");
                                    builder.setMessage(appBean.getMiaoshu());
                                    // An Ismustupdate value other than 1 gives an optional update:
                                    // confirm starts the download and cancel just dismisses the
                                    // dialog.
                                    if (appBean.getIsmustupdate() != 1) {
                                        builder.setPositiveButton("确定", (dialog, which) -> upApp(appBean));
                                        builder.setNegativeButton("取消", (dialog, which) -> {
                                            if (appBean.getIsmustupdate() == 1) {
                                                ExitAPPUtils.getInstance().exit();
                                            } else {
                                                dialog.dismiss();
                                            }
                                        });
                                    } else {
                                        // Forced update (Ismustupdate equal to 1): the dialog
                                        // cannot be cancelled, and the download starts at once,
                                        // before the dialog is even shown.
                                        builder.setCancelable(false);
                                        upApp(appBean);
                                        // In this branch Ismustupdate is 1, so any key event that
                                        // reaches the dialog, back included, exits the app through
                                        // ExitAPPUtils.
                                        builder.setOnKeyListener(new DialogInterface.OnKeyListener() {


                                            @Override
                                            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                                if (appBean.getIsmustupdate() == 1) {
                                                    ExitAPPUtils.getInstance().exit();
                                                } else {
                                                    dialog.dismiss();
                                                }
                                                return false;

                                            }


                                        });

                                    }

                                    // Both branches end here; the builder holds a title and
                                    // message plus that branch's buttons or key listener.
                                    builder.create().show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                });

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    /**
     * Holds the DownloadManager instance set up by the most recent upApp call.
     */
    private DownloadManager manager;

    private void upApp(APPBean bean) {
        try {
            // Releases any earlier singleton before a fresh instance is obtained with this
            // activity as its context; a failure here is printed and ignored.
            DownloadManager.getInstance().release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        manager = DownloadManager.getInstance(this);
        // The APK is saved under a fixed name in AppUpdate on external storage, downloaded from
        // the path the server sent.
        manager.setApkName("fuelapp_siji_app.apk")
                .setApkUrl(bean.getAppPath())
                .setDownloadPath(Environment.getExternalStorageDirectory() + "/AppUpdate")
                .setSmallIcon(R.mipmap.ic_launcher)
                .download();
    }

    @OnClick({
            R.id.scan
    })
    public void getOnClick(View view) {
        // A click for which AntiShake.check returns true is dropped before any permission work.
        if (AntiShake.check(view.getId())) return;
        if (view.getId() == R.id.scan) {
            // Without camera permission, scanning waits for onRequestPermissionsResult, which
            // matches the same request code 1 and then calls goScan.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
            } else {
                goScan();
            }
        }
    }

    private void goScan() {
        Intent intent = new Intent(this, CaptureActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1) {
            // grantResults can be empty when the request is interrupted, so its length is checked
            // before index 0 is read.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                goScan();
            } else {
                Toast.makeText(this, "你拒绝了权限申请，可能无法打开相机扫码哟！", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * onActivityResult matches the scan result by this code, together with RESULT_OK and non-null
     * data.
     */
    private static final int REQUEST_CODE_SCAN = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            if (data != null) {
                // Any failure while handling the content, such as a null string, goes to the catch
                // below and shows the same not-this-platform toast.
                String content = data.getStringExtra(DECODED_CONTENT_KEY);

                try {
                    // Text starting with a brace is parsed as JSON and its id passed on; a null
                    // parse result also counts as a code from another platform.
                    if (content.startsWith("{")) {
                        ScanQRcodeBean qRcodeBean = JSONObject.parseObject(content, ScanQRcodeBean.class);

                        if (qRcodeBean != null) {

                            CreateOrderActivity.startActivity(this, qRcodeBean.getId());
                        } else {
                            toast("非本平台二维码");
                        }
                    } else {

                        // Other text is read as a URI and its id query value is used. For a query
                        // of id=42 the order opens with 42, and an empty id does nothing. A
                        // missing id makes getQueryParameter return null, so the length call
                        // throws into the catch.
                        Uri uri = Uri.parse(content);
                        if (uri.getQueryParameter("id").length()>0){
                            CreateOrderActivity.startActivity(this, uri.getQueryParameter("id"));
                        }

                    }
                } catch (Exception err) {
                    toast("非本平台二维码");
                }
            }
        }
    }

    /**
     * Maps a page index to its tab button: 0 checks refuel, 1 checks mine, and any other index is
     * ignored.
     */
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                rgMain.setCheckedStateForView(R.id.refuel);
                break;
            case 1:
                rgMain.setCheckedStateForView(R.id.mine);
                break;
            default:
                break;
        }
    }


    /**
     * Empty override; this activity adds nothing to the base class check.
     */
    @Override
    protected void isNeedCheck() {

    }

    @OnCheckedChanged({
            R.id.refuel,
            R.id.mine
    })
    public void onCheckChanged(CompoundButton button, boolean checked) {
        // Unchecking the previous button also fires this method; only the newly checked button
        // moves the pager.
        if (!checked) {
            return;
        }
        switch (button.getId()) {
            case R.id.refuel:
                // Passing false switches the page without the scroll animation.
                viewPager.setCurrentItem(0, false);
                break;
            case R.id.mine:
                viewPager.setCurrentItem(1, false);
                break;
            default:
                break;
        }
    }

    @Override
    public void error() {
    }


    /**
     * Serves fragments straight from the list it was given: position n returns the n-th element,
     * and the count follows the list size.
     */
    public static class TabFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> mlist;
        private FragmentManager mfragmentManager;

        public TabFragmentPagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.mlist = list;
        }

        @Override
        public Fragment getItem(int position) {
            return mlist.get(position);
        }

        @Override
        public int getCount() {
            return mlist.size();
        }

    }

    @Override
    public void onBackPressed() {
        // More than 2000 ms since the last press starts a new window. Presses at 10000 and 11500
        // ms send the task to the background, while presses at 10000 and 12500 ms show the toast
        // again.
        if ((System.currentTimeMillis() - lastClickTime) > 2 * 1000) {
            toast("再按一次退出应用");
            lastClickTime = System.currentTimeMillis();
        } else {
            // moveTaskToBack keeps the activity alive instead of finishing it.
            moveTaskToBack(true);
        }
    }


    /**
     * Opens the system location settings screen, started for a result with request code 0.
     */
    private void openLocationSettings() {
        Intent intent = new Intent(
                Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent, 0);
    }
}
