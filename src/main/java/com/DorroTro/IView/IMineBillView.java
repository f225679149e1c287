/*
 * Declares Zhangdan_Top, the single callback that hands the view a MineBillTitleBean.
 */
package com.DorroTro.IView;

import com.DorroTro.base.BaseView;
import com.DorroTro.bean.MineBillTitleBean;

public interface IMineBillView extends BaseView {
    void Zhangdan_Top(MineBillTitleBean bean);
}
