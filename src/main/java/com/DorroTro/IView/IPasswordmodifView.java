/*
 * Declares loginSuccessfuls, the single callback that hands the view a LoginBean.
 */
package com.DorroTro.IView;

import com.DorroTro.base.BaseView;
import com.DorroTro.bean.LoginBean;

public interface IPasswordmodifView extends BaseView {
    void loginSuccessfuls(LoginBean bean);
}
