/*
 * Holds the details of one application record with getters and setters and is Serializable; unlike
 * ApplyRecordBean it keeps id and sq_uid as int and sq_money as double.
 */
package com.DorroTro.bean;

import java.io.Serializable;

public class ApplyRecordDetailsBean implements Serializable {
    private String cl_time;//处理时间（状态变更时间）
    private String createdate;//提现申请时间
    private String gsname;//申请企业
    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int id;//申请记录编号
    /**
     * Held as a String, so a status check compares text such as "0", not an int.
     */
    private String iszt;//申请状态（0待审核1申请通过2已到账3驳回）
    private String sq_miaoshu;//申请理由
    /**
     * A primitive double, so it defaults to 0.0 and a reader can't tell an unset amount from a
     * zero one.
     */
    private double sq_money;//申请金额
    private String sq_title;//合同标题
    private int sq_uid;//申请人
    public String getSq_miaoshu() {
        return sq_miaoshu;
    }

    public void setSq_miaoshu(String sq_miaoshu) {
        this.sq_miaoshu = sq_miaoshu;
    }


    public double getSq_money() {
        return sq_money;
    }

    public void setSq_money(double sq_money) {
        this.sq_money = sq_money;
    }

    public String getSq_title() {
        return sq_title;
    }

    public void setSq_title(String sq_title) {
        this.sq_title = sq_title;
    }

    public String getIszt() {
        return iszt;
    }

    public void setIszt(String iszt) {
        this.iszt = iszt;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCl_time() {
        return cl_time;
    }

    public void setCl_time(String cl_time) {
        this.cl_time = cl_time;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public String getGsname() {
        return gsname;
    }

    public void setGsname(String gsname) {
        this.gsname = gsname;
    }

    public int getSq_uid() {
        return sq_uid;
    }

    public void setSq_uid(int sq_uid) {
        this.sq_uid = sq_uid;
    }
}
