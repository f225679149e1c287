/*
 * Fetches the platform agreement text with one unauthenticated POST and hands the decrypted result
 * to the AgreementHelper given at construction. On failure it hides loading only when that helper
 * is also a BaseView, and shows a centered toast.
 */
package com.DorroTro.util;

import android.view.Gravity;

import com.DorroTro.Config;
import com.DorroTro.MyApplication;
import com.DorroTro.MyCallback;
import com.DorroTro.base.BaseView;
import com.veldazo.library.httpapi.utils.DESUtils;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * 获取平台协议（服务协议、隐私政策、分享、绑定规则等）
 */
public class AgreementUtil {

    private final AgreementHelper helper;

    public AgreementUtil(AgreementHelper helper) {
        this.helper = helper;
    }

    public void getAgreement() {
        OkHttpUtils.post()
                .url(Config.GetZhucexieyi)
                .build().execute(new MyCallback() {
            @Override
            public void mOnResponse(String data, String msg) {
                // The success path always passes Config.OK as the code, together with the
                // decrypted text.
                helper.successful(Config.OK, DESUtils.decryp(data));
            }

            @Override
            public void mOnError(String msg) {
                if (helper instanceof BaseView) {
                    ((BaseView) helper).hideLoading();
                }
                // Uses the application context, so the two-second centered toast does not need a
                // live screen.
                ToastUtils.customToastGravity(MyApplication.getContext(), msg, 2000, Gravity.CENTER, 0, 0);
            }
        });
    }

    public interface AgreementHelper {
        /**
         * 请求成功，json 为解密后的协议内容（AgreementBean）
         */
        void successful(int code, String json);
    }
}
