/*
 * Mutable carrier of a single name string, read and written through its getter and setter.
 */
package com.DorroTro.bean;

/**
 * 资料修改通知（LiveDateBus "ModifyNameBean"）
 */
public class ModifyNameBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
