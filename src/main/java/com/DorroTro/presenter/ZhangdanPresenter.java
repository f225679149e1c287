/*
 * Loads the details of one bill and passes them to the IZhangdanxqView. It posts the bill id and
 * type as text parameters along with Dri_ID and TOKEN headers. The response body is then
 * DES-decrypted and mapped to ZhangdanBean.
 */
package com.DorroTro.presenter;

import com.DorroTro.Config;
import com.DorroTro.IView.IZhangdanxqView;
import com.DorroTro.MyCallback;
import com.DorroTro.base.BasePresenter;
import com.DorroTro.bean.ZhangdanBean;
import com.veldazo.library.httpapi.utils.DESUtils;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.OkHttpUtils;

public class ZhangdanPresenter extends BasePresenter<IZhangdanxqView> {
    /*
   账单订单详情
    * */
    public void zhanshidd(int orderId, int billType){
            OkHttpUtils.post()
                    .url("https://api.fuelstation.example/Order/GetBillDetails")
                    .addParams("billId",orderId+"")
                    .addParams("type",billType+"")
                    .addHeader("Dri_ID",Config.getUserId())
                    .addHeader("TOKEN",Config.getToken())
                    .build().execute(new MyCallback() {
                @Override
                public void mOnError(String message) {
                    // Neither branch calls hideLoading or error(); a failure only shows a toast.
                    toast(message);
                }

                @Override
                public void mOnResponse(String response, String message) {
                    // Decryption runs before parsing, because fastjson needs the plain JSON text.
                    ZhangdanBean bean = JSONObject.parseObject(DESUtils.decryp(response), ZhangdanBean.class);
                    weakReference.get().fanhuei(bean);
                }
            });
    }
}
