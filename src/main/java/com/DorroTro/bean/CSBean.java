/*
 * Holds a response's Code, Msg, Obj and Total through setters only; unlike HttpResultBean it
 * parses nothing, so Code and Total stay 0 until set.
 */
package com.DorroTro.bean;

public class CSBean {
    private int Code ;//请求状态
    private String Msg;//请求文本
    private String Obj;//请求内容
    private int Total;//一共多少条
    public void setMsg(String Msg) {
        this.Msg = Msg;
    }
    public void setObj(String Obj) {
        this.Obj = Obj;
    }
    public void setTotal(int Total) {
        this.Total = Total;
    }
    public void setCode(int Code) {
        this.Code = Code;
    }
    public String getMsg() {
        return Msg;
    }
    public String getObj() {
        return Obj;
    }
    public int getTotal() {
        return Total;
    }
    public int getCode() {
        return Code;
    }
}
