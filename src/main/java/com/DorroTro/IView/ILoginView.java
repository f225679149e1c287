/*
 * Declares loginSuccessful with a LoginBean, and yhysxy, which receives a URL string.
 */
package com.DorroTro.IView;

import com.DorroTro.base.BaseView;
import com.DorroTro.bean.LoginBean;

public interface ILoginView extends BaseView {
    void loginSuccessful(LoginBean bean);
    void yhysxy(String url);
}
