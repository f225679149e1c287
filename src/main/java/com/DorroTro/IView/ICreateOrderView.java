/*
 * Declares CreateOrderSuccessful, which hands the view the resulting XdsuccessBean object.
 */
package com.DorroTro.IView;

import com.DorroTro.base.BaseView;
import com.DorroTro.bean.XdsuccessBean;

public interface ICreateOrderView extends BaseView{
    void CreateOrderSuccessful(XdsuccessBean xdsuccessBean);
}
