/*
 * Sets up the app once at process start: onCreate starts TTS, crash reporting, WeChat
 * registration, the push service, and a shared OkHttpClient that it hands to OkHttpUtils. The
 * static accessors expose the stored context, HTTP client and WeChat API, and they return null
 * until onCreate has run. toLogin clears the stored token, unbinds the push alias, and opens the
 * login screen.
 */
package com.DorroTro;

import android.content.Context;
import android.content.Intent;

import com.DorroTro.activity.LoginActivity;
import com.DorroTro.service.GeTuiService;
import com.DorroTro.service.MyIntentService;
import com.DorroTro.util.SPUtils;
import com.DorroTro.util.SystemTTS;
import com.igexin.sdk.PushManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.veldazo.library.base.BaseApplication;
import com.veldazo.library.httpapi.RxHttpUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class MyApplication extends BaseApplication {

    private static OkHttpClient okHttpClient;
    public static Context mContext;
    //获取实例
    private static IWXAPI wxapi;

    public static IWXAPI getWxapi() {
        return wxapi;
    }
    /**
     * 添加创建对象的方法
     */
    public static ApiService createApi() {
        // Builds a Retrofit-style implementation of ApiService through RxHttpUtils on each call.
        return RxHttpUtils.createApi(ApiService.class);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        SystemTTS.getInstance(this);
        CrashReport.initCrashReport(getApplicationContext(), "", true);
        // Config's SharedPreferences getters and setters all depend on this field, so it must be
        // set before any of them run.
        mContext = getApplicationContext();
        //第一步：注册到微信
         regToWx();
        //注册推送服务
        PushManager.getInstance().initialize(getApplicationContext(), GeTuiService.class);
        PushManager.getInstance().registerPushIntentService(getApplicationContext(), MyIntentService.class);
        //初始化okhttputils
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10000L, TimeUnit.MILLISECONDS)
                .readTimeout(10000L, TimeUnit.MILLISECONDS)
                .addInterceptor(BaseApplication.backendInterceptor())
                .build();
        // Both timeouts are 10 seconds; a read that runs past this surfaces as
        // SocketTimeoutException, which MyCallback turns into its timeout message.
        OkHttpUtils.initClient(okHttpClient);

    }

    public static Context getContext() {
        return mContext;
    }

    public static OkHttpClient OkHttpClients() {
        return okHttpClient;
    }


    //注册app到微信
    private void regToWx() {
        //通过WXAPIFactory工厂，获取IWXAPI的实例
        wxapi = WXAPIFactory.createWXAPI(getApplicationContext(), Config.EMPTY, true);
        //将应用的appId注册到微信
        wxapi.registerApp(Config.EMPTY);
    }

    public void toLogin() {
        //清除缓存
        SPUtils.remove(this, "token");
        // This still finds the user id, because only the token was removed just above.
        PushManager.getInstance().unBindAlias(this, Config.getUserId(), true, Config.EMPTY);
        // NEW_TASK is required because this starts an Activity from the Application context rather
        // than from an Activity.
        startActivity(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

}
