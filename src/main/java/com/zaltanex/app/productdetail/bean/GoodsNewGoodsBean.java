/*
 * One item of the new_goods, service_tag and excavator_list lists in GoodsBean, carrying tag,
 * excavator, goods and price fields side by side, mostly as Strings, plus a select flag. jiesheng
 * and zhekou are untyped Objects, whereas GoodsBean keeps them as ints.
 */
package com.zaltanex.app.productdetail.bean;

import java.io.Serializable;

public class GoodsNewGoodsBean implements Serializable {

    public String id;
    public Object jiesheng;
    public String name;
    public String short_name;
    public String tag_sn;
    public String parent_id;
    public String goods_img;
    public String thumb;
    public String keywords;
    public String remark;
    public String sort_order;
    public String is_show;
    public String icon_url;
    public String is_recommend;
    public String is_promote;
    public String touch_icon;
    public Object zhekou;
    public String pinyin_keyword;

    public String excavator_icon;
    public String excavator_name;
    public String excavator_id;
    public String excavator_desc;
    public String excavator_alias_name;
    public String brand_name;
    public String comments_number;
    public String market_price;
    public String shop_price;
    public String promote_price;
    public String shop_name;
    public String brief;


    public String sales_volume;  //销量
    /**
     * select is the only field with an explicit initial value and starts false.
     */
    public boolean select = false;
    public String tag_name;

    /**
     * This is the only constructor, so Java provides no no-argument one, and code building an item
     * must pass tag_name. Every other reference field starts null.
     */
    public GoodsNewGoodsBean(String tag_name) {
        this.tag_name = tag_name;
    }
}
