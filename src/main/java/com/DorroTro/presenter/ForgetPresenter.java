/*
 * Resets a password by posting the phone number, SMS code and both entries of the new password.
 * Either way, the server's message is shown through ToastUtils, centred, with a duration argument
 * of 5000.
 */
package com.DorroTro.presenter;

import android.view.Gravity;

import com.DorroTro.IView.IForgetView;
import com.DorroTro.MyApplication;
import com.DorroTro.MyCallback;
import com.DorroTro.base.BasePresenter;
import com.DorroTro.util.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;

public class ForgetPresenter extends BasePresenter<IForgetView> {
    /**
     * This method is static, so unlike the other presenters here it never touches an attached view
     * or calls hideLoading. The result reaches the user only through a toast built from the
     * application context.
     */
    public static void GetXGmm(String phone,String yzm,String czxmm,String qrxmm){
        OkHttpUtils
                .post()
                .url("https://api.refuel.example/UserLogin/PasswordReset")
                .addParams("Dir_Mobile",phone)
                .addParams("SMSCode",yzm)
                .addParams("ResetPwdOne",czxmm)
                .addParams("ResetPwdTwo",qrxmm)
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnResponse(String data, String msg) {
                        ToastUtils.customToastGravity(MyApplication.getContext(), msg, 5000, Gravity.CENTER,0,0);

                    }

                    @Override
                    public void mOnError(String msg) {
                        ToastUtils.customToastGravity(MyApplication.getContext(),msg, 5000, Gravity.CENTER,0,0);
                    }

                });
    }
}
