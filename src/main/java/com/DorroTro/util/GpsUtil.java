/*
 * Reports whether location can be obtained: true when either the GPS or the network provider is
 * enabled, e.g. GPS off but network on gives true.
 */
package com.DorroTro.util;

import android.content.Context;
import android.location.LocationManager;

public class GpsUtil {

    /**
     * GPS 或网络定位是否开启
     */
    public static boolean isOPen(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
