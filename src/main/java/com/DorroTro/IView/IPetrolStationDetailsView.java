package com.DorroTro.IView;

import com.DorroTro.base.BaseView;

public interface IPetrolStationDetailsView extends BaseView {
    /**
     * Receives the server's message once the station is added to or removed from the favourites.
     */
    void collection(String message);
}
