/*
 * Holds the fields of one record as a mutable Serializable object, plus a list of
 * Youpin_namesEntity items. Values go in only through setters and come out unchanged through
 * getters, except getOilType, which widens its int to double. Nothing derives one field from
 * another, so youjia, zkyoujia and fgwyoujia are independent doubles that callers must keep
 * consistent themselves.
 */
package com.DorroTro.bean;

import java.io.Serializable;
import java.util.List;

/**
 * This bean holds coordinates as doubles (dt_jing, dt_wei) but Distance as text.
 */
public class RefuelBean implements Serializable{

    private String icon;
    private double fgwyoujia;
    /**
     * Stored as int, but read back through a double getter.
     */
    private int OilType;
    private double dt_jing;
    private double zkyoujia;
    private String lx_shouji;
    private int lately;
    private int jyz_id;
    private String title;
    private String lx_gsname;
    private int isyewu;

    public void setOilType(int OilType) {
        this.OilType = OilType;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setFgwyoujia(double fgwyoujia) {
        this.fgwyoujia = fgwyoujia;
    }

    public void setDt_jing(double dt_jing) {
        this.dt_jing = dt_jing;
    }

    public void setLx_shouji(String lx_shouji) {
        this.lx_shouji = lx_shouji;
    }

    public void setLately(int lately) {
        this.lately = lately;
    }

    public void setJyz_id(int jyz_id) {
        this.jyz_id = jyz_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLx_gsname(String lx_gsname) {
        this.lx_gsname = lx_gsname;
    }

    public void setIsyewu(int isyewu) {
        this.isyewu = isyewu;
    }

    public void setYoujia(double youjia) {
        this.youjia = youjia;
    }

    public void setLogoimg(String logoimg) {
        this.logoimg = logoimg;
    }

    public void setLx_gsname_jc(String lx_gsname_jc) {
        this.lx_gsname_jc = lx_gsname_jc;
    }

    public void setDt_wei(double dt_wei) {
        this.dt_wei = dt_wei;
    }

    public void setLx_dizhi(String lx_dizhi) {
        this.lx_dizhi = lx_dizhi;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStarts(String starts) {
        this.starts = starts;
    }

    /**
     * Keeps the caller's list reference, not a copy, so later edits to that list show through
     * getYoupin_names.
     */
    public void setYoupin_names(List<Youpin_namesEntity> youpin_names) {
        this.youpin_names = youpin_names;
    }

    /**
     * No unit or number format is checked, so callers that sort or compare by this value must
     * parse it first.
     */
    public void setDistance(String Distance) {
        this.Distance = Distance;
    }

    public void setZkyoujia(double zkyoujia) {
        this.zkyoujia = zkyoujia;
    }

    public String getIcon() {
        return icon;
    }

    public double getFgwyoujia() {
        return fgwyoujia;
    }

    /**
     * Widens the int field, so a stored 3 comes back as 3.0. Because this getter's type differs
     * from setOilType's int, bean introspection does not pair them into one writable property.
     */
    public double getOilType() {
        return OilType;
    }

    public double getDt_jing() {
        return dt_jing;
    }

    public double getZkyoujia() {
        return zkyoujia;
    }

    public String getLx_shouji() {
        return lx_shouji;
    }

    public int getLately() {
        return lately;
    }

    public int getJyz_id() {
        return jyz_id;
    }

    public String getTitle() {
        return title;
    }

    public String getLx_gsname() {
        return lx_gsname;
    }

    public int getIsyewu() {
        return isyewu;
    }

    public double getYoujia() {
        return youjia;
    }

    public String getLogoimg() {
        return logoimg;
    }

    public String getLx_gsname_jc() {
        return lx_gsname_jc;
    }

    public double getDt_wei() {
        return dt_wei;
    }

    public String getLx_dizhi() {
        return lx_dizhi;
    }

    public int getId() {
        return id;
    }

    public String getStarts() {
        return starts;
    }

    public List<Youpin_namesEntity> getYoupin_names() {
        return youpin_names;
    }

    public String getDistance() {
        return Distance;
    }




    /**
     * Declared after the accessors but ordinary instance fields; numbers read 0 or 0.0 and
     * references null until their setters run.
     */
    private double youjia;
    private String logoimg;
    private String lx_gsname_jc;
    private double dt_wei;
    private String lx_dizhi;
    private int id;
    private String starts;
    private List<Youpin_namesEntity> youpin_names;
    private String Distance;

    /**
     * Inner (non-static) class: each item needs an enclosing RefuelBean to be created and keeps a
     * reference to it, so serializing an item also serializes that bean.
     */
    public class Youpin_namesEntity  implements Serializable{
        private String icon;
        private String title;

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }
    }

}
