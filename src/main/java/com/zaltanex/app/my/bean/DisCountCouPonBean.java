/*
 * Holds a page of discount coupons grouped by shop: code, message, timestamp, a map list, a
 * new_token value and data. data holds paging values and list. Each ListBean names a shop and
 * carries its coupons as OrderCouponsBean rows from the product detail package.
 */
package com.zaltanex.app.my.bean;

import com.zaltanex.app.productdetail.bean.OrderCouponsBean;

import java.io.Serializable;
import java.util.List;

public class DisCountCouPonBean implements Serializable {

    /**
     * code : 0
     * msg : 获取数据成功
     * data : {"list":[{"shop_name":"喀纳斯","shop_logo":"","cou_list":[{"tag":"id_no_reg","cou_id":"36","cou_str":"36:0","cou_money":"20","cou_start_time":"2017-07-16","cou_end_time":"2017-07-29","cou_name":"为普通会员","cou_man":"40","cou_goods_type":"3","is_get":"0"}]}],"total":1,"limit":10,"p":1}
     * map : []
     * timestamp : 1500362354
     */

    public int code;
    public String msg;
    public DataBean data;
    public int timestamp;
    public List<?> map;

    /**
     * new_token is an Object and absent from the sample, so it may be null and its type must be
     * checked before use.
     */
    public Object new_token;

    public static class DataBean implements Serializable {
        /**
         * list : [{"shop_name":"喀纳斯","shop_logo":"","cou_list":[{"tag":"id_no_reg","cou_id":"36","cou_str":"36:0","cou_money":"20","cou_start_time":"2017-07-16","cou_end_time":"2017-07-29","cou_name":"为普通会员","cou_man":"40","cou_goods_type":"3","is_get":"0"}]}]
         * total : 1
         * limit : 10
         * p : 1
         */

        public String total;
        public int limit;
        public int p;
        /**
         * One entry per shop; each shop carries its own coupon list.
         */
        public List<ListBean> list;

        public static class ListBean implements Serializable {
            /**
             * shop_name : 喀纳斯
             * shop_logo :
             * cou_list : [{"tag":"id_no_reg","cou_id":"36","cou_str":"36:0","cou_money":"20","cou_start_time":"2017-07-16","cou_end_time":"2017-07-29","cou_name":"为普通会员","cou_man":"40","cou_goods_type":"3","is_get":"0"}]
             */

            public String shop_name;
            public String shop_logo;
            /**
             * Coupons use OrderCouponsBean, so changes to that class change how these rows parse.
             */
            public List<OrderCouponsBean> cou_list;

            public static class CouListBean implements Serializable {
                /**
                 * tag : id_no_reg
                 * cou_id : 36
                 * cou_str : 36:0
                 * cou_money : 20
                 * cou_start_time : 2017-07-16
                 * cou_end_time : 2017-07-29
                 * cou_name : 为普通会员
                 * cou_man : 40
                 * cou_goods_type : 3
                 * is_get : 0
                 */

                public String tag;
                public String cou_id;
                public String cou_str;
                public String cou_money;
                public String cou_start_time;
                public String cou_end_time;
                public String cou_name;
                public String cou_man;
                public String cou_goods_type;
                public int is_get;
            }
        }
    }
}
