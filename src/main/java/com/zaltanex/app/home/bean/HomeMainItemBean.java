/*
 * Describes one entry that many list responses share. It mixes ad fields, goods and pricing
 * fields, and shop fields in a single flat type, so any numbered list can reuse it. Most values
 * are strings even when they look numeric; sale, is_collect and distance are the exceptions.
 * Nested lists of the same type let one entry carry further entries.
 */
package com.zaltanex.app.home.bean;

import java.io.Serializable;
import java.util.List;

public class HomeMainItemBean implements Serializable {

    public String shop_id;
    public String id;

    public String ad_id;
    public String para_id;
    public String para_name;
    public String ad_type;
    public String position_id;
    public String media_type;
    public String ad_code;
    public String ad_name;
    public String ad_appletlink;
    public String position_name;
    public String ad_width;
    public String ad_height;
    public String rnd;
    public String ad_url;
    public String ad_params;
    /**
     * These lists hold the same type, so an entry can contain child entries nested to any depth.
     */
    public List<HomeMainItemBean> activity_goods;
    public List<HomeMainItemBean> coupons;


    public String goods_id;
    public String goods_name;
    public String shop_price;
    public String goods_thumb;
    public String wg_id;
    public String logo_thumb;
    public String count_gaze;
    public String market_price;
    public String dealer_price,agent_one_price, agent_two_price;
    public List<?> redenvelope;
    public String shop_name;
    public String is_free_shipping;
    public String warehouse_id;
    public String is_official;
    public String sale_test;
    /**
     * Numeric, unlike the string fields around it, so it can be compared without parsing.
     */
    public int sale;
    public String cou_man;
    public String cou_money;
    public String is_give;
    public int is_collect;
    public String is_specoal;
    public String company_category,shop_address;
    public double distance;
    public String goods_num;
    public String warehouse_name;
    public String app_url;

    /**
     * Prints only the fields from ad_id through ad_params. The ids, goods, shop and list fields
     * are left out. A null field prints as the text null, for example ad_id='null'.
     */
    @Override
    public String toString() {
        return "HomeMainItemBean{" +
                "ad_id='" + ad_id + '\'' +
                ", para_id='" + para_id + '\'' +
                ", para_name='" + para_name + '\'' +
                ", ad_type='" + ad_type + '\'' +
                ", position_id='" + position_id + '\'' +
                ", media_type='" + media_type + '\'' +
                ", ad_code='" + ad_code + '\'' +
                ", ad_name='" + ad_name + '\'' +
                ", ad_appletlink='" + ad_appletlink + '\'' +
                ", position_name='" + position_name + '\'' +
                ", ad_width='" + ad_width + '\'' +
                ", ad_height='" + ad_height + '\'' +
                ", rnd='" + rnd + '\'' +
                ", ad_url='" + ad_url + '\'' +
                ", ad_params='" + ad_params + '\'' +
                '}';
    }
}
