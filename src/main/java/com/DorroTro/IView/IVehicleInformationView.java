/*
 * Declares getCarInformation, the single callback that hands the view a VehicleInformatiBean.
 */
package com.DorroTro.IView;

import com.DorroTro.base.BaseView;
import com.DorroTro.bean.VehicleInformatiBean;

public interface IVehicleInformationView extends BaseView{
    void  getCarInformation(VehicleInformatiBean bean);
}
