/*
 * Loads the recharge options and submits the option the user picks. ChongzhiMoneyList posts with
 * no parameters and parses the body as a JSON array of RechargeSelectBean for the IRechargeView.
 * WeixinChongzhiba posts the user id, token and option id czid to a url the caller supplies, and
 * hands the raw response back to the view.
 */
package com.DorroTro.presenter;

import com.DorroTro.Config;
import com.DorroTro.IView.IRechargeView;
import com.DorroTro.MyCallback;
import com.DorroTro.base.BasePresenter;
import com.DorroTro.bean.RechargeSelectBean;
import com.alibaba.fastjson.JSONArray;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

public class RechargePresenter extends BasePresenter<IRechargeView> {
    //充值列表
    public void ChongzhiMoneyList(){
        OkHttpUtils.post()
                . url("https://api.fuelstation.example/StationApi/ChongzhiMoneyList")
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
                // The whole body is read as a JSON array with no decryption step, so [{...},{...}]
                // gives a list of two elements.
                List<RechargeSelectBean> rechargeSelectBeans = JSONArray.parseArray(response, RechargeSelectBean.class);
                weakReference.get().RechargeList(rechargeSelectBeans);
            }
        });
    }

    //确认充值
    public void WeixinChongzhiba(String url,String czid){
        // The endpoint comes from the caller, so this one method serves whatever url the view
        // passes in.
        OkHttpUtils.post()
                . url(url)
                .addParams("id",Config.getUserId())
                .addParams("token",Config.getToken())
                .addParams("czid",""+czid)
                .build().execute(new MyCallback() {
            @Override
            public void mOnError(String message) {
                hideLoading();
                toast(message);
            }

            @Override
            public void mOnResponse(String response, String message) {
                hideLoading();
                // The response is passed on unparsed, leaving the view to interpret it.
                weakReference.get().Recharge(response);
            }
        });

    }


}
