/*
 * Creates an order by posting the station id, product id, gun number and payable amount with the
 * user id and token headers. The reply is decrypted with DESUtils, parsed as an XdsuccessBean and
 * handed to the view's CreateOrderSuccessful.
 */
package com.DorroTro.presenter;

import com.DorroTro.Config;
import com.DorroTro.IView.ICreateOrderView;
import com.DorroTro.MyCallback;
import com.DorroTro.base.BasePresenter;
import com.DorroTro.bean.XdsuccessBean;
import com.veldazo.library.httpapi.utils.DESUtils;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.OkHttpUtils;

public class CreateOrderPresenter extends BasePresenter<ICreateOrderView> {
    /**
     * 创建优惠加油订单
     */
    public void YouhuijiayouCreatOrder(String OilStandID,int OilProductId,int GunNum,String YF_Money){
        OkHttpUtils
                .post()
                .url("https://api.refuel.example/Order/CreateOrder")
                .addHeader("Dri_ID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .addParams("OilStandID",OilStandID)
                .addParams("OilProductId",OilProductId + "")
                .addParams("GunNum",GunNum + "")
                .addParams("YF_Money",YF_Money + "")
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnResponse(String data, String msg) {
                        hideLoading();
                        // The data string must be decrypted before fastjson can parse it. Errors
                        // skip the view callback and instead toast and call error().
                        String decrypt = DESUtils.decryp(data);
                        XdsuccessBean xdsuccessBean = JSONObject.parseObject(decrypt, XdsuccessBean.class);
                        weakReference.get().CreateOrderSuccessful(xdsuccessBean);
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
