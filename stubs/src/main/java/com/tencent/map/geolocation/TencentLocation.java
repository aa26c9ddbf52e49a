/*
 * Fewer getters than Tencent's interface.
 */
package com.tencent.map.geolocation;

/** Stand-in for Tencent's location fix. */
public interface TencentLocation {
    String getProvider();

    double getLatitude();

    double getLongitude();

    float getAccuracy();

    float getBearing();

    String getNation();

    String getProvince();

    String getCity();

    String getDistrict();
}
