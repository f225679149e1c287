/*
 * A serializable holder for one order row. Ids and flags are ints, money is a double, and the
 * names, ordernum, typename and C_shijian are Strings, each reached through a plain getter and
 * setter. Values are stored as given and returned unchanged; before their setters run, the numbers
 * read 0 and the Strings read null.
 */
package com.DorroTro.bean;

import java.io.Serializable;

public class MienOrderBean implements Serializable  {

    /**
     * money is a double, so amounts are approximate binary values. For example, adding 0.1 and 0.2
     * gives 0.30000000000000004, so display and totals need explicit rounding.
     */
    private double money;
    private int order_id;
    private int shoptype;
    private String lx_gsname_jc;
    private int jyz_id;
    private int iszt;
    private int row_id;
    private int siji_id;
    /**
     * ordernum is a String, so leading zeros and any non-digit characters are kept exactly as
     * given.
     */
    private String ordernum;
    private String lx_gsname;

    /**
     * C_shijian and typename are declared in between the accessors. Member order does not matter
     * in Java, so these accessors work on the fields declared just below them.
     */
    public void setC_shijian(String C_shijian) {
        this.C_shijian = C_shijian;
    }

    private String C_shijian;
    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    private String typename;

    public void setMoney(double money) {
        this.money = money;
    }

    public void setSiji_id(int siji_id) {
        this.siji_id = siji_id;
    }

    public void setIszt(int iszt) {
        this.iszt = iszt;
    }

    public void setLx_gsname_jc(String lx_gsname_jc) {
        this.lx_gsname_jc = lx_gsname_jc;
    }

    public void setShoptype(int shoptype) {
        this.shoptype = shoptype;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public void setRow_id(int row_id) {
        this.row_id = row_id;
    }

    public void setJyz_id(int jyz_id) {
        this.jyz_id = jyz_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setLx_gsname(String lx_gsname) {
        this.lx_gsname = lx_gsname;
    }

    public String getC_shijian() {
        return C_shijian;
    }

    public double getMoney() {
        return money;
    }

    public int getSiji_id() {
        return siji_id;
    }

    public int getIszt() {
        return iszt;
    }

    public String getLx_gsname_jc() {
        return lx_gsname_jc;
    }

    public int getShoptype() {
        return shoptype;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public int getRow_id() {
        return row_id;
    }

    public int getJyz_id() {
        return jyz_id;
    }

    public int getOrder_id() {
        return order_id;
    }

    public String getLx_gsname() {
        return lx_gsname;
    }
}
