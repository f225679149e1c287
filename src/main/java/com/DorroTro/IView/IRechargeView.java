/*
 * Declares RechargeList, delivering a list of RechargeSelectBean, and Recharge, delivering the
 * response as a String.
 */
package com.DorroTro.IView;

import com.DorroTro.base.BaseView;
import com.DorroTro.bean.RechargeSelectBean;

import java.util.List;

public interface IRechargeView extends BaseView {
    void RechargeList(List<RechargeSelectBean> list);
    void Recharge(String response);
}
