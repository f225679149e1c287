/*
 * Launch screen that decides where the user goes next. On create it checks for a network and reads
 * the app's version code. If the stored agreement value is "-1" or empty it shows the agreement
 * dialog; otherwise it starts the runtime permission check. The isNeedCheck override starts a
 * one-second timer whose finish posts a login check with the stored token and user id. A reply
 * opens the main screen and an error opens the login screen, finishing this one either way, while
 * onPause and onResume repeat the permission check when the agreement value is "0".
 */
package com.DorroTro.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;

import com.DorroTro.Config;
import com.DorroTro.MyCallback;
import com.DorroTro.R;
import com.DorroTro.base.BasePresenter;
import com.DorroTro.base.PresenterBaseActivity;
import com.DorroTro.dialog.AgreementDialog;
import com.zhy.http.okhttp.OkHttpUtils;

public class LaunchActivity extends PresenterBaseActivity implements AgreementDialog.PrivacyAgreement {

    /**
     * Version code narrowed to int in initView and sent as the appVersion form parameter of the
     * login check.
     */
    private int appVersionCode;
    /**
     * Set in initView's non-dialog branch and cleared in onPause; onResume re-checks permissions
     * only while it is false, so the resume that follows initView does not repeat the check just
     * made.
     */
    private boolean isCheck = false;
    /**
     * The single delayed-login timer: isNeedCheck creates it only while null, and onDestroy
     * cancels it.
     */
    public CountDownTimer countDownTimer;

    @Override
    protected void initView(Bundle savedInstanceState) {
        boolean connectInternet = isConnectInternet();
        // The long from getAppVersionCode is cast to int, keeping its low 32 bits; a code of 57
        // stays 57, and the 0 returned on a failed lookup is sent as "0".
        appVersionCode = (int) getAppVersionCode(this);

        // With no stored answer ("-1" or empty) the dialog is shown and the permission check waits
        // for agreed(); any other value goes straight to the check.
        if (Config.getAgreement().equals("-1") || Config.getAgreement().isEmpty() ) {
            AgreementDialog agreementDialog = new AgreementDialog(this, this);
            agreementDialog.show();
        } else {
            // 双重判断：SDK版本是否不低于23 && app的targetSDKVersion是否不低于23
            if (Build.VERSION.SDK_INT >= 23 && getApplicationInfo().targetSdkVersion >= 23 && isNeedCheck) {
                checkPermissions(needPermissions);
            }

            isCheck = true;
        }

        if (!connectInternet) {
            toast("请检查网络是否连接正常");
        }
    }

    // 需要去申请的权限列表
    protected String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO};


    private void shixiandenglu(){
        // Verifies the stored session, with the TOKEN and Dri_ID headers taken from Config, and
        // lets the reply choose the next screen.
        OkHttpUtils.post()
                .url("https://api.example/UserLogin/VerifyUserLogin")
                .addParams("appVersion", appVersionCode + "")
                .addHeader("TOKEN", Config.getToken())
                .addHeader("Dri_ID", Config.getUserId())
                .build()
                .execute(new MyCallback(){
                    @Override
                    public void logonFailure(int code) { // mOnError below opens the login screen, 401 included
                    }

                    @Override
                    public void mOnError(String errorMsg) {
                        // finish() removes the launch screen, so Back from the login screen does
                        // not return here.
                        LoginActivity.startActivity(LaunchActivity.this);
                        finish();
                    }

                    @Override
                    public void mOnResponse(String data, String msg) {
                        // A successful verification skips the login screen and goes straight to
                        // the main screen.
                        MainActivity.startActivity(LaunchActivity.this);
                        finish();
                    }
                });
    }

    @Override
    protected void isNeedCheck() {
        // A 1000 ms timer with a 1000 ms interval fires onFinish once, after about one second. The
        // login check then runs. Only one timer: the check on resume after the permission prompt
        // passes here a second time.
        if (countDownTimer == null) initTime(1000, 1000);
    }

    protected void initTime(int time, int countDownInterval) {
        countDownTimer = new CountDownTimer(time, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Any exception thrown while building or sending the request is caught here, and
                // then no screen is opened.
                try {
                    shixiandenglu();
                } catch (Exception e) {
                }
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops a pending onFinish from running the login check and opening another
        // screen after this one is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void error() {

    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen uses no presenter.
        return null;
    }

    @Override
    public void agreed() {
        // 双重判断：SDK版本是否不低于23 && app的targetSDKVersion是否不低于23
        if (Build.VERSION.SDK_INT >= 23 && getApplicationInfo().targetSdkVersion >= 23 && isNeedCheck) {
            // Called by AgreementDialog once the user accepts, and runs the same permission check
            // that initView skipped while the dialog was open.
            checkPermissions(needPermissions);
        }
    }

    @Override
    public void outApp() {
        // Declining the agreement closes the launch screen.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the stored value "0" re-checks on resume; because onPause clears isCheck, returning
        // from the system permission prompt or from the background runs the check again.
        if (Config.getAgreement().equals("0")) {
            // 双重判断：SDK版本是否不低于23 && app的targetSDKVersion是否不低于23
            if (Build.VERSION.SDK_INT >= 23 && getApplicationInfo().targetSdkVersion >= 23 && isNeedCheck && !isCheck) {
                checkPermissions(needPermissions);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 1.需要去检查
        isNeedCheck = true;
        // Clearing isCheck lets the next onResume run the permission check.
        isCheck = false;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    public boolean isConnectInternet() {
        ConnectivityManager conn = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = conn.getActiveNetworkInfo();
        if (networkInfo != null){
            // A null active network counts as offline; otherwise the network's availability
            // decides.
            return networkInfo.isAvailable();
        }
        return false;
    }

    // 获取当前应用的版本号
    public static long getAppVersionCode(Context context) {
        // Stays 0 when the package lookup throws.
        long versionCode = 0;
        try {
            // 获取软件版本号，对应AndroidManifest.xml下android:versionCode
            PackageInfo pi = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // From API 28 the long version code is read; older releases only have the int field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode = pi.getLongVersionCode();
            } else {
                versionCode = pi.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("", e.getMessage());
        }
        return versionCode;
    }

}
