/*
 * Holds a bank card signing result in four String fields and adds a static helper that turns a
 * status code string into a centered toast message. The helper reads no field, so it runs without
 * an instance.
 */
package com.DorroTro.bean;

import android.view.Gravity;

import com.DorroTro.MyApplication;
import com.DorroTro.util.ToastUtils;

public class AddBankCode {
    private String agreeid;
    private String payinfo;
    private String thpinfo;
    private String trxstatus;

    public String getPayinfo() {
        return payinfo;
    }

    public void setPayinfo(String payinfo) {
        this.payinfo = payinfo;
    }

    public String getTrxstatus() {
        return trxstatus;
    }

    public void setTrxstatus(String trxstatus) {
        this.trxstatus = trxstatus;
    }

    public String getThpinfo() {
        return thpinfo;
    }

    public void setThpinfo(String thpinfo) {
        this.thpinfo = thpinfo;
    }

    public String getAgreeid() {
        return agreeid;
    }

    public void setAgreeid(String agreeid) {
        this.agreeid = agreeid;
    }

    /**
     * Compares s with fixed codes in order and shows the matching message through
     * ToastUtils.customToastGravity with the application context, the value 5000, Gravity.CENTER
     * and zero offsets; "2008" and "2000" share one message, any other code shows nothing, and a
     * null s throws NullPointerException at s.equals.
     */
    public static void TongLianUtil(String s) {
        if (s.equals("1999")) {
            ToastUtils.customToastGravity(MyApplication.getContext(), "短信验证码已发送，请注意查收", 5000, Gravity.CENTER, 0, 0);
        } else if (s.equals("3004")) {
            ToastUtils.customToastGravity(MyApplication.getContext(), "卡号错误", 5000, Gravity.CENTER, 0, 0);
        } else if (s.equals("3051")) {
            ToastUtils.customToastGravity(MyApplication.getContext(), "此卡已绑定，请勿重复绑定", 5000, Gravity.CENTER, 0, 0);
        } else if (s.equals("3999")) {
            ToastUtils.customToastGravity(MyApplication.getContext(), "签约失败", 5000, Gravity.CENTER, 0, 0);
        } else if (s.equals("3058")) {
            ToastUtils.customToastGravity(MyApplication.getContext(), "短信验证码错误", 5000, Gravity.CENTER, 0, 0);
        } else if (s.equals("2008") || s.equals("2000")) {
            ToastUtils.customToastGravity(MyApplication.getContext(), "交易处理中", 5000, Gravity.CENTER, 0, 0);
        }
    }
}
