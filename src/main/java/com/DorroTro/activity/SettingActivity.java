/*
 * Settings screen that shows the installed version and cache size, loads a bean of share and
 * document links, and handles taps on seven rows. initView starts the agreement request, and
 * successful stores the parsed AgreementBean. Until that bean arrives, the share, agreements,
 * agreement and about-us taps return early. The update row posts to the server and compares the
 * returned version code with the installed one. If the user confirms, it hands the package URL to
 * the AppUpdate DownloadManager. Cache clearing and the coordinate row work locally, with Config
 * supplying latitude and longitude.
 */
package com.DorroTro.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.DorroTro.Config;
import com.DorroTro.R;
import com.DorroTro.base.BasePresenter;
import com.DorroTro.base.PresenterBaseActivity;
import com.DorroTro.bean.APPBean;
import com.DorroTro.bean.AgreementBean;
import com.DorroTro.bean.HttpResultBean;
import com.DorroTro.dialog.ShareDialog;
import com.DorroTro.util.AgreementUtil;
import com.DorroTro.util.AndroidHelper;
import com.DorroTro.util.AntiShake;
import com.veldazo.library.httpapi.utils.DESUtils;
import com.DorroTro.util.DataCleanManager;
import com.DorroTro.util.VersionHelper;
import com.alibaba.fastjson.JSONObject;
import com.azhon.appupdate.manager.DownloadManager;
import com.zhy.http.okhttp.OkHttpUtils;

public class SettingActivity extends PresenterBaseActivity implements AgreementUtil.AgreementHelper {
    @BindView(R.id.version_number)
    TextView version_number;

    @BindView(R.id.cache)
    TextView cache;

    @BindView(R.id.agreements)
    RelativeLayout agreements;

    @BindView(R.id.agreement)
    RelativeLayout agreement;

    @BindView(R.id.mine_latitude_and_longitude)
    TextView mine_latitude_and_longitude;

    @BindView(R.id.about_us)
    RelativeLayout about_us;

