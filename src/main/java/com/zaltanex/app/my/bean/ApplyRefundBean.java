/*
 * Holds a refund application response. data describes the goods being returned, the allowed return
 * count and a list of refund causes. DataBean, ParentCauseBean, GoodsBean and _$0Bean are
 * non-static inner classes, so each instance is tied to an instance of the class around it. Gson's
 * SerializedName binds the JSON key "0" to the field _$0.
 */
package com.zaltanex.app.my.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ApplyRefundBean implements Serializable {


    /**
     * code : 0
     * msg : ok
     * timestamp : 1531890035
     */

    public int code;
    public String msg;
    public int timestamp;
    public List<?> map;
    /**
     * data is a non-static inner type, so a DataBean can exist only alongside an enclosing
     * ApplyRefundBean.
     */
    public DataBean data;

    /**
     * Serializing a DataBean also writes its hidden reference to the enclosing ApplyRefundBean,
     * which is Serializable too, so the whole chain is written.
     */
    public class DataBean implements Serializable {
        /**
         * inputCount : 1
         * isSelect : false
         * parent_cause : [{"cause_id":"183","parent_id":"0","cause_name":"退货原因","sort_order":"200","is_show":"0"},{"cause_id":"184","parent_id":"0","cause_name":"退换货原因","sort_order":"300","is_show":"0"},{"cause_id":"185","parent_id":"0","cause_name":"换货原因","sort_order":"400","is_show":"0"}]
         * goods_number : 7
         * return_allowable : 2
         * add_time : 2018-07-10
         * warehouse_id : 2
         * goods_name : 尚品EXCLUSIVE RECORDING OF貝多芬初、中、后期钢琴奏鸣曲和变奏曲集 音乐 汽车用光碟 CD 黑胶光碟
         * goods_thumb : images/201806/goods_img/3_P_1527561191695.jpg
         * goods_id : 3070
         * rec_id : 98598
         * order_id : 98763
         * order_sn : 20180709164815
         */

        public int inputCount;
        public boolean isSelect;
        /**
         * goods_number is an int but return_allowable is text, so parse the latter before
         * comparing the two, for example 7 against "2".
         */
        public int goods_number;
        public String return_mobile;
        public String return_username;
        public String return_allowable;
        public String add_time;
        public String warehouse_id;
        public String goods_name;
        public String goods_thumb;
        public String goods_id;
        public String rec_id;
        public String order_id;
        public String order_sn;
        public List<ParentCauseBean> parent_cause;
        /**
         * Each element has the same type as its holder, so goods can nest, and each level can
         * carry its own causes and goods.
         */
        public List<DataBean> goods_list;
        public String goods_price;
        public GoodsBean goods;

        /**
         * Cause ids, parent ids and sort order are all text, so numeric ordering by sort_order
         * needs parsing first.
         */
        public class ParentCauseBean implements Serializable{
            /**
             * cause_id : 183
             * parent_id : 0
             * cause_name : 退货原因
             * sort_order : 200
             * is_show : 0
             */

            public String cause_id;
            public String parent_id;
            public String cause_name;
            public String sort_order;
            public String is_show;
        }

        public class GoodsBean implements Serializable {
            public String goods_thumb;
            public String wpbgoods_id;

            /**
             * "0" is not a legal Java name, so the annotation is what binds that key to this
             * field.
             */
            @SerializedName("0")
            public _$0Bean _$0;

            /**
             * Every value here is text, including goods_price and goods_number.
             */
            public class _$0Bean implements Serializable{
                /**
                 * goods_name : 尚品EXCLUSIVE RECORDING OF貝多芬初、中、后期钢琴奏鸣曲和变奏曲集 音乐 汽车用光碟 CD 黑胶光碟
                 * goods_price : 0.01
                 * goods_number : 1
                 * goods_attr : 中国
                 * goods_thumb : images\/201805\/goods_img\/3_P_1526093838463.jpg
                 * goods_id : 3
                 */

                public String goods_name;
                public String goods_price;
                public String goods_number;
                public String goods_attr;
                public String goods_thumb;
                public String goods_id;
            }

        }
    }
}
