/*
 * Declares UnbundInformation, delivering a GuanlianBean, and cancelUnbund, delivering a message
 * String.
 */
package com.DorroTro.IView;

import com.DorroTro.base.BaseView;
import com.DorroTro.bean.GuanlianBean;

public interface IUnbundlingView extends BaseView {
    void UnbundInformation(GuanlianBean bean);
    void cancelUnbund(String msg);
}
