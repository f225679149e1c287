/*
 * Holds five values set through setters and read through getters, with no other logic.
 */
package com.DorroTro.bean;

public class BindcompanycardS {
    /**
     * A primitive double and, like cardnum and zhifutype, reads 0 when never set, so an unset
     * value can't be told apart from zero.
     */
    private double carmoney;//钱
    private int cardnum;//卡号id
    private String lx_gsname_jc;//名字
    private String gsname;//公司名字
    private int zhifutype;//支付方式

    public void setCarmoney(double carmoney) {
        this.carmoney = carmoney;
    }

    public void setCardnum(int cardnum) {
        this.cardnum = cardnum;
    }

    public void setLx_gsname_jc(String lx_gsname_jc) {
        this.lx_gsname_jc = lx_gsname_jc;
    }

    public void setGsname(String gsname) {
        this.gsname = gsname;
    }

    public void setZhifutype(int zhifutype) {
        this.zhifutype = zhifutype;
    }

    public double getCarmoney() {
        return carmoney;
    }

    public int getCardnum() {
        return cardnum;
    }

    public String getLx_gsname_jc() {
        return lx_gsname_jc;
    }

    public String getGsname() {
        return gsname;
    }

    public int getZhifutype() {
        return zhifutype;
    }
}
