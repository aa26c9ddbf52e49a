/*
 * Holds the reply that lists the cities a user can switch to. The reply has the status fields plus
 * a list of region records, and each record carries its coordinates, ids, names, codes, pinyin and
 * zip code, all as strings.
 */
package com.zaltanex.app.boutique.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 获取可以切换城市bean
 */

public class BoutiqueMerchantsCitysBean implements Serializable {


    public int code;
    public String msg;
    public Object map;
    public int timestamp;
    /**
     * Unlike the single-city reply, data here is a list with one entry per selectable region.
     */
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public String lat;
        public String lng;
        public String region_id;
        public String parent_id;
        public String region_name;
        public String region_type;
        public String region_code;
        public String shortname;
        public String merger_name;
        public String region_first;
        public String region_pinyin;
        public String zip_code;

    }
}
