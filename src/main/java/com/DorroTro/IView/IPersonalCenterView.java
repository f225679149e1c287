/*
 * Declares getyhxq with a GetHqyhBean, plus three no-argument callbacks: QuitLogin, ModifyPicture
 * and XGsuccess.
 */
package com.DorroTro.IView;

import com.DorroTro.base.BaseView;
import com.DorroTro.bean.GetHqyhBean;

public interface IPersonalCenterView extends BaseView{
    void getyhxq(GetHqyhBean bean);
    void QuitLogin();
    void ModifyPicture();
    void XGsuccess();

}
