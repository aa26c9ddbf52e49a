/*
 * Holds a page of browse history: code, message, timestamp and data. data holds the
 * BrowseHistoryItemBean rows and the paging values.
 */
package com.zaltanex.app.my.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 浏览历史bean
 */

public class BrowseHistoryBean implements Serializable {

    /**
     * code : 0
     * timestamp : 1531743335
     * msg : ok
     * data : {"list":[{"id":"177","user_id":"2540","ru_id":"159","shop_name":"天域商城","goods_id":"4767","goods_name":"AOC LM516S-T 35英寸 带鱼屏 液晶显示器 21：9 曲面 电竞 电竞游戏","goods_unit":"台","goods_price":"1.00","shop_price":"1.00","goods_thumb":"images/201846/goods_img/4767_P_1525088866106.jpg","city_name":"万州区","order_sn":"20180710192230","order_id":"100125","pay_status":"0","order_amount":"5.00","is_rookie":"0","new_status":"1","should_apply_amount":"144.00","shipping_status":"1","mobile_phone":"","user_name":"","type":"1","is_bursting":"0","is_return":"0","is_bargain":"0","shop_id":"","warehouse_id":"31","is_onsale":null,"is_buy":"0","is_plus":0}],"total":"2","limit":"10","p":"1","currentpage":"1","totalPage":1}
     * map : []
     */


    public int code;
    public String msg;
    public int timestamp;
    public DataBean data;


    /**
     * Declared Serializable, like the outer bean.
     */
    public static class DataBean implements Serializable {
        /**
         * One row per browsed item, as in the sample list.
         */
        public List<BrowseHistoryItemBean> list;

        /**
         * total is text while limit, p, currentpage and totalPage are ints. The sample quotes
         * limit, p and currentpage, so those must be numeric text.
         */
        public String total;
        public int limit;
        public int p;
        public int currentpage;
        public int totalPage;
    }
}