    /**
     * Null until successful parses the response; every tap that needs a link checks it first, so
     * taps made before the response arrives do nothing.
     */
    private AgreementBean agreementBean;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen sends its requests itself, through AgreementUtil and OkHttpUtils, rather
        // than through a presenter.
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setLiftBack(true);
        // Shows the version name with a leading v, e.g. 2.3.1 becomes v2.3.1.
        version_number.setText("v" + VersionHelper.getVersionName(this));
        setTitle("平台设置");
        setCache();
        // The activity passes itself as the AgreementHelper; successful below is where the parsed
        // result is stored.
        AgreementUtil agreementUtil = new AgreementUtil(this);
        agreementUtil.getAgreement();
    }

    @Override
    protected void isNeedCheck() {

    }

    @OnClick({R.id.update, R.id.share, R.id.agreements, R.id.agreement, R.id.clear_cache, R.id.get_latitude_and_longitude, R.id.about_us})
    public void getOnClick(View view) {
        // A true result drops the tap before any branch runs.
        if (AntiShake.check(view.getId())) {    //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.update:
                AppDown();
                break;
            case R.id.share:
                if (agreementBean == null) {
                    return;
                }
                new ShareDialog(this, agreementBean.getFenxiang_url_web(),
                        agreementBean.getFenxiang_title(),
                        agreementBean.getFenxiang_content(),
                        agreementBean.getFenxiang_url());
                break;
            case R.id.agreements:
                if (agreementBean == null) {
                    return;
                }
                // The third argument differs per row: 2 for agreements, 1 for agreement and 0 for
                // about_us, each with its matching URL from agreementBean.
                AgreementActivity.startActivity(this, agreementBean.getZhucexieyi(), 2);
                break;
            case R.id.agreement:
                if (agreementBean == null) {
                    return;
                }
                AgreementActivity.startActivity(this, agreementBean.getZhengcetiaokuan(), 1);
                break;
            case R.id.about_us:
                if (agreementBean == null) {
                    return;
                }
                AgreementActivity.startActivity(this, agreementBean.getAbout(), 0);
                break;
            case R.id.clear_cache:
                // The cache is cleared only after the user confirms; the negative button has no
                // listener and just closes the dialog.
                AlertDialog.Builder clearCacheDialog = new AlertDialog.Builder(this);
                clearCacheDialog.setTitle("清理缓存").setMessage("是否清理缓存").setPositiveButton("确定",
                        (dialog, which) -> {
                            cleanCache();
                        }).setNegativeButton("取消",null).create().show();
                break;
            case R.id.get_latitude_and_longitude:
                // Two-step row: while the label still shows its prompt text, the first tap swaps
                // in the coordinates, e.g. latitude 31.2 and longitude 121.5 give the two lines
                // 纬度：31.2 and 经度：121.5; the break stops that same tap from also copying.
                if (mine_latitude_and_longitude.getText().toString().trim().equals("获取您当前位置的经纬度")){
                    mine_latitude_and_longitude.setTextColor(getResources().getColor(R.color.black));
                    mine_latitude_and_longitude.setText("纬度："+Config.getLatitude()+"\n"+"经度："+Config.getLongitude());
                    break;
                }
                // Any later tap passes the displayed coordinate text to AndroidHelper.copy.
                AndroidHelper.copy(this,mine_latitude_and_longitude.getText().toString().trim());
                break;
        }
    }

    @Override
    public void successful(int requestCode, String response) {
        // Parses the whole response as AgreementBean without checking requestCode, so any response
        // delivered here replaces the bean.
        agreementBean = JSONObject.parseObject(response, AgreementBean.class);
    }

    @Override
    public void error() {

    }

    /**
     * 清理缓存
     */
    private void cleanCache() {
        // Reads the size again after clearing so the label shows what is left.
        DataCleanManager.clearAllCache(this);
        setCache();
    }


    /**
     * 设置缓存大小
     */
    private void setCache() {
        // If reading the size throws, the stack trace is printed and the label keeps its previous
        // text.
        try {
            String size = DataCleanManager.getTotalCacheSize(this);
            cache.setText(size);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Holds the manager from the latest upApp call; each call releases the previous singleton
     * before building a new one.
     */
    private DownloadManager manager;

    private void AppDown() {
        // Only a result whose Code equals Config.OK is acted on; any other code shows nothing to
        // the user.
        OkHttpUtils.post().url("https://api.app.example/AboutMe/AppDown").build().execute(new MyCallback() {
            @Override
            public void onResponse(Object response, int id) {
                HttpResultBean httpResultBean = new HttpResultBean(response.toString());
                if (httpResultBean.Code == Config.OK) {
                    // Obj is passed through DESUtils.decryp, and the resulting JSON is parsed as
                    // APPBean.
                    String appJson = DESUtils.decryp(httpResultBean.Obj);
                    APPBean appBean = JSONObject.parseObject(appJson, APPBean.class);
                    try {
                        // Strictly greater only: a server code of 12 against an installed 11
                        // offers the update, while 12 against 12 shows the up-to-date toast.
                        if (appBean.getVersionCode() > VersionHelper.getVersionCode(SettingActivity.this)) {
                            AlertDialog.Builder updateDialog = new AlertDialog.Builder(SettingActivity.this);
                            updateDialog.setTitle("温馨提示");
                            updateDialog.setMessage(appBean.getMiaoshu());
                            updateDialog.setPositiveButton("确定", (dialog, which) -> {
                                upApp(appBean);
                            });
                            updateDialog.setNegativeButton("取消", (dialog, which) -> {
                                dialog.dismiss();
                            });
                            updateDialog.create().show();
                        } else {
                            toast("您已是最新版本");
                        }
                    } catch (Exception e){
                       e.printStackTrace();
                    }
                }
            }
        });
    }


    private void upApp(APPBean appBean) {
        try {
            // Releases any earlier DownloadManager instance before a new one is built; an
            // exception here is printed and the download still goes ahead.
            DownloadManager.getInstance().release();
        }   catch (Exception e){
            e.printStackTrace();
        }
        // getInstance(this) gives a manager bound to this activity. The APK keeps a fixed name and
        // is saved to an AppUpdate folder on external storage, with the download URL taken from
        // appBean.
        manager = DownloadManager.getInstance(this);
        manager.setApkName("kuaimajiayou.apk")
                .setApkUrl(appBean.getAppPath())
                .setDownloadPath(Environment.getExternalStorageDirectory() + "/AppUpdate")
                .setSmallIcon(R.mipmap.ic_launcher)
                .download();
    }

}
