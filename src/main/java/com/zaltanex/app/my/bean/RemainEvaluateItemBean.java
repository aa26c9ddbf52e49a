/*
 * One order line awaiting evaluation: record, shop, order and goods ids, goods name, prices,
 * thumbnail, tag and add time, all held as strings.
 */
package com.zaltanex.app.my.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 待评价
 */

public class RemainEvaluateItemBean implements Serializable {

    public String rec_id;
    public String ru_id;
    public String order_id;
    public String goods_id;
    public String goods_wid;
    public String goods_name;
    public String goods_price;
    public String goods_thumb;
    public String shop_price;
    public String goods_product_tag;
    public String add_time;

    /**
     * Nested comment shape: text content plus untyped image and tag lists.
     */
    public static class CommentBean {
        public String content;
        public List<?> img_list;
        public List<?> goods_tag;
    }
}
