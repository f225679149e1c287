/*
 * Gson fills these fields from the reply's Code, Msg and Obj keys; DataObserver checks getCode for
 * 200 to choose onSuccess or onError.
 */
package com.veldazo.library.httpapi.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Reply envelope {"Code":200,"Msg":"...","Obj":value}; Code 200 is success, 401 a bad token.
 */
public class ObjectData<T> {

    @SerializedName("Code")
    private int code;
    @SerializedName("Msg")
    private String msg;
    @SerializedName("Obj")
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
