// Stand-in for the AMap navigation SDK (com.amap.api.navi): the navigation program; there is none here, so a route request is only recorded.
package com.amap.api.navi;

import android.content.Context;

public class AmapNaviPage {

    private static final AmapNaviPage INSTANCE = new AmapNaviPage();
    private static volatile AmapNaviParams lastParams;

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    /** Records the request (see getLastParams); nothing is opened. */
    public void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback callback) {
        lastParams = params;
    }

    /** The params of the last showRouteActivity call, or null. */
    public static AmapNaviParams getLastParams() {
        return lastParams;
    }
}
