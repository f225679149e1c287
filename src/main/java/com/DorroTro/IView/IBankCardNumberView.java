/*
 * Declares getBankName, the single callback that hands the view a BankCardNumberBean.
 */
package com.DorroTro.IView;

import com.DorroTro.base.BaseView;
import com.DorroTro.bean.BankCardNumberBean;

public interface IBankCardNumberView extends BaseView {
    void getBankName(BankCardNumberBean bean);
}
