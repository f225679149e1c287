/*
 * Manages the driver's link to a company through two StationApi calls that send id and token as
 * form parameters rather than headers. SelBangdingYSGS posts the isgl type and returns the server
 * message to the view's cancelUnbund. GetGuanlianWLGS fetches the linked company, maps the plain
 * JSON body to GuanlianBean and passes it to UnbundInformation.
 */
package com.DorroTro.presenter;

import com.DorroTro.Config;
import com.DorroTro.IView.IUnbundlingView;
import com.DorroTro.MyCallback;
import com.DorroTro.base.BasePresenter;
import com.DorroTro.bean.GuanlianBean;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.OkHttpUtils;

public class UnbundlingPresenter extends BasePresenter<IUnbundlingView> {
    //绑定取消绑定
    public void SelBangdingYSGS(String companyType){
        OkHttpUtils.post()
                .url("https://api.fuelstation.example/StationApi/SelBangdingYSGS")
                .addParams("id",Config.getUserId())
                .addParams("token",Config.getToken())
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
                // Only the message text is forwarded; the body of the unbind response is not read.
                weakReference.get().cancelUnbund(message);
            }
        });
    }
    //获取关联公司
    public void GetGuanlianWLGS(){
        OkHttpUtils.post()
                .url("https://api.fuelstation.example/StationApi/GetGuanlianWLGS")
                .addParams("id",Config.getUserId())
                .addParams("token",Config.getToken())
                .build().execute(new MyCallback() {
            @Override
            public void mOnError(String message) {
                // A failed lookup only hides loading and shows a toast; unlike the unbind call, it
                // does not call error().
                hideLoading();
                toast(message);

            }

            @Override
            public void mOnResponse(String response, String message) {
                hideLoading();
                // The body is parsed directly as JSON, with no DES decryption step.
                GuanlianBean guanlianBean = JSONObject.parseObject(response, GuanlianBean.class);
                weakReference.get().UnbundInformation(guanlianBean);
            }
        });
    }

}
