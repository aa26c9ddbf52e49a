/*
 * Holds the reply to a city lookup: the status fields plus a single region record whose
 * coordinates, ids and names are all strings.
 */
package com.zaltanex.app.boutique.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 通过cityId获得城市名称bean
 */

public class BoutiqueCityNameBean implements Serializable {


    public int code;
    public String msg;
    public DataBean data;
    public int timestamp;
    /**
     * Declared as a list here, while the sibling reply beans declare map as Object.
     */
    public List<?> map;

    public static class DataBean implements Serializable {

        public String lat;
        public String lng;
        public String region_id;
        public String parent_id;
        public String region_name;
        public String merger_name;

    }
}
