/*
 * Holds one complaint record's five values with getters and setters and no other logic.
 */
package com.DorroTro.bean;

public class ComplaintManagementBean {
    private String ComDesc;
    private String CreateTime;
    private String ImgName;
    private int Oper_ID;
    private String Oper_Mobile;

    public String getOper_Mobile() {
        return Oper_Mobile;
    }

    public void setOper_Mobile(String oper_Mobile) {
        // Assigns without this because the parameter's lowercase first letter makes its name
        // differ from the field; the other setters here do the same.
        Oper_Mobile = oper_Mobile;
    }

    public int getOper_ID() {
        return Oper_ID;
    }

    public void setOper_ID(int oper_ID) {
        Oper_ID = oper_ID;
    }

    public String getImgName() {
        return ImgName;
    }

    public void setImgName(String imgName) {
        ImgName = imgName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getComDesc() {
        return ComDesc;
    }

    public void setComDesc(String comDesc) {
        ComDesc = comDesc;
    }
}
