/*
 * Sends two form POSTs: one asks the server to text a verification code, the other changes the
 * login password. Both replies are shown as centred toasts through the application context, so no
 * screen has to stay alive for the message; the password call also opens a success screen.
 */
package com.DorroTro.util;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;

import com.DorroTro.Config;
import com.DorroTro.MyApplication;
import com.DorroTro.MyCallback;
import com.DorroTro.activity.SuccessActivity;
import com.zhy.http.okhttp.OkHttpUtils;

public class GetVerificationCodeUtil {

    /**
     * 发送短信验证码
     *
     * @param codeType 1 登录  3 支付密码  4 找回密码
     */
    public static void GetYanzhenma(String phone, String codeType) {
        // The reply message is shown whether the request succeeds or fails; an empty message shows
        // nothing.
        OkHttpUtils.post()
                .url(Config.HQYZM)
                .addParams("Dir_Mobile", phone)
                .addParams("CodeType", codeType)
                .build().execute(new MyCallback() {
            @Override
            public void mOnResponse(String data, String msg) {
                // A 5000 ms duration is over 2000, so ToastUtils shows a long toast.
                ToastUtils.customToastGravity(MyApplication.getContext(), msg, 5000, Gravity.CENTER, 0, 0);
            }

            @Override
            public void mOnError(String msg) {
                ToastUtils.customToastGravity(MyApplication.getContext(), msg, 5000, Gravity.CENTER, 0, 0);
            }
        });
    }

    /**
     * 修改登录密码（原密码，新密码，确认新密码），成功后进入修改成功页面
     */
    public static void GetXGmms(final Context context, String oldPwd, String newPwd, String newPwdAgain) {
        OkHttpUtils.post()
                .url(Config.XGPas)
                .addHeader("Dri_ID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .addParams("OldPwd", oldPwd)
                .addParams("NewPwdOne", newPwd)
                .addParams("NewPwdTwo", newPwdAgain)
                .build().execute(new MyCallback() {
            @Override
            public void mOnResponse(String data, String msg) {
                ToastUtils.customToastGravity(MyApplication.getContext(), msg, 5000, Gravity.CENTER, 0, 0);
                // Uses the context passed in, which the callback keeps until the reply arrives; ID
                // 2 is passed to SuccessActivity as given.
                Intent intent = new Intent(context, SuccessActivity.class);
                intent.putExtra("ID", 2);
                context.startActivity(intent);
            }

            @Override
            public void mOnError(String msg) {
                ToastUtils.customToastGravity(MyApplication.getContext(), msg, 5000, Gravity.CENTER, 0, 0);
            }
        });
    }
}
