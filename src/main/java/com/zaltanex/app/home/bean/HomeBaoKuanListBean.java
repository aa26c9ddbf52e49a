/*
 * Models a response whose data is one large DataBean describing a bargain order: goods, prices as
 * text, region codes and names, joined and remaining participant counters, and a list of ListBean
 * rows. A Gson adapter on member_onsignee lets that field arrive either as an object shaped like
 * DataBean or as an empty array without breaking the parse. ListBean rows can nest further rows
 * through order_list.
 */
package com.zaltanex.app.home.bean;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.annotations.JsonAdapter;
import com.zaltanex.app.home.bean.productscreen.ProductItemBean;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class HomeBaoKuanListBean implements Serializable {


    /**
     * msg : success
     * code : 0
     * timestamp : 1859564400
     * map : []
     * new_token : null
     */

    public String msg;
    public DataBean data;
    public int code;
    public int timestamp;
    public Object new_token;
    /**
     * new_token is untyped and null in the sample; map has no element type and arrives as an empty
     * array.
     */
    public List<?> map;

    /**
     * Several sample keys, such as map_name, map_arr, join_list, join_num_text, audit_name and
     * total, have no field here, so Gson skips them.
     */
    public static class DataBean implements Serializable {
        /**
         * detault : 0
         * page_type : 2
         * address_name : null null null
         * dj_amount : 1800.00
         * dt_amount :
         * best_time :
         * expire_time : 1687502135
         * bargain_order_id : 5896
         * activity_id : 212
         * goods_id : 1826
         * active_expire_time : 2023-03-23 11:19:15
         * stop_bargain_price : 1032
         * join_num : 3
         * address_id : 0
         * country : 0
         * province : 8
         * city : 88
         * district : 1101
         * sign_building :
         * email : null
         * zipcode :
         * mobile :
         * status :
         * yt_amount : 0.00
         * goods_thumb : images/201511/thumb_img/1826_thumb_G_1446196936957.jpg^l:ww,s:0,d:F
         * goods_name : 配件，小松发动机传感器07002-01304加速踏板角度传感器
         * warehouse_id : 2
         * goods_spec : <等待报价>1
         * user_id : 157
         * zhaobiao_order_id : 171
         * goods_price : 1800.00
         * order_id : 8232
         * audit : 8
         * finish_goods_price : 0
         * join_list : {"uid":"","head_img":""}
         * join_num_text : 已参与砍价人数：3
         * bottom_price : 1200.00
         * remain_join_num : 7
         * tip_type : 1
         * remain_bargain_price : 768.00
         * map_name : {"privcnitydistshipping":{"id":"19","name":"宿丰管辖","distance":2453},"shop":[],"type":"","province":"安徽","city":"宿州","district":"埇桥区","street":"灵璧县","cat":{"id":"53","name":"挖掘机"},"excavator":{"id":"57655","name":"小松-306-CR"},"sub_excavator":{"id":"79729","name":""},"is_shengtuo":[]}
         * goods_unit : 对
         * member_onsignee : []
         * address_name : 安徽省 宿州市 埇桥区
         * city_name : 宿州市
         * province_name : 安徽省
         * district_name : 埇桥区
         * mobile :
         * audit_name : 已报名
         * map_arr : {"privcnitydistshipping":{"id":"19","name":"宿丰管辖","distance":2453},"shop":[],"type":"","province":"安徽","city":"宿州","district":"埇桥区","street":"灵璧县","cat":{"id":"53","name":"挖掘机"},"excavator":{"id":"57655","name":"小松-306-CR"},"sub_excavator":{"id":"79729","name":""},"is_shengtuo":[]}
         * street :
         * total : 0.00
         * uid :
         * head_img :
         * zhuangzhai : 16:00-23:59
         * jizi : 2023-02-11
         */

        public int detault;
        public int page_type;
        public String address_name;
        public String dj_amount;
        public String dt_amount;
        public String best_time;
        /**
         * expire_time is an int; the sample's 1687502135 fits, because an int holds values up to
         * 2147483647.
         */
        public int expire_time;
        /**
         * active_expire_time arrives as formatted date text, unlike the numeric expire_time.
         */
        public String active_expire_time;
        public String activity_id;
        public String goods_id;
        /**
         * join_num and remain_join_num are ints, sent as 3 and 7 in the sample.
         */
        public int join_num;
        public String consignee;
        public String address_id;
        public String country;
        public String province;
        public String city;
        public String district;
        public String sign_building;
        public String email;
        public String zipcode;
        public String tel;
        public String mobile;
        public String address;
        public String yt_amount;
        public String goods_thumb;
        public String goods_name;
        public String warehouse_id;
        public String goods_spec;
        public String goods_price;
        public String order_id;
        public String audit;
        public String finish_goods_price;
        public String bottom_price;
        public int remain_join_num;
        public int tip_type;
        /**
         * Prices are text with two decimals. In the sample, remain_bargain_price 768.00 equals
         * goods_price 1800.00 minus stop_bargain_price 1032, with bottom_price 1200.00 alongside.
         */
        public String remain_bargain_price;
        public String goods_unit;
        public String province_name;
        public String city_name;
        public String district_name;
        public String street;
        /**
         * list is not in the sample, so it can be null and should be checked before iterating.
         */
        public List<ListBean> list;
        public String user_id;
        public String bargain_order_id;
        public String stop_bargain_price;
        /**
         * Typed as DataBean itself, so it has the same shape as its parent. Sent as [] when the
         * user has no address, which reads as an empty consignee.
         */
        @JsonAdapter(ConsigneeDeserializer.class)
        public DataBean member_onsignee;

        public static class ConsigneeDeserializer implements JsonDeserializer<DataBean> {
            @Override
            public DataBean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
                // An array yields a fresh DataBean whose ints are 0 and whose references are null.
                // Any other element goes back to Gson as DataBean.class, and its own
                // member_onsignee passes through this adapter again. For example, [] gives an
                // empty bean, and {"city":"88"} gives a bean with only city set.
                return json.isJsonArray() ? new DataBean() : context.<DataBean>deserialize(json, DataBean.class);
            }
        }

        /**
         * ListBean mixes int flags (is_ad, is_outStock, is_buy) with text flags (is_free_shipping,
         * is_give, is_specoal), so each must be compared in its own type, such as
         * "1".equals(is_free_shipping) versus is_buy == 1.
         */
        public static class ListBean implements Serializable {
            public String activity_id;
            public String brand_name;
            public String change_desc;
            public String change_time;
            public String change_type;
            public String amount;
            public String dealer_price;
            public String delivery_str;
            public String frozen_money;
            public String goods_number;
            public int is_ad;
            public String is_free_shipping;
            public String is_give;
            public int is_outStock;
            public String is_specoal;
            public String log_id;
            public String maintain_price;
            public String market_price;
            public String order_date;
            public String order_sn;
            public String pay_points;
            public String province;
            /**
             * order_list reuses ListBean, so rows can nest to any depth and code walking it has to
             * recurse.
             */
            public List<ListBean> order_list;
            public String purchase_price;
            public String rank_points;
            public String sales_volume;
            public String status;
            public String goods_name;
            public String goods_price;
            public String goods_spec;
            public String goods_thumb;
            public String goods_unit;
            public String shop_price;
            public String wg_id;
            public String user_money;
            public String warehouse_id;
            public String city;
            public String bottom_price;
            public String city_name;
            public String goods_id;
            public String user_id;
            public String distance;
            /**
             * excavator_list reuses ProductItemBean from the product screen package.
             */
            public List<ProductItemBean> excavator_list;
            public String shop_id;
            public int is_buy;
            public String ru_id;
            public String rookie_price;
        }
    }
}
