/*
 * Decodes a response string with MD5Util.ToURLDecoded in its constructor, then parses Code and
 * three rows_ values from it as JSON. isOk compares the parsed Code with Config.OK; on a parse
 * failure the stack trace is printed and Code stays 0.
 */
package com.DorroTro.bean;

import android.util.Log;

import com.DorroTro.Config;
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
        // Logs the raw text before decoding, so the log shows the undecoded input.
        Log.i("shujihih",jsonContent);
        // Must run before Deserialize, which reads this.jsonContent.
        this.jsonContent = MD5Util.ToURLDecoded(jsonContent);
        Deserialize();
    }

    /**
     * 是否成功,Code返回200为成功
     */
    public boolean isOk() {
        return Code == Config.OK;

    }

    /**
     * JSON解析
     */
    private void Deserialize() {
        try {
            // Code is read first; a missing rows_ key leaves just that row null, the others are
            // still read.
            JSONObject jsonObject = new JSONObject(this.jsonContent);
            Code = jsonObject.getInt("Code");
            rows_zl = jsonObject.optString("rows_zl", null);
            rows_yj = jsonObject.optString("rows_yj", null);
            rows_hd = jsonObject.optString("rows_hd", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
