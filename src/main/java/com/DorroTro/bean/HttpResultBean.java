package com.DorroTro.bean;

import com.DorroTro.Config;
import com.DorroTro.MD5Util;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpResultBean implements Serializable {

    public int Code;
    public String Msg;
    public String Obj;//请求内容
    /**
     * Holds the text after MD5Util.ToURLDecoded; parsing reads this, not the constructor argument.
     */
    public String decryp;

    public HttpResultBean(String jsonContent) {
       decryp = MD5Util.ToURLDecoded(jsonContent);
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
            // A missing Msg stays null and Obj is still read; a missing Obj stays null, so Code
            // can be 200 while Obj is null.
            JSONObject jsonObject = new JSONObject(decryp);
            Code = jsonObject.getInt("Code");
            Msg = jsonObject.optString("Msg", null);
            Obj = jsonObject.getString("Obj");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
