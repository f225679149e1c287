/*
 * Fetches the summary for one year and month, sent with the user id and token headers. The reply
 * is decrypted, parsed as a MineBillTitleBean and passed to the view's Zhangdan_Top. Failures call
 * hideLoading, toast and call error().
 */
package com.DorroTro.presenter;

import com.DorroTro.Config;
import com.DorroTro.IView.IMineBillView;
import com.DorroTro.MyCallback;
import com.DorroTro.base.BasePresenter;
import com.DorroTro.bean.MineBillTitleBean;
import com.veldazo.library.httpapi.utils.DESUtils;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.OkHttpUtils;

public class MineBillPresenter extends BasePresenter<IMineBillView> {
    /**
     * Both numbers go as plain decimal text with no zero padding, so month 3 is sent as "3". No
     * range is checked here.
     */
    public void GetZhangdan_Top(int year,int month){
        OkHttpUtils
                .post()
                .url("https://api.refuel.example/Order/GetZhangdan_Top")
                .addHeader("Dri_ID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .addParams("year",year + "")
                .addParams("month",month + "")
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnResponse(String data, String msg) {
                        hideLoading();
                        String decrypt = DESUtils.decryp(data);
                        MineBillTitleBean mineBillTitleBean = JSONObject.parseObject(decrypt, MineBillTitleBean.class);
                        weakReference.get().Zhangdan_Top(mineBillTitleBean);
                    }

                    @Override
                    public void mOnError(String msg) {
                        hideLoading();
                        toast(msg);
                        error();
                    }
                });
    }
}
