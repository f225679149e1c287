/*
 * Holds seven che_ fields with matched getter and setter pairs and no validation. It is
 * Serializable, so all seven are written when an instance is serialized, and since no
 * serialVersionUID is declared, changing the field set makes earlier serialized copies unreadable.
 */
package com.DorroTro.bean;

import java.io.Serializable;

public class VehicleInformatiBean implements Serializable{

    /**
     * The String fields are passed through as given; whatever they refer to is neither loaded nor
     * checked here.
     */
    private String che_jsz_zp;
    /**
     * Kept as a raw String; no format is enforced on set or get.
     */
    private String che_xsz_zcdata;
    /**
     * The only numeric field, a double defaulting to 0.0, while the others default to null.
     */
    private double che_licheng;
    private String che_xsz_zp;
    private String che_xing;
    private String che_paihao;
    private String che_suoyouren;

    public String getChe_jsz_zp() {
        return che_jsz_zp;
    }

    public void setChe_jsz_zp(String che_jsz_zp) {
        this.che_jsz_zp = che_jsz_zp;
    }

    public String getChe_xsz_zcdata() {
        return che_xsz_zcdata;
    }

    public void setChe_xsz_zcdata(String che_xsz_zcdata) {
        this.che_xsz_zcdata = che_xsz_zcdata;
    }

    public double getChe_licheng() {
        return che_licheng;
    }

    public void setChe_licheng(double che_licheng) {
        this.che_licheng = che_licheng;
    }

    public String getChe_xsz_zp() {
        return che_xsz_zp;
    }

    public void setChe_xsz_zp(String che_xsz_zp) {
        this.che_xsz_zp = che_xsz_zp;
    }

    public String getChe_xing() {
        return che_xing;
    }

    public void setChe_xing(String che_xing) {
        this.che_xing = che_xing;
    }

    public String getChe_paihao() {
        return che_paihao;
    }

    public void setChe_paihao(String che_paihao) {
        this.che_paihao = che_paihao;
    }

    public String getChe_suoyouren() {
        return che_suoyouren;
    }

    public void setChe_suoyouren(String che_suoyouren) {
        this.che_suoyouren = che_suoyouren;
    }




}
