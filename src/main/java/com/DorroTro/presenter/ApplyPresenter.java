/*
 * Submits a user application with a title, an amount and content, sent along with the user id and
 * token, then hides loading and passes the server's message to the view on success.
 */
package com.DorroTro.presenter;

import com.DorroTro.Config;
import com.DorroTro.IView.IApplyView;
import com.DorroTro.MyCallback;
import com.DorroTro.base.BasePresenter;
import com.zhy.http.okhttp.OkHttpUtils;

public class ApplyPresenter extends BasePresenter<IApplyView> {

    /**
     * The amount goes as a string exactly as passed in, so the caller formats it; the server's
     * message, not the response body, reaches the view.
     */
    public void UserShenqingAddmoney(String sqtit, String sqmoney, String sqcont) {
        OkHttpUtils.post()
                .url("https://api.fuelapp.example/KmjyApi/UserShenqingAddmoney")
                .addParams("id", Config.getUserId())
                .addParams("token", Config.getToken())
                .addParams("sqtit", sqtit)
                .addParams("sqmoney", sqmoney)
                .addParams("sqcont", sqcont)
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnError(String e) {
                        // On failure the view gets a toast and error(), but no ApplySuccessful
                        // call.
                        hideLoading();
                        toast(e);
                        error();
                    }

                    @Override
                    public void mOnResponse(String response, String msg) {
                        hideLoading();
                        weakReference.get().ApplySuccessful(msg);
                    }
                });
    }
}
