/*
 * Holds one after-sale order row: time, order number and ids as text, plus goods_list. Each
 * GoodsListBean holds one product's name, thumbnail path, quantities and ids, and an optional
 * apply_return_url object.
 */
package com.zaltanex.app.my.bean;

import java.io.Serializable;
import java.util.List;

public class AfterApplicationItemBean implements Serializable {
    /**
     * add_time : 2018-10-23 14:14
     * apply_time : 2
     * goods_list : [{"goods_name":"U盘 3.0 32GB","goods_thumb":"images/201809/goods_img/6256_P_1537529244736.png","goods_id":"6699","wpbgoods_id":"6766","goods_number":"3","return_number":"1","rec_id":"2407232","order_id":"112725"}]
     * order_sn : 20181023141455
     * order_id : 112725
     * extension_id : 215957
     */
    public String add_time;
    /**
     * apply_time is text even though the sample shows small counts, so parse it before comparing.
     */
    public String apply_time;
    public String order_sn;
    public String order_id;
    public String extension_id;
    public List<GoodsListBean> goods_list;

    public static class GoodsListBean implements Serializable {
        /**
         * goods_name : U盘 3.0 32GB
         * goods_thumb : images/201809/goods_img/6256_P_1537529244736.png
         * goods_id : 6699
         * wpbgoods_id : 6766
         * goods_number : 3
         * return_number : 1
         * rec_id : 2407232
         * order_id : 112725
         */
        public String goods_name;
        public String goods_thumb;
        public String goods_id;
        public String wpbgoods_id;
        public String goods_number;
        /**
         * The sample sends return_number both as a number and as empty text, so handle the empty
         * case before parsing.
         */
        public String return_number;
        public String rec_id;
        public String order_id;
        /**
         * apply_return_url is not in the sample response, so it stays null when the server leaves
         * it out.
         */
        public ApplyReturnUrlBean apply_return_url;

        public static class ApplyReturnUrlBean  implements Serializable{
            public String order_goods_id;
            public String order_sn;
        }
    }


}
