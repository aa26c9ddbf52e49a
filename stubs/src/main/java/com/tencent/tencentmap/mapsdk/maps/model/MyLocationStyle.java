package com.tencent.tencentmap.mapsdk.maps.model;

/** Stand-in for the look of Tencent's my-location marker: anchor, icon and follow type. */
public class MyLocationStyle {

    private float anchorU = 0.5f;
    private float anchorV = 0.5f;
    private BitmapDescriptor icon;
    private int myLocationType;

    public MyLocationStyle anchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }

    public MyLocationStyle icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }
}
