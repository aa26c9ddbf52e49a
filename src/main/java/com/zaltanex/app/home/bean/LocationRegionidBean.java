/*
 * Maps a response that resolves a location to one region record. The record holds status code,
 * timestamp, message and a DataBean with ids, names, parent data and coordinates. Both levels
 * override toString, so the whole response prints as one line.
 */
package com.zaltanex.app.home.bean;

import java.io.Serializable;

public class LocationRegionidBean implements Serializable {

    public int code;
    public int timestamp;
    public DataBean data;
    public String msg;


    /**
     * Prints code, timestamp and msg, then data through DataBean.toString; a null data prints as
     * data=null.
     */
    @Override
    public String toString() {
        return "LocationRegionidBean{" +
                "code=" + code +
                ", timestamp=" + timestamp +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    public static class DataBean implements Serializable {

        public String region_id;
        public String region_name;
        public String shortname;
        public String parent_id;
        public String merger_name;
        /**
         * Coordinates arrive as strings and need parsing before any distance math.
         */
        public String lng;
        public String lat;
        public String parent_region_name;
        public Object district;
        public String visitor_city;

        /**
         * Quotes each string field, but prints district unquoted through its own toString because
         * it is an untyped Object.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "region_id='" + region_id + '\'' +
                    ", region_name='" + region_name + '\'' +
                    ", shortname='" + shortname + '\'' +
                    ", parent_id='" + parent_id + '\'' +
                    ", merger_name='" + merger_name + '\'' +
                    ", lng='" + lng + '\'' +
                    ", lat='" + lat + '\'' +
                    ", parent_region_name='" + parent_region_name + '\'' +
                    ", district=" + district +
                    ", visitor_city='" + visitor_city + '\'' +
                    '}';
        }
    }
}
