/*
 * Models a bargaining record list: code, msg, timestamp and new_token wrap a list of DataBean
 * records. Each record carries order, activity and bargain order ids, goods details, region codes,
 * prices, time values and shipping fields.
 */
package com.zaltanex.app.home.bean;

import java.io.Serializable;
import java.util.List;

public class BargainingRecordListBean implements Serializable {


    /**
     * msg : success
     * data : [{"order_id":"8117","user_id":"151","country":"1","province":"6","city":"80","district":"1057","street":"0","order_sn":"1679207126673960","order_status":"0","shop_id":"0","activity_id":"209","bargain_order_id":"178","bottom_price":"110.00","bargain_price":"81.17","points_goods_id":"","goods_id":"5306","goods_name":"龙线-液压油管总成","goods_img":"","warehouse_id":"1","add_time":"1679207127","shipping_time":"0","expire_time":"1679898326","exchange_time":"0","shipping_code":"","shipping_status":"0","shipping_name":"","shipping_type":"0","shop_name":"","finish_points_num":"0","is_delete":"0","m_end_time":"0","goods_spec":"20米<等待报价>","goods_unit":null,"goods_price":"218.00","goods_thumb":"images/201911/thumb_img/5306_thumb_G_1574756205135.jpg^l:ww,s:0,d:F","points_num":"0","receiving_time":"0","is_plus":1,"is_first_bargain":"0"}]
     * code : 0
     * timestamp : 1680409063
     * map : []
     * new_token : null
     */

    public String msg;
    public int code;
    public int timestamp;
    /**
     * Typed Object, so no particular shape is assumed; the sample sends null.
     */
    public Object new_token;
    public List<DataBean> data;
    /**
     * map has no element type; the sample sends an empty array.
     */
    public List<?> map;

    /**
     * Every field except is_plus is a String, including prices such as bottom_price "110.00" and
     * bargain_price "81.17", so arithmetic needs parsing first, for example with new
     * BigDecimal("110.00").
     */
    public static class DataBean implements Serializable {
        /**
         * order_id : 8117
         * user_id : 151
         * country : 1
         * province : 6
         * city : 80
         * district : 1057
         * street : 0
         * order_sn : 1679207126673960
         * order_status : 0
         * shop_id : 0
         * activity_id : 209
         * bargain_order_id : 178
         * bottom_price : 110.00
         * bargain_price : 81.17
         * points_goods_id :
         * goods_id : 5306
         * goods_name : 龙线-液压油管总成
         * goods_img :
         * warehouse_id : 1
         * add_time : 1679207127
         * shipping_time : 0
         * expire_time : 1679898326
         * exchange_time : 0
         * shipping_code :
         * shipping_status : 0
         * shipping_name :
         * shipping_type : 0
         * shop_name :
         * finish_points_num : 0
         * is_delete : 0
         * m_end_time : 0
         * goods_spec : 20米<等待报价>
         * goods_unit : null
         * goods_price : 218.00
         * goods_thumb : images/201911/thumb_img/5306_thumb_G_1574756205135.jpg^l:ww,s:0,d:F
         * points_num : 0
         * receiving_time : 0
         * is_plus : 1
         * is_first_bargain : 0
         */

        public String order_id;
        public String user_id;
        /**
         * user_name, consignee, goods_number, address, mobile, mobile_phone, shipping_id and
         * user_picture do not appear in the sample record, so they can be null for records shaped
         * like it.
         */
        public String user_name;
        public String consignee;
        /**
         * country, province, city and district hold numeric codes as text; the sample's street and
         * warehouse_id keys have no matching field.
         */
        public String country;
        public String province;
        public String city;
        public String district;
        public String order_sn;
        public String order_status;
        public String shop_id;
        public String activity_id;
        public String bargain_order_id;
        public String bottom_price;
        public String bargain_price;
        public String points_goods_id;
        public String goods_id;
        public String goods_name;
        public String goods_img;
        public String goods_number;
        /**
         * add_time and expire_time are numeric text in the sample, "1679207127" and "1679898326",
         * and need parsing before they can be compared.
         */
        public String add_time;
        public String shipping_time;
        public String expire_time;
        public String exchange_time;
        public String address;
        public String mobile;
        public String mobile_phone;
        public String shipping_code;
        public String shipping_id;
        public String shipping_status;
        public String shipping_name;
        public String shipping_type;
        public String shop_name;
        public String finish_points_num;
        public String is_delete;
        public String m_end_time;
        public String goods_spec;
        /**
         * The sample sends goods_unit as JSON null.
         */
        public String goods_unit;
        public String goods_price;
        /**
         * goods_thumb in the sample is a relative path followed by a ^-separated suffix, not a
         * complete address.
         */
        public String goods_thumb;
        public String points_num;
        public String receiving_time;
        /**
         * is_plus is an int because the sample sends it as a bare number, 1; is_first_bargain is
         * also a flag but arrives quoted and stays a String.
         */
        public int is_plus;
        public String user_picture;
        public String is_first_bargain;
    }
}
