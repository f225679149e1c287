/*
 * View callbacks for a bank list screen: a list of BankListBean, the delOrDefaultBank response, a
 * SignBean, and a payment response string.
 */
package com.DorroTro.IView;

import com.DorroTro.base.BaseView;
import com.DorroTro.bean.BankListBean;
import com.DorroTro.bean.SignBean;

import java.util.List;

public interface IBankListView extends BaseView {
    void getBankList(List<BankListBean> list);
    void delOrDefaultBank(String response);
    void signBank(SignBean bean);
    void payOrder(String response);
}
