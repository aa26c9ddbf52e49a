package com.tencent.tencentmap.mapsdk.maps.model;

/** Stand-in for Tencent's map coordinate: latitude and longitude in degrees. */
public class LatLng {

    public double latitude;
    public double longitude;

    public LatLng() {
    }

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
