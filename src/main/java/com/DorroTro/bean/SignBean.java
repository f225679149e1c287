/*
 * Holds two strings, ka_id and ZtCode, with plain getters and setters; it is not Serializable.
 */
package com.DorroTro.bean;

public class SignBean {

    public String getKa_id() {
        return ka_id;
    }

    public void setKa_id(String ka_id) {
        this.ka_id = ka_id;
    }

    public String getZtCode() {
        return ZtCode;
    }

    public void setZtCode(String ZtCode) {
        this.ZtCode = ZtCode;
    }

    private String ka_id;
    private String  ZtCode;
}
