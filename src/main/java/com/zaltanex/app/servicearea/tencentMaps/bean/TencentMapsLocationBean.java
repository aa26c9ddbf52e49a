/*
 * Holds the reply to a reverse geocoding request. status and message describe the outcome, and
 * result carries the full address, recommended and rough formatted forms, the administrative parts
 * from nation down to street number, and the coordinates. Every nested class is Serializable, so
 * the whole object can travel in an Intent or Bundle.
 */
package com.zaltanex.app.servicearea.tencentMaps.bean;

import java.io.Serializable;

/**
 * desc   : 腾讯逆地址解析
 */
public class TencentMapsLocationBean implements Serializable {

    public int status;
    public String message;
    public String request_id;
    /**
     * A nested bean that is never filled stays null, so check each level before reading through
     * it.
     */
    public ResultBean result;

    public static class ResultBean implements Serializable {
        public String address;
        public FormattedAddressesBean formatted_addresses;
        public AddressComponentBean address_component;
        public LocationBean location;

        public static class FormattedAddressesBean implements Serializable {
            public String recommend;
            public String rough;
        }

        public static class AddressComponentBean implements Serializable {

            public String nation;
            public String province;
            public String city;
            public String district;
            public String street;
            public String street_number;

        }

        /**
         * A point given as latitude and longitude, as plain doubles.
         */
        public static class LocationBean implements Serializable {

            public double lat;
            public double lng;
        }
    }
}
