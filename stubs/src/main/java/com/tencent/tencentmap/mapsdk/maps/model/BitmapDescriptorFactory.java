package com.tencent.tencentmap.mapsdk.maps.model;

/** Stand-in for Tencent's map image factory. */
public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
