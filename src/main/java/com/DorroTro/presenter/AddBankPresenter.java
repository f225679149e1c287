/*
 * Sends the two bank-card payment requests for an order, first the signing call and then the
 * payment confirmation with an SMS code. Both POST form parameters and add the user id and token
 * that Config returns at call time. On failure each hides the loading state, shows the error
 * message and calls error(). On success the result goes to the attached view: a parsed SignBean
 * for signing and the raw response text for payment.
 */
package com.DorroTro.presenter;

import com.DorroTro.Config;
import com.DorroTro.IView.IAddBankView;
import com.DorroTro.MyCallback;
import com.DorroTro.base.BasePresenter;
import com.DorroTro.bean.SignBean;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.OkHttpUtils;

public class AddBankPresenter extends BasePresenter<IAddBankView> {


    //银行卡签约帮
    public void submit(String bankshort, String ka_type, String ka_hao, String zhenjian, String ka_huname, String
            shouji, String xyk_youxiaodata, String xyk_anquanma, String orderid) {
        // The card details are posted as given, so any format checks on them must happen before
        // this call; order_id ties the signing to a specific order.
        OkHttpUtils.post()
                .url("https://api.fuelapp.example/JDPay/JDPay_Bank_QianYue_Bang")
                .addParams("bankshort", bankshort)
                .addParams("ka_type", ka_type)
                .addParams("ka_hao", ka_hao)
                .addParams("zhenjian", zhenjian)
                .addParams("ka_huname", ka_huname)
                .addParams("shouji", shouji)
                .addParams("xyk_youxiaodata", xyk_youxiaodata)
                .addParams("xyk_anquanma", xyk_anquanma)
                .addParams("order_id", orderid)
                .addParams("siji_id", Config.getUserId())
                .addParams("token", Config.getToken())
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnError(String e) {
                        // The error path ends the loading state itself, so the view only has to
                        // handle the error() call.
                        hideLoading();
                        toast(e);
                        error();
                    }

                    @Override
                    public void mOnResponse(String response, String msg) {
                        // On success the loading state is not hidden here, so the view's
                        // submit(bean) is left to end it.
                        SignBean bean = JSONObject.parseObject(response, SignBean.class);
                        weakReference.get().submit(bean);
                    }


                });
    }


    //确认支付
    public void JDPay_Bank_Jiaoyi(String orderid, String ka_id, String sms_code) {
        // Confirms payment for order_id with card ka_id and the SMS code the user received.
        OkHttpUtils.post()
                .url("https://api.fuelapp.example/JDPay/JDPay_Bank_Jiaoyi")
                .addParams("order_id", orderid)
                .addParams("ka_id", ka_id)
                .addParams("sms_code", sms_code)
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
                        // The response is passed on unparsed, and the view decides what the
                        // payment result text means.
                        weakReference.get().payOrder(response);
                    }

                });
    }

}
