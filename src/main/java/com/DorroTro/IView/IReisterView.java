/*
 * Declares loginSuccessful with an HqyzmBean, and yhysxyss, which receives a URL string.
 */
package com.DorroTro.IView;

import com.DorroTro.base.BaseView;
import com.DorroTro.bean.HqyzmBean;

public interface IReisterView extends BaseView {
    void loginSuccessful(HqyzmBean dataBean);

    void yhysxyss(String url);
}
