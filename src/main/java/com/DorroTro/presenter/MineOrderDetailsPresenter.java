/*
 * Loads the details of one order and pays for an order, both with the user id and token headers.
 * The details reply is decrypted, parsed as a MineOrderDetailsBean and passed to orderDetails. The
 * payment reply is decrypted and passed to payOrder as raw text, so any parsing is left to the
 * view. Detail failures toast and call error(); payment failures only toast.
 */
package com.DorroTro.presenter;

import android.util.Log;

import com.DorroTro.Config;
import com.DorroTro.IView.IMineOrderDetailsView;
import com.DorroTro.MyCallback;
import com.DorroTro.base.BasePresenter;
import com.DorroTro.bean.MineOrderDetailsBean;
import com.veldazo.library.httpapi.utils.DESUtils;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.OkHttpUtils;

public class MineOrderDetailsPresenter extends BasePresenter<IMineOrderDetailsView> {
    /**
     * The station id and order id both go as form parameters, as received.
     */
    public void YouhuijiayouOrderShow(String oilStandId,String orderid){
        OkHttpUtils
                .post()
                .url("https://api.refuel.example/Order/GetOrderDetails")
                .addParams("OilStandID", oilStandId)
                .addParams("OrderID", orderid)
                .addHeader("Dri_ID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnResponse(String data, String msg) {
                        hideLoading();
                        String decrypt = DESUtils.decryp(data);
                        Log.i("aaaadwfbuywdvcugwd",decrypt);
                        Log.i("ssdddfwferfer", "mOnResponse: " + decrypt);
                        MineOrderDetailsBean mineOrderDetailsBean = JSONObject.parseObject(decrypt, MineOrderDetailsBean.class);
                        weakReference.get().orderDetails(mineOrderDetailsBean);
                    }

                    @Override
                    public void mOnError(String msg) {
                        // After a failure the view gets error(), not orderDetails.
                        hideLoading();
                        toast(msg);
                        error();
                    }
                });
    }

    /**
     * 支付订单
     */
    public void YouhuijiayouZhifui(String MoneySF,String payType,String zfpwd,String order_num,String jykId,String orderid){
        // The log line puts a fixed placeholder where zfpwd would appear, so that argument is not
        // written to the log.
        Log.i("zhangzhichaowws",MoneySF + "-----" + payType + "------" + "******" +"-----" + order_num + "----" +jykId + "++++" + orderid);
        // payType, orderid and jykId are already Strings, so appending an empty string leaves them
        // as they are; a null orderid, for example, would be sent as the text "null".
        OkHttpUtils
                .post()
                .url("https://api.refuel.example/Home/OrderPay")
                .addParams("moneySF",MoneySF)
                .addParams("payType",payType + "")
                .addParams("zfpwd",zfpwd)
                .addParams("order_num",order_num)
                .addParams("orderid",orderid + "")
                .addParams("jykId",jykId + "")
                .addHeader("Dri_ID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnResponse(String data, String msg) {
                        hideLoading();
                        String decrypt = DESUtils.decryp(data);
                        Log.i("aaaaaaaabivcuyvd7tc", "data: " + data);
                        Log.i("aaaaaaaabivcuyvd7tc", "decryp: " + decrypt);
                        weakReference.get().payOrder(decrypt);
                    }

                    @Override
                    public void mOnError(String msg) {
                        // Payment failures do not call error(), so the view only sees the toast.
                        hideLoading();
                        toast(msg);
                    }
                });
    }

}
