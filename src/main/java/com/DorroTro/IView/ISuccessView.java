/*
 * Declares loginSuccessful, the single callback that hands the view an HqyzmBean.
 */
package com.DorroTro.IView;

import com.DorroTro.base.BaseView;
import com.DorroTro.bean.HqyzmBean;

public interface ISuccessView extends BaseView {
    void loginSuccessful(HqyzmBean dataBean);
}
