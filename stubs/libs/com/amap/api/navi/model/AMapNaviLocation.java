// Stand-in for the AMap navigation SDK (com.amap.api.navi): a location reported during navigation (never reported here).
package com.amap.api.navi.model;

public class AMapNaviLocation {
}
