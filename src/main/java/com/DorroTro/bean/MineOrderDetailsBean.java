/*
 * Carries the fields of one order as a mutable, serializable value object whose getters and
 * setters store and return values with no checks, conversion or defaults beyond Java's own (0 for
 * int, 0.0 for double, null for String and List). The val list holds ValEntity rows, an inner
 * class whose instances each keep a hidden reference to the enclosing order. Because both classes
 * implement Serializable, writing an order writes its rows, and writing a single row also writes
 * its order. Nothing ties fields together, so money, money_shifu and money_youhui are stored
 * independently and never computed from one another.
 */
package com.DorroTro.bean;

import java.io.Serializable;
import java.util.List;

public class MineOrderDetailsBean implements Serializable{


    private int isgq;
    /**
     * OrderID and the lower-case orderid declared just below are two separate fields with their
     * own accessors; setting one leaves the other unchanged.
     */
    private String OrderID;
    private String lx_gsname;
    private int iszt;
    private String C_shijian;
    private double money;
    /**
     * The setter keeps the caller's list reference rather than a copy, so later changes to that
     * list show through getVal.
     */
    private List<ValEntity> val;
    private String youshu;
    private double youjia;
    private double money_shifu;
    private String OilNumName;
    private String youpinname;
    private double money_youhui;
    private String yunshugs_ids;
    private String zfpwd;
    private String ordernum;
    /**
     * A String here, while ValEntity declares its own int zhifutype; the two fields are unrelated
     * and never copied into each other.
     */
    private String zhifutype;

    private String licenseNum;
    private String glgsname;
    private String orderid;



    public void setOilNumName(String OilNumName) {
        this.OilNumName = OilNumName;
    }

    public String getOilNumName() {
        return OilNumName;
    }

    public void setVal(List<ValEntity> val) {
        this.val = val;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public void setYoushu(String youshu) {
        this.youshu = youshu;
    }

    public void setOrderID(String OrderID) {
        this.OrderID = OrderID;
    }

    public void setLx_gsname(String lx_gsname) {
        this.lx_gsname = lx_gsname;
    }

    public void setMoney_shifu(double money_shifu) {
        this.money_shifu = money_shifu;
    }

    public void setYoujia(double youjia) {
        this.youjia = youjia;
    }

    public void setC_shijian(String C_shijian) {
        this.C_shijian = C_shijian;
    }

    public void setYunshugs_ids(String yunshugs_ids) {
        this.yunshugs_ids = yunshugs_ids;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setYoupinname(String youpinname) {
        this.youpinname = youpinname;
    }

    public void setIszt(int iszt) {
        this.iszt = iszt;
    }

    public void setIsgq(int isgq) {
        this.isgq = isgq;
    }

    public void setZfpwd(String zfpwd) {
        this.zfpwd = zfpwd;
    }

    public void setMoney_youhui(double money_youhui) {
        this.money_youhui = money_youhui;
    }

    public List<ValEntity> getVal() {
        return val;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public String getYoushu() {
        return youshu;
    }

    public String getLx_gsname() {
        return lx_gsname;
    }

    public double getMoney_shifu() {
        return money_shifu;
    }

    public double getYoujia() {
        return youjia;
    }

    public String getC_shijian() {
        return C_shijian;
    }

    public String getYunshugs_ids() {
        return yunshugs_ids;
    }

    public double getMoney() {
        return money;
    }

    public String getYoupinname() {
        return youpinname;
    }

    public int getIszt() {
        return iszt;
    }

    public int getIsgq() {
        return isgq;
    }

    public String getZfpwd() {
        return zfpwd;
    }

    public double getMoney_youhui() {
        return money_youhui;
    }

    public void setZhifutype(String zhifutype) {
        this.zhifutype = zhifutype;
    }

    public String getZhifutype() {
        return zhifutype;
    }

    public void setGlgsname(String glgsname) {
        this.glgsname = glgsname;
    }

    public void setLicenseNum(String licenseNum) {
        this.licenseNum = licenseNum;
    }

    public String getGlgsname() {
        return glgsname;
    }

    public String getLicenseNum() {
        return licenseNum;
    }

    /**
     * Declared among the methods but an ordinary instance field like the rest, reading 0 until
     * setYouqiang_id runs.
     */
    private int youqiang_id;

    public void setYouqiang_id(int youqiang_id) {
        this.youqiang_id = youqiang_id;
    }

    public int getYouqiang_id() {
        return youqiang_id;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getOrderid() {
        return orderid;
    }

    /**
     * Inner (non-static) class: creating one needs an existing order, as in order.new ValEntity(),
     * and each instance keeps a reference to that order for its whole life.
     */
    public class ValEntity implements Serializable{
        private double carmoney;
        private int cardnum;
        private String lx_gsname_jc;
        private String gsname;
        private int zhifutype;

        /**
         * isSelect and setSelects read and write the same isSelects flag, but their names do not
         * form a matching pair, so bean-introspection tools see a read-only select property and a
         * separate write-only selects property.
         */
        public boolean isSelect() {
            return isSelects;
        }

        public void setSelects(boolean selects) {
            isSelects = selects;
        }

        /**
         * Starts false for every new row; no other method of the class changes it.
         */
        private boolean isSelects;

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
