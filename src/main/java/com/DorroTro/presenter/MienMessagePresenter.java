/*
 * Marks a message as read by posting its xx_id and type with the user id and token headers. The
 * reply body is ignored: success calls the view's SetRead, and failure toasts and calls error().
 * Neither branch calls hideLoading.
 */
package com.DorroTro.presenter;

import com.DorroTro.Config;
import com.DorroTro.IView.IMienMessageView;
import com.DorroTro.MyCallback;
import com.DorroTro.base.BasePresenter;
import com.zhy.http.okhttp.OkHttpUtils;

public class MienMessagePresenter  extends BasePresenter<IMienMessageView> {
    public void SetReadZt(String xx_id,String type){
        OkHttpUtils
                .post()
                .url("https://api.refuel.example/Order/SetReadZt")
                .addHeader("Dri_ID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .addParams("xx_id",xx_id)
                .addParams("type",type)
                .build()
                .execute(new MyCallback() {
                    @Override
                    public void mOnResponse(String data, String msg) {

                        weakReference.get().SetRead();
                    }

                    @Override
                    public void mOnError(String msg) {
                        toast(msg);
                        error();
                    }
                });
    }

}
