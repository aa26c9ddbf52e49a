/*
 * Wraps a response whose data holds HomeMainItemBean entries under list1052, plus msg, code,
 * timestamp and map.
 */
package com.zaltanex.app.home.bean;

import java.io.Serializable;
import java.util.List;

public class GoodClearanceVpBean implements Serializable{


    /**
     * msg : success
     * data : {"list1052":[{"ad_code":"data/afficheimg/20141222194230476.jpg","identifier":"channel_bianque"},{"ad_code":"data/afficheimg/20141222192525815.jpg","identifier":"channel_bianque"}]}
     * code : 0
     * timestamp : 1627265729
     * map : []
     */

    public String msg;
    public DataBean data;
    public int code;
    public int timestamp;
    public List<?> map;

    public static class DataBean implements Serializable{
        /**
         * Sample entries carry only ad_code, a relative image path, and identifier.
         */
        public List<HomeMainItemBean> list1052;

    }
}
