/*
 * Requests one page of the current user's application records, sending the page number along with
 * the user id and token.
 */
package com.DorroTro.presenter;

import com.DorroTro.Config;
import com.DorroTro.IView.IApplyView;
import com.DorroTro.MyCallback;
import com.DorroTro.base.BasePresenter;
import com.zhy.http.okhttp.OkHttpUtils;

public class ApplyRecordPresenter extends BasePresenter<IApplyView> {


    /**
     * Requests one page of application records, 15 per page.
     */
    public  void UserShenqingList(int currPage){
        // currPage is turned into its decimal string, so page 2 is sent as "2", while pageSize is
        // fixed in the request.
        OkHttpUtils.post()
                .url("https://api.fuelapp.example/KmjyApi/UserShenqingList")
                .addParams("id", Config.getUserId())
                .addParams("token", Config.getToken())
                .addParams("pageSize", "15")
                .addParams("currPage", currPage+"")
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnError(String e) {
                        // A failed request hides loading, shows the message and signals error() to
                        // the view.
                        hideLoading();
                        toast(e);
                        error();
                    }

                    @Override
                    public void mOnResponse(String response, String msg) {
                    }
                });
    }
}
