/*
 * Holds four text fields, zd_title, zd_cont, zd_money and createtime, with plain accessors; it is
 * not Serializable.
 */
package com.DorroTro.bean;

public class ZhangdanBean {

    private String zd_title;
    private String zd_cont;
    /**
     * A String, not a number: the value passes through as text, so sums or comparisons need a
     * parse first.
     */
    private String zd_money;
    private String createtime;

    public void setZd_cont(String zd_cont) {
        this.zd_cont = zd_cont;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setZd_money(String zd_money) {
        this.zd_money = zd_money;
    }

    public void setZd_title(String zd_title) {
        this.zd_title = zd_title;
    }

    public String getZd_cont() {
        return zd_cont;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getZd_money() {
        return zd_money;
    }

    public String getZd_title() {
        return zd_title;
    }
}
