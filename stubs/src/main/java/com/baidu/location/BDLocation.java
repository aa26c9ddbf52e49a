package com.baidu.location;

import stubs.location.Position;

/**
 * Stand-in for Baidu's location fix: the set position, with its address parts when the client's
 * options asked for an address (else they are null, as without an address lookup).
 */
public class BDLocation {

    private final Position position;
    private final boolean withAddress;

    BDLocation(Position position, boolean withAddress) {
        this.position = position;
        this.withAddress = withAddress;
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
