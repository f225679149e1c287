/*
 * Holds one entry of a bank card list as seven String fields with getters and setters. Unlike
 * BankCardNumberBean it doesn't implement Serializable, so it can't be written with Java
 * serialization as it stands.
 */
package com.DorroTro.bean;

public class BankListBean {
    private String bankname;
    private String ka_hao;
    private String ka_type;
    private String ka_id;
    /**
     * Held as a String, so any check on it compares text rather than a boolean or int.
     */
    private String ismr;
    private String agreeid;
    private String kaimg;

    public String getKaimg() {
        return kaimg;
    }

    public void setKaimg(String kaimg) {
        this.kaimg = kaimg;
    }

    public String getKa_id() {
        return ka_id;
    }

    public void setKa_id(String ka_id) {
        this.ka_id = ka_id;
    }

    public String getKa_type() {
        return ka_type;
    }

    public void setKa_type(String ka_type) {
        this.ka_type = ka_type;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getAgreeid() {
        return agreeid;
    }

    public void setAgreeid(String agreeid) {
        this.agreeid = agreeid;
    }

    public String getIsmr() {
        return ismr;
    }

    public void setIsmr(String ismr) {
        this.ismr = ismr;
    }

    public String getKa_hao() {
        return ka_hao;
    }

    public void setKa_hao(String ka_hao) {
        this.ka_hao = ka_hao;
    }
}
