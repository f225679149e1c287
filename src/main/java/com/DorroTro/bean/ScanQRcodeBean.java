/*
 * Mutable holder of one string id, with a plain getter and setter.
 */
package com.DorroTro.bean;

/**
 * 扫码内容 {"id":...}
 */
public class ScanQRcodeBean {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
