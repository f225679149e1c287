/*
 * Declares getOrderInformation, delivering a PaySuccessBean, and evaluation, delivering a message
 * String.
 */
package com.DorroTro.IView;

import com.DorroTro.base.BaseView;
import com.DorroTro.bean.PaySuccessBean;

public interface IPaySuccessView extends BaseView {
    void getOrderInformation(PaySuccessBean bean);
    void evaluation(String msg);
}
