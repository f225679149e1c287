/*
 * Holds an OilName string and an OilId int with plain accessors; unlike several sibling beans it
 * is not Serializable.
 */
package com.DorroTro.bean;

public class OilCompaniesBean {

    public void setOilName(String oilName) {
        OilName = oilName;
    }

    public void setOilId(int oilId) {
        OilId = oilId;
    }

    public String getOilName() {

        return OilName;
    }

    public int getOilId() {
        return OilId;
    }

    private String OilName;
    private int OilId;
}
