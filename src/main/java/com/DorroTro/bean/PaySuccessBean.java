/*
 * Holds jyz_name, OrderId and money_shifu with plain accessors. It is Serializable but declares no
 * serialVersionUID, so Java derives one from the class shape, and adding or renaming fields stops
 * older serialized copies from being read back.
 */
package com.DorroTro.bean;

import java.io.Serializable;

public class PaySuccessBean implements Serializable{

    private double money_shifu;

    public void setJyz_name(String jyz_name) {
        this.jyz_name = jyz_name;
    }

    private String jyz_name;

    public void setOrderId(String OrderId) {
        this.OrderId = OrderId;
    }

    public void setMoney_shifu(double money_shifu) {
        this.money_shifu = money_shifu;
    }

    public String getJyz_name() {
        return jyz_name;
    }

    public String getOrderId() {

        return OrderId;
    }

    public double getMoney_shifu() {
        return money_shifu;
    }

    private String OrderId;


}
