/*
 * Holds one banner's app_url and integer sort value; sort reads 0 when never set.
 */
package com.DorroTro.bean;

public class BannerBeans {

    private String app_url;
    private int sort;

    public void setApp_url(String app_url) {
        this.app_url = app_url;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getApp_url() {
        return app_url;
    }

    public int getSort() {
        return sort;
    }
}
