/*
 * A serializable holder for three double totals, carmoney, buzhu and zhichu. Each is set and read
 * through a plain accessor pair and reads 0.0 until set, and nothing here relates the three to one
 * another.
 */
package com.DorroTro.bean;

import java.io.Serializable;

public class MineBillTitleBean implements Serializable {

    private double carmoney;
    private double buzhu;
    private double zhichu;

    public void setCarmoney(double carmoney) {
        this.carmoney = carmoney;
    }

    public void setBuzhu(double buzhu) {
        this.buzhu = buzhu;
    }

    public void setZhichu(double zhichu) {
        this.zhichu = zhichu;
    }

    public double getCarmoney() {
        return carmoney;
    }

    public double getBuzhu() {
        return buzhu;
    }

    public double getZhichu() {
        return zhichu;
    }
}
