package com.DorroTro.bean;

import android.util.Log;

import com.DorroTro.MD5Util;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpResultGasStationBean implements Serializable {
    public String jsonContent;  //json字符串
    public int Code;
    public String rows_zl;
    public String rows_yj;
    public String rows_hd;
    public HttpResultGasStationBean(String jsonContent) {
        // Logs the argument before decoding, so the log shows the raw text.
        Log.i("shujihih",jsonContent);
        this.jsonContent = MD5Util.ToURLDecoded(jsonContent);
        Deserialize();
    }

    /**
     * 是否成功,Code返回200为成功
     */
    public boolean isOk() {
        return Code  == 200;

    }

    /**
     * JSON解析
     */
    private void Deserialize() {
        try {
            // Code is read first; if a rows_ key is missing, Code may already be 200 while that
            // and later rows stay null.
            JSONObject jsonObject = new JSONObject(this.jsonContent);
            Code = jsonObject.getInt("Code");
            rows_zl = jsonObject.getString("rows_zl");
            rows_yj = jsonObject.getString("rows_yj");
            rows_hd = jsonObject.getString("rows_hd");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
