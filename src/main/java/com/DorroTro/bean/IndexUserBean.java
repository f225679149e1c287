/*
 * A serializable holder for a user record: plain fields, each with one setter and one getter, plus
 * a list of nested BindcompanycardEntity rows. Nothing here computes or checks a value. Data goes
 * in through the setters and comes back unchanged through the getters, so the setters can be
 * called in any order. A getter read before its setter runs returns the Java default: null for the
 * Strings and the list, 0 for the ints.
 */
package com.DorroTro.bean;

import java.io.Serializable;
import java.util.List;

public class IndexUserBean implements Serializable {

    /**
     * Held by reference. setBindcompanycard keeps the caller's own list and getBindcompanycard
     * returns that same list, so a change made through either side shows up in the bean. The field
     * stays null until it is set, so callers that iterate it must check for null first.
     */
    private List<BindcompanycardEntity> bindcompanycard;
    private String yunshugs_ids;
    private String clientid;
    /**
     * id and messagecount are primitive ints and read 0 before their setters run, so a stored 0
     * cannot be told apart from a value that was never set.
     */
    private int id;
    private String lx_xingming;
    private String token;
    private String lx_shouji;
    private String lx_nicheng;
    private int messagecount;
    private String headImg;
    private String carlicense;

    public void setBindcompanycard(List<BindcompanycardEntity> bindcompanycard) {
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

    public void setLx_xingming(String lx_xingming) {
        this.lx_xingming = lx_xingming;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public List<BindcompanycardEntity> getBindcompanycard() {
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

    public String getLx_xingming() {
        return lx_xingming;
    }

    public String getToken() {
        return token;
    }

    /**
     * A non-static inner class, so each instance holds a reference to an enclosing IndexUserBean
     * and has to be created through one, as outer.new BindcompanycardEntity(). When an entry is
     * serialized, that enclosing bean is serialized with it.
     */
    public class BindcompanycardEntity implements Serializable {

        /**
         * carmoney is a double, so amounts are binary floating point. A value such as 0.1 is
         * stored only approximately, and sums of several amounts can pick up small rounding
         * differences.
         */
        private double carmoney;
        private int cardnum;
        private String lx_gsname_jc;
        private String gsname;
        private int zhifutype;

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
}
