/*
 * Uploads a vehicle's details as one multipart POST: the constructor stores the text fields,
 * optional photo paths and a result callback, and UpdateCheliangZiliao builds and sends the
 * request from them. The reply is parsed in onResponse while mOnResponse is left empty, and the
 * callback hears back for parsed replies and failures alike.
 */
package com.DorroTro.util;

import android.content.Context;
import android.text.TextUtils;

import com.DorroTro.Config;
import com.DorroTro.MyCallback;
import com.DorroTro.bean.HttpResultBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.File;

/**
 * 修改车辆资料（行驶证、驾驶证照片可不传）
 */
public class UpdateCheliangZiliaoHelper {

    private final String token;
    private final String userId;
    private final String owner;//车辆所有人
    private final String plate;//车牌号
    private final String model;//车型
    private final String vehicleLicensePath;//行驶证照片
    private final String drivingLicencePath;//驾驶证照片
    private final String date;//行驶证注册日期
    private final UpDataHelper helper;

    public UpdateCheliangZiliaoHelper(Context context, String token, String userId, String owner, String plate,
                                      String model, String vehicleLicensePath, String drivingLicencePath,
                                      String date, UpDataHelper helper) {
        this.token = token;
        this.userId = userId;
        this.owner = owner;
        this.plate = plate;
        this.model = model;
        this.vehicleLicensePath = vehicleLicensePath;
        this.drivingLicencePath = drivingLicencePath;
        this.date = date;
        this.helper = helper;
    }

    public void UpdateCheliangZiliao() {
        // Unlike GetXGmms, the id and token go as form fields, not headers.
        PostFormBuilder builder = OkHttpUtils.post()
                .url(Config.UpdateCheliangZiliao)
                .addParams("id", userId)
                .addParams("token", token)
                .addParams("che_suoyouren", owner)
                .addParams("che_paihao", plate)
                .addParams("che_xing", model)
                .addParams("che_xsz_zcdata", date);
        // An empty or null path leaves that photo out of the request; a path is sent under the
        // file's own name.
        if (!TextUtils.isEmpty(vehicleLicensePath)) {
            File file = new File(vehicleLicensePath);
            builder.addFile("che_xsz_zp", file.getName(), file);
        }
        if (!TextUtils.isEmpty(drivingLicencePath)) {
            File file = new File(drivingLicencePath);
            builder.addFile("che_jsz_zp", file.getName(), file);
        }
        builder.build().execute(new MyCallback() {
            @Override
            public void onResponse(Object response, int id) {
                try {
                    // The whole reply text is parsed into HttpResultBean and its Code and Msg are
                    // passed on unchanged, whatever the code.
                    HttpResultBean bean = new HttpResultBean(response.toString());
                    helper.successful(bean.Code, bean.Msg);
                } catch (Exception e) {
                    // A null reply or a parse failure ends here, reported as code 0 with an empty
                    // message.
                    mOnError("");
                }
            }

            @Override
            public void mOnResponse(String data, String msg) {
            }

            @Override
            public void mOnError(String msg) {
                helper.successful(0, msg);
            }
        });
    }

    /**
     * successful is called on failures as well, so the code, not the call itself, tells whether
     * the update worked.
     */
    public interface UpDataHelper {
        /**
         * 每次请求结束都回调，code 为服务器返回码（网络错误时为 0）
         */
        void successful(int code, String msg);
    }
}
