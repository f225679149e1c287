/*
 * A serializable holder for one bill row, plus an inner DataEntity class with a similar set of
 * fields. The outer class keeps zd_money and zhifutype as Strings and has rowNum. DataEntity
 * instead keeps zd_money as a double and zhifutype as an int, has rowId in place of rowNum, and
 * adds zd_cont. Both classes store values through setters and return them unchanged, and nothing
 * converts between the two shapes, so copying from one to the other needs explicit parsing or
 * formatting.
 */
package com.DorroTro.bean;

import java.io.Serializable;

public class MineBillBean implements Serializable {

    private String logoimg;
    private String order_num;
    private String zd_title;
    private String typename;
    private int zd_uid;
    private int sp_type;
    private int zd_id;
    /**
     * zd_money is text here. Turning it into a number with Double.parseDouble throws
     * NullPointerException on null and NumberFormatException on non-numeric text, so callers must
     * guard against both.
     */
    private String zd_money;
    /**
     * createtime and createdate are separate Strings; nothing here derives one from the other or
     * checks their format.
     */
    private String createtime;
    private String createdate;
    /**
     * zhifutype is a String here, but an int in DataEntity and in
     * IndexUserBean.BindcompanycardEntity.
     */
    private String zhifutype;

    public void setSp_type(int sp_type) {
        this.sp_type = sp_type;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setLogoimg(String logoimg) {
        this.logoimg = logoimg;
    }

    public void setZd_money(String zd_money) {
        this.zd_money = zd_money;
    }

    public void setZd_id(int zd_id) {
        this.zd_id = zd_id;
    }

    public void setZd_uid(int zd_uid) {
        this.zd_uid = zd_uid;
    }

    public void setRowNum(int rowNum) {
        this.rowNum = rowNum;
    }

    /**
     * Declared after its setter, which has no effect in Java. rowNum is an int here, while
     * MineCollectionBean keeps a rowNum field as a String.
     */
    private int rowNum;

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public void setZd_title(String zd_title) {
        this.zd_title = zd_title;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public void setZhifutype(String zhifutype) {
        this.zhifutype = zhifutype;
    }

    public int getSp_type() {
        return sp_type;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getLogoimg() {
        return logoimg;
    }

    public String getZd_money() {
        return zd_money;
    }

    public int getZd_id() {
        return zd_id;
    }

    public int getZd_uid() {
        return zd_uid;
    }

    public int getRowNum() {
        return rowNum;
    }

    public String getCreatedate() {
        return createdate;
    }

    public String getOrder_num() {
        return order_num;
    }

    public String getZd_title() {
        return zd_title;
    }

    public String getTypename() {
        return typename;
    }

    public String getZhifutype() {
        return zhifutype;
    }

    /**
     * A non-static inner class, so each instance needs an enclosing MineBillBean and is created as
     * bill.new DataEntity(). Unlike the outer class, it does not itself implement Serializable.
     */
    public class DataEntity {

        private String logoimg;
        private String order_num;
        private String zd_title;
        private String typename;
        /**
         * zd_cont exists only in DataEntity; the outer class has no matching field.
         */
        private String zd_cont;
        private int zd_uid;
        private int sp_type;
        private int zd_id;
        /**
         * zd_money is a double here. Filling it from the outer String, for example "12.50" through
         * Double.parseDouble, stores 12.5, and Double.toString turns it back into "12.5", so the
         * trailing zero is lost.
         */
        private double zd_money;
        private String createtime;
        /**
         * rowId is an int and reads 0 until set.
         */
        private int rowId;
        private String createdate;
        private int zhifutype;

        public void setSp_type(int sp_type) {
            this.sp_type = sp_type;
        }

        public void setZd_cont(String zd_cont) {
            this.zd_cont = zd_cont;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setZd_money(double zd_money) {
            this.zd_money = zd_money;
        }

        public void setZd_uid(int zd_uid) {
            this.zd_uid = zd_uid;
        }

        public void setCreatedate(String createdate) {
            this.createdate = createdate;
        }

        public void setZd_title(String zd_title) {
            this.zd_title = zd_title;
        }

        public void setRowId(int rowId) {
            this.rowId = rowId;
        }

        public void setLogoimg(String logoimg) {
            this.logoimg = logoimg;
        }

        public void setZd_id(int zd_id) {
            this.zd_id = zd_id;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }

        public void setTypename(String typename) {
            this.typename = typename;
        }

        public void setZhifutype(int zhifutype) {
            this.zhifutype = zhifutype;
        }

        public int getSp_type() {
            return sp_type;
        }

        public String getZd_cont() {
            return zd_cont;
        }

        public String getCreatetime() {
            return createtime;
        }

        public double getZd_money() {
            return zd_money;
        }

        public int getZd_uid() {
            return zd_uid;
        }

        public String getCreatedate() {
            return createdate;
        }

        public String getZd_title() {
            return zd_title;
        }

        public int getRowId() {
            return rowId;
        }

        public String getLogoimg() {
            return logoimg;
        }

        public int getZd_id() {
            return zd_id;
        }

        public String getOrder_num() {
            return order_num;
        }

        public String getTypename() {
            return typename;
        }

        public int getZhifutype() {
            return zhifutype;
        }
    }
}
