package com.veldazo.library.httpapi.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * List reply envelope: Code, Msg, Obj (the list) and Total.
 */
public class ArrayData<T> extends ObjectData<List<T>> {

    @SerializedName("Total")
    private int total;

    public int getTotal() {
        return total;
    }
}
