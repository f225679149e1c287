/*
 * Signs a driver in with either an SMS code or a password, and fetches the SystemTreaty text. None
 * of these posts carries a Dri_ID or TOKEN header. Both login replies are DES-decrypted, parsed as
 * a LoginBean and passed to the same loginSuccessful callback, so the view cannot tell which route
 * was used. Login failures toast, call hideLoading and call error().
 */
package com.DorroTro.presenter;

import android.util.Log;

import com.DorroTro.IView.ILoginView;
import com.DorroTro.MyCallback;
import com.DorroTro.base.BasePresenter;
import com.DorroTro.bean.LoginBean;
import com.veldazo.library.httpapi.utils.DESUtils;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.OkHttpUtils;

public class LoginPresenter extends BasePresenter<ILoginView> {

        /**
         * ClientID is passed through unchanged.
         */
        public void mLogin(String  Dri_Mobile,String  SMSCode,String  ClientID) {
            OkHttpUtils
                    .post()
                    .url("https://api.refuel.example/UserLogin/DriverCodeLogin")
                    .addParams("Dri_Mobile", Dri_Mobile)
                    .addParams("SMSCode", SMSCode)
                    .addParams("ClientID", ClientID)
                    .build()
                    .execute(new MyCallback() {
                        @Override
                        public void mOnResponse(String data, String msg) {

                            // Here decryption happens before hideLoading, while the password route
                            // hides loading first. Both orders end in the same view call.
                            String decrypt = DESUtils.decryp(data);

                            hideLoading();

                            LoginBean loginBean = JSONObject.parseObject(decrypt, LoginBean.class);
                            weakReference.get().loginSuccessful(loginBean);
                        }

                        @Override
                        public void mOnError(String msg) {
                            toast(msg);
                            hideLoading();
                            error();
                        }
                    });
        }
    /**
     * 密码登录
     */
    public void mMMDLLogin(String  Dri_Mobile,String  Dri_Password,String  ClientID) {
        OkHttpUtils
                .post()
                .url("https://api.refuel.example/UserLogin/DriverLogin")
                .addParams("Dri_Mobile",Dri_Mobile)
                .addParams("Dri_Password",Dri_Password)
                .addParams("ClientID",ClientID)
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnResponse(String data, String msg) {
                        hideLoading();
                        String decrypt = DESUtils.decryp(data);
                        Log.i("mimadenlu",msg);
                        LoginBean loginBean = JSONObject.parseObject(decrypt, LoginBean.class);
                        weakReference.get().loginSuccessful(loginBean);
                    }

                    @Override
                    public void mOnError(String msg) {
                        Log.i("nihaowisaobncidbsc","失败"+msg);
                        toast(msg);
                        hideLoading();
                        error();
                    }
                });
    }

    /**
     * Has no loading handling. The decrypted text goes straight to yhysxy, and a failure only
     * toasts, without calling error().
     */
    public void ysxy() {
        OkHttpUtils
                .post()
                .url("https://api.refuel.example/AboutMe/SystemTreaty")
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnResponse(String data, String msg) {
                        String decrypt = DESUtils.decryp(data);
                        weakReference.get().yhysxy(decrypt);
                    }

                    @Override
                    public void mOnError(String msg) {
                        toast(msg);
                    }
                });

    }
}
