/*
 * A flat holder for one map point. It has name and address Strings, dt_jing and dt_wei as doubles,
 * an int jyz_id and a double Distance, all reached through plain accessors. It holds no list and
 * does not implement Serializable.
 */
package com.DorroTro.bean;

public class MapBean {

    private String lx_gsname_jc;
    private double dt_wei;
    private String lx_dizhi;
    private double dt_jing;
    /**
     * jyz_id is an int here, while MineCollectionBean keeps a field of the same name as a String,
     * so passing the value between the two needs Integer.parseInt one way and String.valueOf the
     * other.
     */
    private int jyz_id;
    private double Distance;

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

    public void setJyz_id(int jyz_id) {
        this.jyz_id = jyz_id;
    }

    public void setDistance(double Distance) {
        this.Distance = Distance;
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

    public int getJyz_id() {
        return jyz_id;
    }

    public double getDistance() {
        return Distance;
    }
}
