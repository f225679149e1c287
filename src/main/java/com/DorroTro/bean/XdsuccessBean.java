/*
 * Holds two strings, OilStandID and OrderID, set and read through plain accessors; unlike several
 * sibling beans it is not Serializable.
 */
package com.DorroTro.bean;

public class XdsuccessBean {
    public void setOilStandID(String OilStandID) {
        this.OilStandID = OilStandID;
    }

    public void setOrderID(String OrderID) {
        this.OrderID = OrderID;
    }

    public String getOilStandID() {

        return OilStandID;
    }

    public String getOrderID() {
        return OrderID;
    }

    private String OilStandID;
    private String  OrderID;
}
