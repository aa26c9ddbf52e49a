package com.zaltanex.app.my.bean;

import java.io.Serializable;

/**
 * One browse-history row; most values are kept as text.
 */
public class BrowseHistoryItemBean implements Serializable {

    /**
     * id : 177
     * user_id : 2540
     * ru_id : 159
     * shop_name : 天域商城
     * goods_id : 4767
     * goods_name : AOC LM516S-T 35英寸 带鱼屏 液晶显示器 21：9 曲面 电竞 电竞游戏
     * goods_unit : 台
     * goods_price : 1.00
     * shop_price : 1.00
     * goods_thumb : images/201846/goods_img/4767_P_1525088866106.jpg
     * city_name : 万州区
     * order_sn : 20180710192230
     * order_id : 100125
     * pay_status : 0
     * order_amount : 5.00
     * is_rookie : 0
     * new_status : 1
     * should_apply_amount : 144.00
     * shipping_status : 1
     * mobile_phone :
     * user_name :
     * type : 1
     * is_bursting : 0
     * is_return : 0
     * is_bargain : 0
     * shop_id :
     * warehouse_id : 31
     * is_onsale : null
     * is_buy : 0
     * is_plus : 0
     */

    public String id;
    public String user_id;
    public String ru_id;
    public String add_time;
    public String shop_name;
    public String goods_id;
    public String goods_name;
    public String goods_unit;
    public String goods_price;
    public String shop_price;
    public String goods_thumb;
    public String city_name;
    public String order_sn;
    public String order_id;
    public String pay_status;
    /**
     * Decimal text, e.g. "5.00"; should_apply_amount has the same form.
     */
    public String order_amount;
    public String is_rookie;
    public String new_status;
    public String should_apply_amount;
    public String shipping_status;
    public String mobile_phone;
    public String user_name;
    public String type;
    public String is_bursting;
    public String is_return;
    public String is_bargain;
    public String shop_id;
    public String warehouse_id;
    /**
     * Parses as int, e.g. 0.
     */
    public int is_plus;
    /**
     * Null in the sample, so it can be null even when the key is present.
     */
    public String is_onsale;
    /**
     * Arrives as the string "0" and parses into the int.
     */
    public int is_buy;
}
