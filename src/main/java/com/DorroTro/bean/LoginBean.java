/*
 * A serializable holder for a login result: an int id and five String fields, each read and
 * written through a plain getter and setter with no checks or conversion.
 */
package com.DorroTro.bean;

import java.io.Serializable;

public class LoginBean implements Serializable {
    /**
     * id reads 0 and the Strings read null until their setters run. password_dl and token are held
     * as plain Strings and travel with the object whenever it is serialized.
     */
    private int id;
    private String lx_shouji;
    private String lx_nicheng;
    private String password_dl;
    private String lx_xingming;
    private String token;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLx_shouji() {
        return lx_shouji;
    }

    public void setLx_shouji(String lx_shouji) {
        this.lx_shouji = lx_shouji;
    }

    public String getLx_nicheng() {
        return lx_nicheng;
    }

    public void setLx_nicheng(String lx_nicheng) {
        this.lx_nicheng = lx_nicheng;
    }

    public String getPassword_dl() {
        return password_dl;
    }

    public void setPassword_dl(String password_dl) {
        this.password_dl = password_dl;
    }

    public String getLx_xingming() {
        return lx_xingming;
    }

    public void setLx_xingming(String lx_xingming) {
        this.lx_xingming = lx_xingming;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
