/*
 * Declares fanhuei, the single callback that hands the view a ZhangdanBean.
 */
package com.DorroTro.IView;

import com.DorroTro.base.BaseView;
import com.DorroTro.bean.ZhangdanBean;

public interface IZhangdanxqView extends BaseView {
    void fanhuei(ZhangdanBean bean);
}
