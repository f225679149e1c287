/*
 * Immutable point whose package-private fields are read directly by CalculationDistanceUtil; the
 * constructor takes longitude first.
 */
package com.DorroTro.util;

/**
 * 经纬度（经度，纬度）
 */
public class LngLatUtil {
    final double longitude;
    final double latitude;

    public LngLatUtil(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }
}
