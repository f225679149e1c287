/*
 * View callbacks for adding a bank card: a SignBean after submission, then a payment response
 * string.
 */
package com.DorroTro.IView;

import com.DorroTro.base.BaseView;
import com.DorroTro.bean.SignBean;

public interface IAddBankView extends BaseView {
    void submit(SignBean bean);
    void payOrder(String response);
}
