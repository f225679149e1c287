/*
 * One filter option: the label that is shown, the type code that is sent with list requests, plus
 * extra and icon values that the constructor keeps; only the label and type code have getters.
 */
package com.DorroTro.bean;

/**
 * 加油筛选条件
 */
public class RefuelScreeningBean {
    private String typeString;//显示文字
    private String type;//类型编号
    private String extra;//附加
    private int icon;//图标

    public RefuelScreeningBean(String typeString, String type, String extra, int icon) {
        this.typeString = typeString;
        this.type = type;
        this.extra = extra;
        this.icon = icon;
    }

    public String getTypeString() {
        return typeString;
    }

    public String getType() {
        return type;
    }
}
