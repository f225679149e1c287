/*
 * Holds one app version record as plain fields with getters and setters, and is Serializable so an
 * instance can be written with Java serialization; it does no parsing or checking of its own.
 */
package com.DorroTro.bean;

import java.io.Serializable;

public class APPBean implements Serializable {
    private String appPath;
    private String apptype;
    private String createdate;
    /**
     * Typed Object, so any value can be stored here and a reader must check or cast its type
     * before use.
     */
    private Object erweima;//二维码
    /**
     * A primitive int, so it reads 0 when never set and an unset value can't be told from an
     * explicit 0.
     */
    private int ismustupdate;
    private String miaoshu;
    /**
     * Held apart from versionName, so nothing keeps the two in step.
     */
    private int versionCode;//应用的版本号-整数
    private String versionName;//应用的版本号

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public Object getErweima() {
        return erweima;
    }

    public void setErweima(Object erweima) {
        this.erweima = erweima;
    }

    public String getMiaoshu() {
        return miaoshu;
    }

    public void setMiaoshu(String miaoshu) {
        this.miaoshu = miaoshu;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public int getIsmustupdate() {
        return ismustupdate;
    }

    public void setIsmustupdate(int ismustupdate) {
        this.ismustupdate = ismustupdate;
    }


    public String getApptype() {
        return apptype;
    }

    public void setApptype(String apptype) {
        this.apptype = apptype;
    }


    public String getAppPath() {
        return appPath;
    }

    public void setAppPath(String appPath) {
        this.appPath = appPath;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

}
