/*
 * Describes one selectable entry with an id, a reducemoney string, an integer addmoney and a
 * selection flag, all plain mutable fields.
 */
package com.DorroTro.bean;

import java.io.Serializable;

public class RechargeSelectBean implements Serializable{

    public String getReducemoney() {
        return reducemoney;
    }

    public void setReducemoney(String reducemoney) {
        this.reducemoney = reducemoney;
    }

    private int id;
    /**
     * Text rather than a number, unlike addmoney, so any arithmetic on it needs a parse first.
     */
    private String reducemoney;
    private int addmoney;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Starts false; isSelect and setSelect form a matching pair, so bean tools see a single select
     * property.
     */
    private boolean isSelect;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAddmoney() {
        return addmoney;
    }

    public void setAddmoney(int addmoney) {
        this.addmoney = addmoney;
    }
}
