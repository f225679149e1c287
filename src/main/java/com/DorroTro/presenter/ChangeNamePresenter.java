/*
 * Updates one field of the user's profile, with the field chosen by type, and reports the server's
 * message to the view.
 */
package com.DorroTro.presenter;

import android.util.Log;

import com.DorroTro.Config;
import com.DorroTro.IView.IChangeNameView;
import com.DorroTro.MyCallback;
import com.DorroTro.base.BasePresenter;
import com.veldazo.library.httpapi.utils.DESUtils;
import com.zhy.http.okhttp.OkHttpUtils;

public class ChangeNamePresenter extends BasePresenter<IChangeNameView> {

    /**
     * value is the new value, and type selects the field, sent as a decimal string.
     */
    public void UpdateUserZiliao(String value, int type) {
        // The new value is written to the log before it is sent.
        Log.i("jbcihsdvcidscihs", value);

        // Unlike the form-posting presenters, the user id and token go in the Dri_ID and TOKEN
        // headers rather than in the body.
        OkHttpUtils.post()
                .url("https://api.fuelapp.example/AboutMe/UserInfoSet")
                .addParams("Value", value)
                .addParams("type", type + "")
                .addHeader("Dri_ID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .build()
                .execute(new MyCallback() {
                    // On failure only a toast and a log line happen, with no hideLoading or
                    // error() call, so the view gets no failure callback.
                    @Override
                    public void mOnError(String e) {
                        toast(e);
                        Log.i("aaaddddsf", e);
                    }

                    @Override
                    public void mOnResponse(String response, String msg) {
                        DESUtils.decryp(response);

                        // The view receives the server's message, not the response body.
                        weakReference.get().ChangeNameSuccessful(msg);
                    }
                });

    }
}
