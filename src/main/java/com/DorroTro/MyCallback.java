/*
 * Base callback for OkHttpUtils requests: parseNetworkResponse reads the body as a string, and
 * onResponse wraps that string in HttpResultBean, checks for 401, then sends Obj and Msg to
 * mOnResponse only when Code equals Config.OK, and sends Msg to mOnError otherwise. onError maps
 * transport exceptions to a message for mOnError. Subclasses implement just those two abstract
 * methods.
 */
package com.DorroTro;

import android.content.Intent;
import android.util.Log;

import com.DorroTro.activity.LoginActivity;
import com.DorroTro.bean.HttpResultBean;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializer;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.io.NotSerializableException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.Call;
import okhttp3.Response;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

public abstract class MyCallback extends Callback {


    @Override
    public Object parseNetworkResponse(Response response, int id) throws Exception {
        // string() reads and consumes the whole body, so the response body cannot be read a second
        // time later.
        return response.body().string();
    }

    @Override
    public void onError(Call call, Exception e, int id) {



        Log.e("onError", e.toString());
        //判断超时异常
        if (e instanceof SocketTimeoutException) {
            mOnError("网络连接超时，请检查您的网络状态，稍后重试！");
        }
        //连接异常
        else if (e instanceof ConnectException) {
            mOnError("");
        }
        //httpclient抛出的连接超时
        else if (e instanceof ConnectTimeoutException) {
            mOnError("网络连接超时，请检查您的网络状态，稍后重试！");
        }
        //其他异常
        else {
            String erroStr = "";
            //当前的异常类型鉴别不了
            if (e instanceof UnknownHostException) {
                erroStr = "";
            }
            //未捕获异常
            else if (e instanceof NullPointerException) {
                erroStr = "";
            }
            //证书错误
            else if (e instanceof SSLHandshakeException) {
                erroStr = "";
            }
            //类转换异常
            else if (e instanceof ClassCastException) {
                erroStr = "";
            }
            //JSON异常
            else if ((e instanceof JsonParseException) || (e instanceof JSONException) || (e instanceof JsonSerializer) || (e instanceof NotSerializableException) || (e instanceof ParseException) || (e instanceof IOException)) {
                erroStr = "";
            }
            //当前的异常类型鉴别不了
            else if (e instanceof IllegalStateException) {
                // This is the only branch that passes the exception's own message on to mOnError.
                erroStr = e.getMessage();
            } else {
                erroStr = "";
            }
            mOnError(erroStr);

        }
    }

    @Override
    public void onResponse(Object response, int id) {
        try {
            // This runs inside the try, so a body that fails to parse, and any exception thrown by
            // mOnResponse itself, both end in the catch below.
            HttpResultBean httpResultBean = new HttpResultBean(response.toString());

            // This runs before the Code check, so a 401 does two things: it opens the login
            // screen, and then, since 401 is not 200, it also passes Msg to mOnError.
            logonFailure(httpResultBean.Code);


            if (httpResultBean.Code == Config.OK) {
                mOnResponse(httpResultBean.Obj, httpResultBean.Msg);
            } else {
                mOnError(httpResultBean.Msg);
            }

        } catch (Exception e) {
            //数据不是json
            Log.e("onResponse", e.toString());
            mOnError("");
        }
    }

    public abstract void mOnResponse(String json, String msg);

    public abstract void mOnError(String msg);

    /**
     * 登录失效  重新登录
     */
    public void logonFailure(int code) {
        // Only code 401 acts here. The Activity is started from the application context, which is
        // why the NEW_TASK flag is set on the Intent.
        if (code == 401) {
            Intent intent = new Intent(MyApplication.getContext(), LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MyApplication.getContext().startActivity(intent);
        }
    }

}
