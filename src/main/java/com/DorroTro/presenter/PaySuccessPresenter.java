/*
 * Posts a payment-result request and an order-rating request, each with the driver id and token
 * from Config as Dri_ID and TOKEN headers, and passes the outcome to the IPaySuccessView held by
 * weakReference. Both requests report back through MyCallback's mOnError and mOnResponse, and each
 * branch hides the loading indicator first. The payment-result body is DES-decrypted before
 * fastjson maps it to PaySuccessBean, while the rating call only forwards the server message.
 */
package com.DorroTro.presenter;

import android.util.Log;

import com.DorroTro.Config;
import com.DorroTro.IView.IPaySuccessView;
import com.DorroTro.MyCallback;
import com.DorroTro.base.BasePresenter;
import com.DorroTro.bean.PaySuccessBean;
import com.veldazo.library.httpapi.utils.DESUtils;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.OkHttpUtils;

public class PaySuccessPresenter extends BasePresenter<IPaySuccessView> {

    //支付成功后返回的消息
    public void ZhifuOkGetOrderZiliao(final String orderId){
        OkHttpUtils.post()
                .url("https://api.fuelstation.example/Order/PaySucess")
                .addHeader("Dri_ID",Config.getUserId())
                .addHeader("TOKEN",Config.getToken())
                .addParams("OrderId",orderId)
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
                // The body arrives encrypted, so parsing works on the decrypted text and never on
                // response itself.
                String decryp = DESUtils.decryp(response);
                Log.i("aaadaffwref",decryp);
                PaySuccessBean paySuccessBean = JSONObject.parseObject(decryp,PaySuccessBean.class
                );
                weakReference.get().getOrderInformation(paySuccessBean);
            }
        });

    }

    // 优惠支付订单评价
    public void YouhuijiayouOrderPingjia(String orderId,int starts){
        // Sends the order id together with the star count for the rating.
        OkHttpUtils.post()
                .url("https://api.fuelstation.example/Order/OrderAppraise")
                .addHeader("Dri_ID",Config.getUserId())
                .addHeader("TOKEN",Config.getToken())
                .addParams("OrderId",orderId)
                .addParams("Starts",starts+"")
                .build().execute(new MyCallback() {
            @Override
            public void mOnError(String message) {
                // Unlike the payment-result call, a failed rating does not call error(); it only
                // hides loading and shows the toast.
                hideLoading();
                toast(message);
            }

            @Override
            public void mOnResponse(String response, String message) {
                hideLoading();
                weakReference.get().evaluation(message);
            }
        });
    }
}
