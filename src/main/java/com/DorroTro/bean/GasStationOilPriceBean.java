/*
 * Holds one entry's prices youjia and zkyoujia, its id and name, plus a local selection flag, with
 * getters and setters; it is Serializable.
 */
package com.DorroTro.bean;

import java.io.Serializable;

public class GasStationOilPriceBean implements Serializable {
    private double youjia;//油价
    private int youpin_id;//id
    private String youpin_name;//名称
    private double zkyoujia;//折扣油价
    //是否选中
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setZkyoujia(double zkyoujia) {
        this.zkyoujia = zkyoujia;
    }
    public void setYoupin_name(String youpin_name) {
        this.youpin_name = youpin_name;
    }
    public void setYoupin_id(int youpin_id) {
        this.youpin_id = youpin_id;
    }
    public void setYoujia(double youjia) {
        this.youjia = youjia;
    }
    public double getZkyoujia() {
        return zkyoujia;
    }
    public String getYoupin_name() {
        return youpin_name;
    }
    public int getYoupin_id() {
        return youpin_id;
    }
    public double getYoujia() {
        return youjia;
    }
}
