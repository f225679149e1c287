package com.DorroTro.IView;

import com.DorroTro.base.BaseView;

public interface IPetrolStationDetailsView extends BaseView {
    /**
     * The parameter is named bean, but the result is passed as a String.
     */
    void collection(String bean);
}
