/*
 * Groups scalar header fields with two lists of inner-class rows, OliProductListEntity and
 * OliSquirtListEntity, in one Serializable object. Each row class carries its own selection flag,
 * so selected state lives on the rows themselves. The bean does not enforce a single selection:
 * whoever marks one row must clear the others. Serializing the bean writes both lists and every
 * row in them.
 */
package com.DorroTro.bean;

import java.io.Serializable;
import java.util.List;

public class ZfBean implements Serializable{

    /**
     * Stored independently of OliSquirtList; nothing keeps this number equal to that list's size.
     */
    public void setYouQiangNum(int YouQiangNum) {
        this.YouQiangNum = YouQiangNum;
    }

    public void setLogoimg(String logoimg) {
        this.logoimg = logoimg;
    }

    /**
     * Keeps the caller's list reference, so rows added or removed later through that list are seen
     * by getOliProductList.
     */
    public void setOliProductList(List<OliProductListEntity> OliProductList) {
        this.OliProductList = OliProductList;
    }

    public void setLx_gsname_jc(String lx_gsname_jc) {
        this.lx_gsname_jc = lx_gsname_jc;
    }

    public void setIsok(int isok) {
        this.isok = isok;
    }

    public void setOliSquirtList(List<OliSquirtListEntity> OliSquirtList) {
        this.OliSquirtList = OliSquirtList;
    }

    public void setLx_gsname(String lx_gsname) {
        this.lx_gsname = lx_gsname;
    }

    public int getYouQiangNum() {
        return YouQiangNum;
    }

    public String getLogoimg() {
        return logoimg;
    }

    public List<OliProductListEntity> getOliProductList() {
        return OliProductList;
    }

    public String getLx_gsname_jc() {
        return lx_gsname_jc;
    }

    public int getIsok() {
        return isok;
    }

    public List<OliSquirtListEntity> getOliSquirtList() {
        return OliSquirtList;
    }

    public String getLx_gsname() {
        return lx_gsname;
    }

    private int YouQiangNum;
    private String logoimg;
    private List<OliProductListEntity> OliProductList;
    private String lx_gsname_jc;
    private int isok;
    private List<OliSquirtListEntity> OliSquirtList;
    private String lx_gsname;

    /**
     * Inner (non-static) row class: building one needs a ZfBean instance, as in bean.new
     * OliProductListEntity(), and serializing a row also writes that enclosing bean.
     */
    public class OliProductListEntity implements Serializable {
        private double youjia;
        private int youpin_id;
        private String youpin_name;
        /**
         * youjia and zkyoujia are separate doubles; neither is derived from the other here.
         */
        private double zkyoujia;

        public void setZkyoujia(double zkyoujia) {
            this.zkyoujia = zkyoujia;
        }

        public void setYoupin_name(String youpin_name) {
            this.youpin_name = youpin_name;
        }

        /**
         * Starts false; isSelect and setSelect match, so bean tools see one select property.
         */
        private boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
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

    /**
     * Follows the same enclosing-instance rule as OliProductListEntity.
     */
    public class OliSquirtListEntity implements Serializable {
        private int GunId;
        private String GunName;
        private boolean isSelects;

        /**
         * isSelect and setSelects access the same isSelects flag but do not form a JavaBean pair.
         * Tools that bind properties by name therefore treat select as read-only and selects as
         * write-only, unlike in OliProductListEntity.
         */
        public boolean isSelect() {
            return isSelects;
        }

        public void setSelects(boolean selects) {
            isSelects = selects;
        }

        public void setGunId(int GunId) {
            this.GunId = GunId;
        }

        public void setGunName(String GunName) {
            this.GunName = GunName;
        }

        public int getGunId() {
            return GunId;
        }

        public String getGunName() {
            return GunName;
        }
    }
}
