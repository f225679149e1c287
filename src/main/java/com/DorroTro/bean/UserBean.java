/*
 * Holds a set of user fields, among them clientid, token, headImg, id and messagecount, as a
 * mutable Serializable object. Its setters store values unchecked and its getters return them as
 * stored, with no field derived from another.
 */
package com.DorroTro.bean;

import java.io.Serializable;
import java.util.List;

public class UserBean implements Serializable {
    private String clientid;
    private String yunshugs_ids;
    private String headImg;
    private String lx_nicheng;
    private String carlicense;
    /**
     * An int starting at 0; nothing here bounds it or keeps it in step with other data.
     */
    private int messagecount;
    private int id;
    private String lx_shouji;
    private String token;




    /**
     * Declared List<?>, so code reading it sees elements only as Object and cannot add to it
     * except null. When the bean is serialized, the list and every element in it must be
     * serializable, or writing fails with NotSerializableException.
     */
    private List<?> bindcompanycard;

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list are visible
     * through getBindcompanycard.
     */
    public void setBindcompanycard(List<?> bindcompanycard) {
        this.bindcompanycard = bindcompanycard;
    }

    public void setYunshugs_ids(String yunshugs_ids) {
        this.yunshugs_ids = yunshugs_ids;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setLx_nicheng(String lx_nicheng) {
        this.lx_nicheng = lx_nicheng;
    }

    public void setCarlicense(String carlicense) {
        this.carlicense = carlicense;
    }

    public void setMessagecount(int messagecount) {
        this.messagecount = messagecount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLx_shouji(String lx_shouji) {
        this.lx_shouji = lx_shouji;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public List<?> getBindcompanycard() {
        return bindcompanycard;
    }

    public String getYunshugs_ids() {
        return yunshugs_ids;
    }

    public String getClientid() {
        return clientid;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getLx_nicheng() {
        return lx_nicheng;
    }

    public String getCarlicense() {
        return carlicense;
    }

    public int getMessagecount() {
        return messagecount;
    }

    public int getId() {
        return id;
    }

    public String getLx_shouji() {
        return lx_shouji;
    }

    public String getToken() {
        return token;
    }


}
