package com.tencent.map.geolocation;

/** Stand-in for Tencent's location request: how much detail a fix should carry. */
public class TencentLocationRequest {

    private int requestLevel;

    private TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setRequestLevel(int requestLevel) {
        this.requestLevel = requestLevel;
        return this;
    }
}
