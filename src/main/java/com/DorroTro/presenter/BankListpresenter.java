/*
 * Manages the current user's bank cards: listing them, setting a default or deleting one, opening
 * card payment for an order, and paying with an SMS code. Each request posts the user id and token
 * from Config. Failures all hide loading, toast the message and call error(). Success results go
 * to the attached view as a parsed list, a parsed SignBean or raw response text.
 */
package com.DorroTro.presenter;

import com.DorroTro.Config;
import com.DorroTro.IView.IBankListView;
import com.DorroTro.MyCallback;
import com.DorroTro.base.BasePresenter;
import com.DorroTro.bean.BankListBean;
import com.DorroTro.bean.SignBean;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

public class BankListpresenter extends BasePresenter<IBankListView> {

    /**
     * Loads all cards bound to the user; no paging parameters are sent.
     */
    public void getBankListList() {
        OkHttpUtils.post()
                .url("https://api.fuelapp.example/JDPay/MyBankList")
                .addParams("siji_id", Config.getUserId())
                .addParams("token", Config.getToken())
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnError(String e) {
                        hideLoading();
                        toast(e);
                        error();
                    }

                    @Override
                    public void mOnResponse(String response, String msg) {
                        hideLoading();
                        // The response must be a JSON array; each element becomes one
                        // BankListBean, and an empty array gives an empty list.
                        List<BankListBean> list = JSONArray.parseArray(response, BankListBean.class);
                        weakReference.get().getBankList(list);
                    }
                });
    }

    //设置默认卡 or 删除卡
    public void delOrDefaultBank(String type, String ka_id) {
        // type and ka_id are forwarded unchanged, so the caller picks the action and the card, and
        // the view gets the raw response to decide what changed.
        OkHttpUtils.post()
                .url("https://api.fuelapp.example/JDPay/SetupMoren_DEl_Bank")
                .addParams("siji_id", Config.getUserId())
                .addParams("token", Config.getToken())
                .addParams("type", type)
                .addParams("ka_id", ka_id)
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnError(String e) {
                        hideLoading();
                        toast(e);
                        error();
                    }

                    @Override
                    public void mOnResponse(String response, String msg) {
                        hideLoading();
                        weakReference.get().delOrDefaultBank(response);
                    }
                });
    }

    //开通银行卡支付
    public void JDPay_Bank_QianYue(String kid, String orderid) {
        // Signs card kid for payment on order orderid; the returned SignBean goes to signBank for
        // the next step.
        OkHttpUtils.post()
                .url("https://api.fuelapp.example/JDPay/JDPay_Bank_QianYue")
                .addParams("siji_id", Config.getUserId())
                .addParams("token", Config.getToken())
                .addParams("ka_id", kid)
                .addParams("order_id", orderid)
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnError(String e) {
                        hideLoading();
                        toast(e);
                        error();
                    }

                    @Override
                    public void mOnResponse(String response, String msg) {
                        hideLoading();
                        SignBean bean = JSONObject.parseObject(response, SignBean.class);
                        weakReference.get().signBank(bean);
                    }
                });
    }


    //支付
    public void JDPay_Bank_Jiaoyi(String orderid, String ka_id, String sms_code) {
        // Pays the order with the SMS code. A failure hides the loading indicator here; on success
        // payOrder hides it.
        OkHttpUtils.post()
                .url("https://api.fuelapp.example/JDPay/JDPay_Bank_Jiaoyi")
                .addParams("order_id", orderid)
                .addParams("ka_id", ka_id)
                .addParams("sms_code", sms_code)
                .addParams("siji_id", Config.getUserId())
                .addParams("token", Config.getToken())
                .build()
                .execute(new MyCallback() {
                    // Same failure handling as the other requests: hide loading, toast, then
                    // error().
                    @Override
                    public void mOnError(String e) {
                        hideLoading();
                        toast(e);
                        error();
                    }

                    @Override
                    public void mOnResponse(String response, String msg) {
                        // The raw response text is handed over unparsed.
                        weakReference.get().payOrder(response);
                    }

                });
    }
}
