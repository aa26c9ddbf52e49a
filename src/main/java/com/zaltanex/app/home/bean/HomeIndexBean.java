/*
 * Models the home index response: data is a DataBean holding a banner string and several lists of
 * HomeMainItemBean under numbered keys.
 */
package com.zaltanex.app.home.bean;

import java.io.Serializable;
import java.util.List;

public class HomeIndexBean implements Serializable{

    /**
     * msg : success
     * code : 0
     * timestamp : 1627220549
     */

    public String msg;
    public DataBean data;
    public int code;
    public int timestamp;

    public static class DataBean implements Serializable{

        /**
         * ad_id : 550218
         * ad_name : 清配区（服务升级首页图）
         * start_time : 1523538000
         * end_time : 1569139200
         * position_id : 13
         * ad_type : 1
         * content :
         * ad_code : data/afficheimg/f37badb2b3af9a99.gif
         * goods_thumb :
         */

        public String list_activity_index_banner;
        /**
         * Each list field may be absent from a response and so be null; check it before iterating.
         */
        public List<HomeMainItemBean> list1003;
        public List<HomeMainItemBean> list256;
        public List<HomeMainItemBean> list1157;
        public List<HomeMainItemBean> list1158;
        public List<HomeMainItemBean> list1155;
        public List<HomeMainItemBean> list1400;
        public List<HomeMainItemBean> list1159;
        public List<HomeMainItemBean> list1154;
        public List<HomeMainItemBean> list1156;
        /**
         * list has the same element type as the numbered lists.
         */
        public List<HomeMainItemBean> list;
    }
}
