// Stand-in for the AMap navigation SDK (com.amap.api.navi): callbacks of the navigation page (exactly the 15 methods the app implements).
package com.amap.api.navi;

import android.view.View;

import com.amap.api.navi.model.AMapNaviLocation;

public interface INaviInfoCallback {

    void onInitNaviFailure();

    void onGetNavigationText(String text);

    void onLocationChange(AMapNaviLocation location);

    void onArriveDestination(boolean isEmulatorNavi);

    void onStartNavi(int type);

    void onCalculateRouteSuccess(int[] routeIds);

    void onCalculateRouteFailure(int errorCode);

    void onStopSpeaking();

    void onReCalculateRoute(int type);

    void onExitPage(int type);

    void onStrategyChanged(int strategy);

    View getCustomNaviBottomView();

    View getCustomNaviView();

    void onArrivedWayPoint(int index);

    void onMapTypeChanged(int type);
}
