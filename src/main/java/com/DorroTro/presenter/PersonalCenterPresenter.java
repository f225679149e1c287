/*
 * Runs the personal-centre requests: sign out, account cancellation, avatar upload, profile field
 * update and profile read, each a POST with Dri_ID and TOKEN headers from Config. Results reach
 * the IPersonalCenterView through weakReference by way of MyCallback's mOnError and mOnResponse.
 * Sign out and account cancellation both end in the view's QuitLogin callback, so the view handles
 * the two the same way. Only the profile read hands parsed data to the view: it DES-decrypts the
 * body, URL-decodes it with MD5Util.ToURLDecoded, and maps the result to GetHqyhBean.
 */
package com.DorroTro.presenter;

import android.util.Log;

import com.DorroTro.Config;
import com.DorroTro.IView.IPersonalCenterView;
import com.DorroTro.MD5Util;
import com.DorroTro.MyCallback;
import com.DorroTro.base.BasePresenter;
import com.DorroTro.bean.GetHqyhBean;
import com.alibaba.fastjson.JSONObject;
import com.veldazo.library.httpapi.utils.DESUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;

public class PersonalCenterPresenter extends BasePresenter<IPersonalCenterView> {
    //退出登陆
    public void QuitLogin(){
        OkHttpUtils.post()
                .url("https://api.fuelstation.example/UserLogin/LoginOut")
                .addHeader("Dri_ID",Config.getUserId())
                .addHeader("TOKEN",Config.getToken())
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
                weakReference.get().QuitLogin();
            }
        });

    }
    //更改头像请求
    public void UpdateUserZiliao(String path){
        // The upload part is named HeadImg and takes file.getName() as its filename, so a path
        // such as /sdcard/a/head.jpg is sent as head.jpg.
        File file = new File(path);
        OkHttpUtils.post()
                .url("https://api.fuelstation.example/AboutMe/UserImgSet")
                .addFile("HeadImg", file.getName(), file)
                .addHeader("Dri_ID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .build().execute(new MyCallback() {
            @Override
            public void mOnError(String message) {
                toast(message);
                hideLoading();
            }

            @Override
            public void mOnResponse(String response, String message) {
                hideLoading();
                // On success the server message is shown as a toast and the view is asked to
                // refresh the picture through ModifyPicture.
                toast(message);
                weakReference.get().ModifyPicture();
            }

        });

    }
    //修改个人信息
    public void XGZL(String value,int type){
        // Value carries the new text, and the int type is sent as its decimal string, so 3 goes
        // out as "3".
        OkHttpUtils.post()
                .url("https://api.fuelstation.example/AboutMe/UserInfoSet")
                .addParams("Value",value)
                .addParams("type",type+"")
                .addHeader("Dri_ID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .build().execute(new MyCallback() {
            @Override
            public void mOnError(String message) {
                // Neither branch of this request calls hideLoading or error(); a failure only
                // shows the toast.
                toast(message);
            }

            @Override
            public void mOnResponse(String response, String message) {
                DESUtils.decryp(response);
                toast(message);
                weakReference.get().XGsuccess();

            }
        });
    }
    //读取用户信息
    public void YHXX(){
        OkHttpUtils.post()
                .url("https://api.fuelstation.example/AboutMe/GetUserInfo")
                .addHeader("Dri_ID", Config.getUserId())
                .addHeader("TOKEN", Config.getToken())
                .build().execute(new MyCallback() {
            @Override
            public void mOnError(String message) {
                hideLoading();
                toast(message);
            }

            @Override
            public void mOnResponse(String response, String message) {
                hideLoading();
                // The steps run in a fixed order: the body is decrypted first and then
                // URL-decoded, and fastjson parses the decoded text, not decryp.
                String decryp = DESUtils.decryp(response);
                String decode = MD5Util.ToURLDecoded(decryp);
                Log.i("zzcsss",decode);
                GetHqyhBean getHqyhBean = JSONObject.parseObject(decode, GetHqyhBean.class);
                weakReference.get().getyhxq(getHqyhBean);
                Log.i("ds9ufbwdu9bcuib","mOnResponse: "+decryp);
            }
        });
    }

    //注销账号
    public void cancellation(){
        // Account cancellation posts only the two identity headers, with no body parameters.
        OkHttpUtils.post()
                .url("https://api.fuelstation.example/UserLogin/LogOff")
                .addHeader("Dri_ID",Config.getUserId())
                .addHeader("TOKEN",Config.getToken())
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
                // A successful cancellation reuses the view's QuitLogin callback, just as sign out
                // does.
                weakReference.get().QuitLogin();
            }
        });

    }

}
