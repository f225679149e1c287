/*
 * Holds one row of an application record list, all as Strings, with getters and setters; it is
 * Serializable and does no conversion.
 */
package com.DorroTro.bean;

import java.io.Serializable;

public class ApplyRecordBean  implements Serializable{
    private String createdate;
    private String  id;
    private String iszt;
    /**
     * Held as a String, so sorting or arithmetic on it needs a parse first.
     */
    private String rowNum;
    private String  sq_uid;
    /**
     * A String here, while ApplyRecordDetailsBean holds the same-named field as a double, so
     * moving a value between them needs a parse.
     */
    private String  sq_money;//申请金额
    private String  sq_title;


    public String getRowNum() {
        return rowNum;
    }

    public void setRowNum(String rowNum) {
        this.rowNum = rowNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSq_uid() {
        return sq_uid;
    }

    public void setSq_uid(String sq_uid) {
        this.sq_uid = sq_uid;
    }

    public String getSq_money() {
        return sq_money;
    }

    public void setSq_money(String sq_money) {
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

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }
}
