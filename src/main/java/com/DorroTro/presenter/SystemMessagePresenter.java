/*
 * Posts a bind or unbind request for a company and forwards the server message to the
 * ISystemMessageView. It sends the company id and type with Dri_ID and TOKEN headers. A failure
 * hides loading, shows a toast and calls error().
 */
package com.DorroTro.presenter;

import com.DorroTro.Config;
import com.DorroTro.IView.ISystemMessageView;
import com.DorroTro.MyCallback;
import com.DorroTro.base.BasePresenter;
import com.zhy.http.okhttp.OkHttpUtils;

public class SystemMessagePresenter extends BasePresenter<ISystemMessageView> {
    //绑定取消绑定
    public void SelBangdingYSGS(String companyId, String companyType){
        OkHttpUtils.post()
                .url("https://api.fuelstation.example/AboutMe/IsUnbundling")
                .addHeader("Dri_ID",Config.getUserId())
                .addHeader("TOKEN",Config.getToken())
                .addParams("companyId",companyId)
                .addParams("isgl",companyType)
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
                weakReference.get().SystemMessage(message);
            }
        });
    }
}
