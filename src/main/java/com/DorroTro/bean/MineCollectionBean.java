/*
 * A serializable holder for one list row in which every data value, including ids, coordinates,
 * prices and Distance, is a String. Values are stored as given and returned unchanged, so any
 * numeric use needs the caller to parse them and to handle null for fields never set. Two boolean
 * flags sit beside the data and default to false. isSelects is read through isSelect and written
 * through setSelects, and xianmshia through xianmshi and setxianmshi.
 */
package com.DorroTro.bean;

import java.io.Serializable;

public class MineCollectionBean implements Serializable {

    /**
     * Reads false until setSelects runs. The field is not transient, so its current value travels
     * with the object when it is serialized.
     */
    private boolean isSelects;
    private String rowNum;
    private String jyz_id;
    private String starts;
    private String lx_gsname;
    private String lx_shouji;
    private String logoimg;
    private String lx_dizhi;
    /**
     * dt_jing and dt_wei are Strings here, while MapBean and JyzxqBean hold them as doubles.
     * Converting needs Double.parseDouble, which throws on null or on non-numeric text.
     */
    private String dt_jing;
    private String dt_wei;
    private String isyewu;
    /**
     * fgwyoujia, youjia, zkyoujia and zkyoulu are Strings, so comparing them directly orders them
     * by character rather than by value. For example, "10.5".compareTo("9.8") is negative, which
     * puts 10.5 before 9.8, so prices must be parsed before they are sorted or compared.
     */
    private String fgwyoujia;
    private String youjia;
    private String zkyoujia;
    private String zkyoulu;
    private String youpin_name;
    /**
     * Distance is a String here, while MapBean and JyzxqBean keep a double field with the same
     * name.
     */
    private String Distance;
    private String OilUnit;


    /**
     * Read through xianmshi() and written through setxianmshi(); it reads false until set.
     */
    private boolean xianmshia;
    public boolean xianmshi() {
        return xianmshia;
    }
    public void setxianmshi(boolean xianmshia) {
        this.xianmshia = xianmshia;
    }
    public boolean isSelect() {
        return isSelects;
    }
    public void setSelects(boolean isSelects) {
        this.isSelects = isSelects;
    }
    public String getRowNum() {
        return rowNum;
    }

    public void setRowNum(String rowNum) {
        this.rowNum = rowNum;
    }

    public String getJyz_id() {
        return jyz_id;
    }

    public void setJyz_id(String jyz_id) {
        this.jyz_id = jyz_id;
    }

    public String getStarts() {
        return starts;
    }

    public void setStarts(String starts) {
        this.starts = starts;
    }

    public String getLx_gsname() {
        return lx_gsname;
    }

    public void setLx_gsname(String lx_gsname) {
        this.lx_gsname = lx_gsname;
    }

    public String getLx_shouji() {
        return lx_shouji;
    }

    public void setLx_shouji(String lx_shouji) {
        this.lx_shouji = lx_shouji;
    }

    public String getLogoimg() {
        return logoimg;
    }

    public void setLogoimg(String logoimg) {
        this.logoimg = logoimg;
    }

    public String getLx_dizhi() {
        return lx_dizhi;
    }

    public void setLx_dizhi(String lx_dizhi) {
        this.lx_dizhi = lx_dizhi;
    }

    public String getDt_jing() {
        return dt_jing;
    }

    public void setDt_jing(String dt_jing) {
        this.dt_jing = dt_jing;
    }

    public String getDt_wei() {
        return dt_wei;
    }

    public void setDt_wei(String dt_wei) {
        this.dt_wei = dt_wei;
    }

    public String getIsyewu() {
        return isyewu;
    }

    public void setIsyewu(String isyewu) {
        this.isyewu = isyewu;
    }

    public String getFgwyoujia() {
        return fgwyoujia;
    }

    public void setFgwyoujia(String fgwyoujia) {
        this.fgwyoujia = fgwyoujia;
    }

    public String getYoujia() {
        return youjia;
    }

    public void setYoujia(String youjia) {
        this.youjia = youjia;
    }

    public String getZkyoujia() {
        return zkyoujia;
    }

    public void setZkyoujia(String zkyoujia) {
        this.zkyoujia = zkyoujia;
    }

    public String getZkyoulu() {
        return zkyoulu;
    }

    public void setZkyoulu(String zkyoulu) {
        this.zkyoulu = zkyoulu;
    }

    public String getYoupin_name() {
        return youpin_name;
    }

    public void setYoupin_name(String youpin_name) {
        this.youpin_name = youpin_name;
    }

    public String getDistance() {
        return Distance;
    }

    public void setDistance(String Distance) {
        this.Distance = Distance;
    }

    public void setOilUnit(String OilUnit){
        this.OilUnit=OilUnit;
    }

    public String getOilUnit(){
        return OilUnit;
    }
}
