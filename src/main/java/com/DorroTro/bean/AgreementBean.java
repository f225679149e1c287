/*
 * Holds text and share values as Serializable String fields with getters and setters; it does no
 * processing.
 */
package com.DorroTro.bean;

import java.io.Serializable;

public class AgreementBean implements Serializable {
    private String about;
    private String fenxiang_title;
    private String fenxiang_url_web;
    private String fenxiang_url;
    private String fenxiang_content;
    private String bind_rule;
    /**
     * Public unlike the other fields, so code can read or write it directly as well as through
     * getZhucexieyi and setZhucexieyi, which act on the same value.
     */
    public String zhucexieyi;
    private String zhengcetiaokuan;

    /**
     * Kept apart from fenxiang_url; setting one leaves the other unchanged.
     */
    public String getFenxiang_url_web() {
        return fenxiang_url_web;
    }

    public void setFenxiang_url_web(String fenxiang_url_web) {
        this.fenxiang_url_web = fenxiang_url_web;
    }

    public String getZhucexieyi() {
        return zhucexieyi;
    }

    /**
     * Lowercase-named twin of getZhengcetiaokuan below; both return the same field, so a change to
     * one getter must be matched in the other.
     */
    public String getzhengcetiaokuan() {
        return zhengcetiaokuan;
    }

    public void setZhucexieyi(String zhucexieyi) {
        this.zhucexieyi = zhucexieyi;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getZhengcetiaokuan() {
        return zhengcetiaokuan;
    }

    public void setZhengcetiaokuan(String zhengcetiaokuan) {
        this.zhengcetiaokuan = zhengcetiaokuan;
    }
    public String getFenxiang_title() {
        return fenxiang_title;
    }

    public void setFenxiang_title(String fenxiang_title) {
        this.fenxiang_title = fenxiang_title;
    }

    public String getFenxiang_url() {
        return fenxiang_url;
    }

    public void setFenxiang_url(String fenxiang_url) {
        this.fenxiang_url = fenxiang_url;
    }

    public String getFenxiang_content() {
        return fenxiang_content;
    }

    public void setFenxiang_content(String fenxiang_content) {
        this.fenxiang_content = fenxiang_content;
    }

    public String getBind_rule() {
        return bind_rule;
    }

    public void setBind_rule(String bind_rule) {
        this.bind_rule = bind_rule;
    }
}
