package com.tencent.tencentmap.mapsdk.maps.model;

/** Stand-in for Tencent's map image handle: the drawable resource it was made from. */
public class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
