/*
 * Groups the scalar fields of one record (strings, int values, and dt_jing, dt_wei and Distance as
 * doubles) with two nested lists: OliProductList of OliProductListEntity and OilActivityList of
 * OilActivityListEntity. Values pass through plain setters and getters with no checks and no
 * copying, so the lists returned are the same objects that were set. Unlike IndexUserBean, neither
 * this class nor its nested classes implement Serializable.
 */
package com.DorroTro.bean;

import java.util.List;

public class JyzxqBean {

    private String logoimg;
    /**
     * scisok and starts are ints and read 0 until their setters run.
     */
    private int scisok;
    private String lx_gsname_jc;
    /**
     * dt_wei and dt_jing are doubles here, while MineCollectionBean keeps fields of the same names
     * as Strings, so moving a value between the two classes needs an explicit parse or format.
     */
    private double dt_wei;
    private String lx_dizhi;
    private double dt_jing;
    private int starts;
    private String bannerimg;
    private String lx_gsname;
    /**
     * Distance begins with a capital letter, as do OliProductList, OilActivityList and OilUnit.
     * Each setter's parameter has the same name as its field, which is why every setter assigns
     * through this.
     */
    private double Distance;
    /**
     * Both lists are null until set, and their getters return the caller's original list rather
     * than a copy.
     */
    private List<OliProductListEntity> OliProductList;
    private List<OilActivityListEntity> OilActivityList;

    public void setLogoimg(String logoimg) {
        this.logoimg = logoimg;
    }

    public void setOliProductList(List<OliProductListEntity> OliProductList) {
        this.OliProductList = OliProductList;
    }

    public void setScisok(int scisok) {
        this.scisok = scisok;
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

    public void setDt_jing(double dt_jing) {
        this.dt_jing = dt_jing;
    }

    public void setStarts(int starts) {
        this.starts = starts;
    }

    public void setBannerimg(String bannerimg) {
        this.bannerimg = bannerimg;
    }

    public void setLx_gsname(String lx_gsname) {
        this.lx_gsname = lx_gsname;
    }

    public void setDistance(double Distance) {
        this.Distance = Distance;
    }

    public void setOilActivityList(List<OilActivityListEntity> OilActivityList) {
        this.OilActivityList = OilActivityList;
    }

    public String getLogoimg() {
        return logoimg;
    }

    public List<OliProductListEntity> getOliProductList() {
        return OliProductList;
    }

    public int getScisok() {
        return scisok;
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

    public double getDt_jing() {
        return dt_jing;
    }

    public int getStarts() {
        return starts;
    }

    public String getBannerimg() {
        return bannerimg;
    }

    public String getLx_gsname() {
        return lx_gsname;
    }

    public double getDistance() {
        return Distance;
    }

    public List<OilActivityListEntity> getOilActivityList() {
        return OilActivityList;
    }

    /**
     * A non-static inner class for one OliProductList entry. Each instance needs an enclosing
     * JyzxqBean and is created through one, as bean.new OliProductListEntity().
     */
    public class OliProductListEntity {

        /**
         * The three prices, fgwyoujia, youjia and zkyoujia, are doubles that read 0.0 until set.
         * OilUnit is stored beside them as a separate String, and nothing in this class links a
         * unit to a price.
         */
        private double fgwyoujia;
        private double youjia;
        private String OilUnit;
        private double zkyoujia;
        private String youpin_name;
        private int youpin_id;

        public void setZkyoujia(double zkyoujia) {
            this.zkyoujia = zkyoujia;
        }

        /**
         * The accessor pair for fgwyoujia is setfgwyoujia and getgwyoujia, spelled exactly as
         * shown, and callers must use those names.
         */
        public void setfgwyoujia(double fgwyoujia) {
            this.fgwyoujia = fgwyoujia;
        }

        public void setOilUnit(String OilUnit) {
            this.OilUnit = OilUnit;
        }

        public double getgwyoujia() {
            return fgwyoujia;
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

        public String getOilUnit() {
            return OilUnit;
        }
    }

    /**
     * A non-static inner class for one OilActivityList entry. beginTime and endTime are plain
     * Strings, so no date parsing and no check that the start comes before the end happens here;
     * any such comparison is left to the caller.
     */
    public class OilActivityListEntity {

        private String icon;
        private int id;
        private String beginTime;
        private String endTime;
        private String title;

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getTitle() {
            return title;
        }
    }
}
