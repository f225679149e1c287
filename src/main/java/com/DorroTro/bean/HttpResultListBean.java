package com.DorroTro.bean;

import android.util.Log;

import com.DorroTro.Config;
import com.DorroTro.MD5Util;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpResultListBean implements Serializable {

    public String jsonContent;  //json字符串
    public int Code;
    public String Obj;
    private String Msg;
    public int total;
    public String jsonContents;//json字符串
    public HttpResultListBean(String jsonContent) {
        this.jsonContent = MD5Util.ToURLDecoded(jsonContent);
        Deserialize();
        // Runs after parsing, so it logs the decoded text.
        Log.i("chakanxiangq", this.jsonContent);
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
            JSONObject jsonObject = new JSONObject(this.jsonContent);
            // A missing Msg stays null and the other keys are still read; a missing Total leaves
            // total at 0 with isOk possibly true.
            Msg = jsonObject.optString("Msg", null);
            Code = jsonObject.getInt("Code");
            Obj = jsonObject.getString("Obj");
            total = jsonObject.getInt("Total");
        } catch (JSONException e) {

            e.printStackTrace();
        }
    }
}
