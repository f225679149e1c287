/*
 * Declares orderDetails, delivering a MineOrderDetailsBean, and payOrder, delivering payment data
 * as a String.
 */
package com.DorroTro.IView;

import com.DorroTro.base.BaseView;
import com.DorroTro.bean.MineOrderDetailsBean;

public interface IMineOrderDetailsView extends BaseView {
    void orderDetails(MineOrderDetailsBean bean);
    void payOrder(String payData);
}
