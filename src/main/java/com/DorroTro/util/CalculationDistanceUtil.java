/*
 * Computes the great-circle distance in metres between two points with the haversine formula on a
 * sphere of radius 6371 km.
 */
package com.DorroTro.util;

public class CalculationDistanceUtil {

    private static final double EARTH_RADIUS = 6371000;//地球半径（米）

    /**
     * 两点间的球面距离（米）
     */
    public static double calculateLineDistance(LngLatUtil start, LngLatUtil end) {
        double lat1 = Math.toRadians(start.latitude);
        double lat2 = Math.toRadians(end.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(end.longitude - start.longitude);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        // Clamping to 1 keeps rounding error from giving asin a value above 1, which would yield
        // NaN for nearly opposite points.
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(a)));
    }
}
