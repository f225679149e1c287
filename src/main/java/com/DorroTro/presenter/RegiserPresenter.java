/*
 * Requests a verification code and registers an account. mLogin posts a phone number and code
 * type, maps the JSON response to HqyzmBean and gives it to the IReisterView. GetZhuce is static,
 * so it has no view reference and no loading state. It posts the phone, SMS code and both password
 * entries, then shows the server message in a centred toast through ToastUtils, whether the call
 * fails or succeeds.
 */
package com.DorroTro.presenter;

import android.view.Gravity;

import com.DorroTro.IView.IReisterView;
import com.DorroTro.MyApplication;
import com.DorroTro.MyCallback;
import com.DorroTro.base.BasePresenter;
import com.DorroTro.bean.HqyzmBean;
import com.DorroTro.util.ToastUtils;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.OkHttpUtils;

public class RegiserPresenter extends BasePresenter<IReisterView> {
    //登陆发送验证码
    public void mLogin(String phone,String CodeType) {
        OkHttpUtils.post()
                .url("https://api.fuelstation.example/UserLogin/GetVerifyCode")
                .addParams("Dir_Mobile", phone)
                .addParams("CodeType",CodeType)
                .build().execute(new MyCallback() {
            @Override
            public void mOnError(String message) {
                hideLoading();
                toast(message);
                error();
            }

            @Override
            public void mOnResponse(String response, String message) {
                hideLoading();

                //将服务器返回的json本文转化为HqyzmBean对象
                HqyzmBean hqyzmBean = JSONObject.parseObject(response, HqyzmBean.class);
                weakReference.get().loginSuccessful(hqyzmBean);
            }
        });
    }
    /**
     * 　　* 注册
     * 　　* @param phone
     * 　　* @param yzm
     * 　　* @param mima
     * 　　* @param remima
     *
     */
    public static void GetZhuce(final String phone, final String yzm, final String mima, final String remima) {
        // Both password entries are sent unchanged as RegPwdOne and RegPwdTwo, and no comparison
        // between them is made here.
        OkHttpUtils.post()
                .url("https://api.fuelstation.example/UserLogin/UserRegister")
                .addParams("Dir_Mobile", phone)
                .addParams("SMSCode", yzm)
                .addParams("RegPwdOne", mima)
                .addParams("RegPwdTwo", remima)
                .build().execute(new MyCallback() {
            @Override
            public void mOnError(String message) {
                // The static method has no view, so it takes the context from
                // MyApplication.getContext(); 5000 is passed as the duration argument, and
                // Gravity.CENTER with offsets 0 and 0 places the toast in the middle of the
                // screen.
                ToastUtils.customToastGravity(MyApplication.getContext(), message, 5000, Gravity.CENTER, 0, 0);
            }

            @Override
            public void mOnResponse(String response, String message) {
                // Success shows the same kind of toast as failure, so the caller gets no callback
                // that tells the two outcomes apart.
                ToastUtils.customToastGravity(MyApplication.getContext(), message, 5000, Gravity.CENTER, 0, 0);
            }


        });

    }

}
