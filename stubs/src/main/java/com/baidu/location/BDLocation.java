package com.baidu.location;

import stubs.location.Position;

/**
 * Stand-in for Baidu's location fix: the set position, with its address parts when the client's
 * options asked for an address (else they are null, as without an address lookup). The set
 * position is always found, so its type is a network fix.
 */
public class BDLocation {

    public static final int TypeGpsLocation = 61;
    public static final int TypeCacheLocation = 65;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;

    private final Position position;
    private final boolean withAddress;

    BDLocation(Position position, boolean withAddress) {
        this.position = position;
        this.withAddress = withAddress;
    }

    public int getLocType() {
        return TypeNetWorkLocation;
    }

    public double getLatitude() {
        return position.latitude;
    }

    public double getLongitude() {
        return position.longitude;
    }

    public String getCountry() {
        return address("");
    }

    public String getProvince() {
        return address(position.province);
    }

    public String getCity() {
        return address(position.city);
    }

    public String getDistrict() {
        return address(position.district);
    }

    public String getTown() {
        return address("");
    }

    public String getStreet() {
        return address(position.street);
    }

    public String getAdCode() {
        return address("");
    }

    public String getAddrStr() {
        return address(position.province + position.city + position.district + position.street);
    }

    private String address(String part) {
        return withAddress ? part : null;
    }
}
