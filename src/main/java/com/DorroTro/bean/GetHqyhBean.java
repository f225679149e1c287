/*
 * Holds one user's profile values with getters and setters and no other logic; it isn't
 * Serializable.
 */
package com.DorroTro.bean;

public class GetHqyhBean {
    private String usernum;//用户编号（优惠聚合编号）
    private String headImg;//用户头像
    private String lx_nicheng;//昵称
    private String carlicense;//车牌号
    /**
     * Held as a plain String and returned by getPassword_dl exactly as set.
     */
    private String password_dl;//登录密码
    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int id;//用户id
    private String lx_shouji;//手机号
    /**
     * A primitive int, so a bean whose setter was never called reads 0, the same as an explicit 0.
     */
    private int paypwd;//设置支付密码后为1否则为0
    private String lx_xingming;//姓名
    /**
     * A String, so a check for the value 0 named in the field comment must compare with "0", not
     * the int 0.
     */
    private String token;//当前终端凭据-为0表示未上传设备信息到后台
    public void setUsernum(String usernum) {
        this.usernum = usernum;
    }
    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }
    public void setLx_nicheng(String lx_nicheng) {
        this.lx_nicheng = lx_nicheng;
    }
    public void setCarlicense(String carlicense) {
        this.carlicense = carlicense;
    }
    public void setPassword_dl(String password_dl) {
        this.password_dl = password_dl;
    }
    public void setId(int id) {
        this.id = id;
    }
    public void setLx_shouji(String lx_shouji) {
        this.lx_shouji = lx_shouji;
    }
    public void setPaypwd(int paypwd) {
        this.paypwd = paypwd;
    }
    public void setLx_xingming(String lx_xingming) {
        this.lx_xingming = lx_xingming;
    }
    public void setToken(String token) {
        this.token = token;
    }
    public String getUsernum() {
        return usernum;
    }
    public String getHeadImg() {
        return headImg;
    }
    public String getLx_nicheng() {
        return lx_nicheng;
    }
    public String getCarlicense() {
        return carlicense;
    }
    public String getPassword_dl() {
        return password_dl;
    }
    public int getId() {
        return id;
    }
    public String getLx_shouji() {
        return lx_shouji;
    }
    public int getPaypwd() {
        return paypwd;
    }
    public String getLx_xingming() {
        return lx_xingming;
    }
    public String getToken() {
        return token;
    }
}
