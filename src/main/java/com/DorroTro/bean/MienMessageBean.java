/*
 * A serializable holder for one message record. Most values, including the ids, zd_money and
 * isread, are Strings, while zhandan_type, isgl and shuifa_uid are ints. The class only stores
 * values and returns them; any numeric or yes/no meaning carried by the String fields has to be
 * parsed by the caller, who must also handle null for fields never set.
 */
package com.DorroTro.bean;

import java.io.Serializable;

public class MienMessageBean implements Serializable {

    private String xx_id;
    private String sj_id;
    /**
     * zd_money is text here, whereas MienOrderBean keeps money as a double. Sums or comparisons
     * need a parse first, and Double.parseDouble throws NullPointerException on null and
     * NumberFormatException on non-numeric text.
     */
    private String zd_money;
    private String type;
    private String title;
    private String info_cent;
    private String createdate;
    /**
     * isread is a String, not a boolean, so it is tested by comparing text and is null until set.
     */
    private String isread;
    private String sp_type;
    private int zhandan_type;
    private int isgl;

    public int getIsgl() {
        return isgl;
    }

    public void setIsgl(int isgl) {
        this.isgl = isgl;
    }

    public int getShuifa_uid() {
        return shuifa_uid;
    }

    public void setShuifa_uid(int shuifa_uid) {
        this.shuifa_uid = shuifa_uid;
    }

    /**
     * Declared after the accessors that use it. Java resolves instance fields wherever they appear
     * in the class, so this placement has no effect on behavior.
     */
    private int shuifa_uid;

    /**
     * The accessors for zhandan_type are spelled getzhandan_type and setzhandan_type, and callers
     * must use those exact names.
     */
    public int getzhandan_type() {
        return zhandan_type;
    }

    public void setzhandan_type(int zhandan_type) {
        this.zhandan_type = zhandan_type;
    }

    private String info_type;

    public String getXx_id() {
        return xx_id;
    }

    public void setXx_id(String xx_id) {
        this.xx_id = xx_id;
    }

    public String getSj_id() {
        return sj_id;
    }

    public void setSj_id(String sj_id) {
        this.sj_id = sj_id;
    }

    public String getZd_money() {
        return zd_money;
    }

    public void setZd_money(String zd_money) {
        this.zd_money = zd_money;
    }

    public String getSp_type() {
        return sp_type;
    }

    public void setSp_type(String sp_type) {
        this.sp_type = sp_type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInfo_cent() {
        return info_cent;
    }

    public void setInfo_cent(String info_cent) {
        this.info_cent = info_cent;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public String getIsread() {
        return isread;
    }

    public void setIsread(String isread) {
        this.isread = isread;
    }

    public String getInfo_type() {
        return info_type;
    }

    public void setInfo_type(String info_type) {
        this.info_type = info_type;
    }
}
