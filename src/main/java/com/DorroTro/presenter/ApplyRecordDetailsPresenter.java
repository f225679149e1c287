/*
 * Fetches one application record by its id for the current user, parses the response into an
 * ApplyRecordDetailsBean and hands it to the view.
 */
package com.DorroTro.presenter;

import com.DorroTro.Config;
import com.DorroTro.IView.IApplyRecordDetailsView;
import com.DorroTro.MyCallback;
import com.DorroTro.base.BasePresenter;
import com.DorroTro.bean.ApplyRecordDetailsBean;
import com.alibaba.fastjson.JSONObject;
import com.zhy.http.okhttp.OkHttpUtils;

public class ApplyRecordDetailsPresenter extends BasePresenter<IApplyRecordDetailsView> {


    /**
     * sq_id picks the record, while id and token identify the user whose records are searched.
     */
    public void UserShenqingShow(String sq_id) {
        OkHttpUtils.post()
                .url("https://api.fuelapp.example/KmjyApi/UserShenqingShow")
                .addParams("id", Config.getUserId())
                .addParams("token", Config.getToken())
                .addParams("sq_id", sq_id)
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnError(String e) {
                        // Loading is hidden on both paths, so the view never needs to end it for
                        // this request.
                        hideLoading();
                        toast(e);
                        error();
                    }

                    @Override
                    public void mOnResponse(String response, String msg) {
                        hideLoading();
                        // fastjson maps the JSON response onto ApplyRecordDetailsBean by field
                        // name before the bean reaches the view.
                        ApplyRecordDetailsBean bean = JSONObject.parseObject(response, ApplyRecordDetailsBean.class);
                        weakReference.get().ApplyRecordDetails(bean);
                    }
                });
    }
}
