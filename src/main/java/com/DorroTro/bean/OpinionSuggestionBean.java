/*
 * Holds one entry's Oper_ID, Oper_Mobile, ComDesc, CreateTime and ImgName with plain accessors and
 * no validation; it is not Serializable.
 */
package com.DorroTro.bean;

public class OpinionSuggestionBean {
    public String getOper_Mobile() {
        return Oper_Mobile;
    }

    public void setOper_Mobile(String oper_Mobile) {
        Oper_Mobile = oper_Mobile;
    }

    private int Oper_ID;
    /**
     * Typed Object, so any value can be stored and callers must check or cast what getImgName
     * returns.
     */
    private Object ImgName;
    /**
     * Kept as the raw string; nothing here parses it or checks its format.
     */
    private String CreateTime;
    private String ComDesc;
    private String Oper_Mobile;

    public int getOper_ID() {
        return Oper_ID;
    }

    public void setOper_ID(int Oper_ID) {
        this.Oper_ID = Oper_ID;
    }

    public Object getImgName() {
        return ImgName;
    }

    public void setImgName(Object ImgName) {
        this.ImgName = ImgName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getComDesc() {
        return ComDesc;
    }

    public void setComDesc(String ComDesc) {
        this.ComDesc = ComDesc;
    }
}
