/*
 * Sets the payment password and passes the server message to the ISettingPayPasswordView. The user
 * id, token, mobile number, verification code and new password are posted as form parameters. A
 * failure shows a toast and calls error().
 */
package com.DorroTro.presenter;

import com.DorroTro.Config;
import com.DorroTro.IView.ISettingPayPasswordView;
import com.DorroTro.MyCallback;
import com.DorroTro.base.BasePresenter;
import com.zhy.http.okhttp.OkHttpUtils;

public class SettingPayPasswordPresenter extends BasePresenter<ISettingPayPasswordView> {

    //设置密码
    public void UpdateZhifuPwd(String mobile,String code,String newpwd){
        OkHttpUtils.post().url("https://api.fuelstation.example/UserLogin/UpdateZhifuPwd")
                .addParams("id",Config.getUserId())
                .addParams("token",Config.getToken())
                .addParams("mobile",mobile)
                .addParams("code",code)
                .addParams("newpwd",newpwd)
                .build().execute(new MyCallback() {
            @Override
            public void mOnError(String message) {
                hideLoading();
                toast(message);
                error();
            }

            @Override
            public void mOnResponse(String response, String message) {
                // The response body is ignored; only the message text reaches UpdatePatPassword.
                hideLoading();
                weakReference.get().UpdatePatPassword(message);
            }
        });
    }
}
