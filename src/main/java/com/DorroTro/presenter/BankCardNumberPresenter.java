/*
 * Asks the server which bank a card number belongs to and passes the parsed BankCardNumberBean to
 * the view.
 */
package com.DorroTro.presenter;

import com.DorroTro.IView.IBankCardNumberView;
import com.DorroTro.MyCallback;
import com.DorroTro.base.BasePresenter;
import com.DorroTro.bean.BankCardNumberBean;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.OkHttpUtils;

public class BankCardNumberPresenter extends BasePresenter<IBankCardNumberView> {
    public void  getBankName(String kahao){
        // Only the card number is posted here, with no user id or token as the other requests add.
        OkHttpUtils.post()
                .url("https://api.fuelapp.example/JDPay/GetBankName")
                .addParams("ka_hao", kahao)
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
                        // The response JSON is mapped onto BankCardNumberBean and sent on without
                        // hiding loading, so the view must end it.
                        BankCardNumberBean bean = JSONObject.parseObject(response, BankCardNumberBean.class);
                       weakReference.get().getBankName(bean);
                    }
                });
    }
}
