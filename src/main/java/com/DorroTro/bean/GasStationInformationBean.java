/*
 * Holds ten fields about one gas station, nine Strings and one float, with getters and setters; it
 * is Serializable and does no parsing or math.
 */
package com.DorroTro.bean;

import java.io.Serializable;

public class GasStationInformationBean implements Serializable {
    /**
     * Kept as a String like dt_wei, so any numeric use must parse both first.
     */
    private String dt_jing;
    private String dt_wei;
  private String bannerimg;//油站图片
    /**
     * A String, so sorting stations by it compares text, where "10" sorts before "9", unless it is
     * parsed first.
     */
    private String Distance;//距离
    private String  lx_dizhi;//地址
    private String logoimg;//企业图片
    /**
     * A float that reads 0 when never set.
     */
    private float  starts;//星星
    private String  lx_gsname;
    private String  lx_gsname_jc ;
  private String scisok ;

    public String getScisok() {
        return scisok;
    }

    public void setScisok(String scisok) {
        this.scisok = scisok;
    }

    public String getLx_gsname_jc() {
        return lx_gsname_jc;
    }

    public void setLx_gsname_jc(String lx_gsname_jc) {
        this.lx_gsname_jc = lx_gsname_jc;
    }

    public String getLx_gsname() {
        return lx_gsname;
    }

    public void setLx_gsname(String lx_gsname) {
        this.lx_gsname = lx_gsname;
    }

    public float getStarts() {
        return starts;
    }

    public void setStarts(float starts) {
        this.starts = starts;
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

    public String getDistance() {
        return Distance;
    }

    public void setDistance(String distance) {
        // Assigns without this since the lowercase parameter name differs from the capitalized
        // field.
        Distance = distance;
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

    public String getBannerimg() {
        return bannerimg;
    }

    public void setBannerimg(String bannerimg) {
        this.bannerimg = bannerimg;
    }
}
