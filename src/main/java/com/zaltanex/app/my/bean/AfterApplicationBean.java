/*
 * Holds the paged list of orders under after-sale handling. data carries the paging values and the
 * order list. Each order is an AfterApplicationItemBean with its own goods. All nested classes
 * implement Serializable, so the full tree can be written with Java serialization.
 */
package com.zaltanex.app.my.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 售后进行的货物及单号
 */

public class AfterApplicationBean implements Serializable {


    /**
     * code : 0
     * msg : ok
     * timestamp : 1540278407
     * data : {"list":[{"add_time":"2018-10-23 14:14","apply_time":"2","goods_list":[{"goods_name":"U盘 3.0 32GB","goods_thumb":"images/201809/goods_img/6256_P_1537529244736.png","goods_id":"6699","wpbgoods_id":"6766","goods_number":"3","return_number":"1","rec_id":"2407232","order_id":"112725"}],"order_sn":"20181023141455","order_id":"112725","extension_id":"215957"},{"add_time":"2018-10-23 10:51","apply_time":"0","goods_list":[{"goods_name":"U盘 3.0 32GB","goods_thumb":"images/201809/goods_img/6256_P_1537529244736.png","goods_id":"6699","wpbgoods_id":"6766","goods_number":"5","return_number":"","rec_id":"2416913","order_id":"112868"}],"order_sn":"20181023103624","order_id":"112868","extension_id":"215955"},{"add_time":"2018-10-23 00:54","apply_time":"0","goods_list":[{"goods_name":"U盘 3.0 32GB","goods_thumb":"images/201809/goods_img/6256_P_1537529244736.png","goods_id":"6699","wpbgoods_id":"6766","goods_number":"1","return_number":"","rec_id":"2410748","order_id":"112768"}],"order_sn":"20181023004954","order_id":"112768","extension_id":"215943"}],"total":"3","limit":"10","p":"1","currentpage":"1","totalPage":1}
     * map : []
     */

    public int code;
    public String msg;
    public int timestamp;
    public DataBean data;
    public List<?> map;

    public static class DataBean implements Serializable {

        public int totalPage;

        /**
         * currentpage, limit and p are text while totalPage is an int, so parse them before
         * comparing pages.
         */
        public String currentpage;
        /**
         * total is an int although the sample sends it quoted, so the response value must be
         * numeric text for it to fill.
         */
        public int total;
        public String limit;
        public String p;

        /**
         * One entry per order, as in the sample list.
         */
        public List<AfterApplicationItemBean> list;
    }
}
