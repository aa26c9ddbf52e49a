/*
 * Serializable response model for the cart page. A status code and message wrap data holding the
 * delivery consignee and a list of per-shop entries, each with its shop, amount, cart goods and
 * coupons.
 */
package com.zaltanex.app.shopcart.bean;

import com.zaltanex.app.productdetail.bean.MemberOnsigneeBean;
import com.zaltanex.app.productdetail.bean.OrderCouponsBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopCartBean implements Serializable {
    public int code;
    public String msg;
    public DataBean data;
    public int timestamp;
    public List<?> map;

    public static class DataBean implements Serializable{
        public MemberOnsigneeBean member_onsignee;
        public List<ListBean> list;
        public static class ListBean implements Serializable {
            public ShopParentBean shop;
            public double amount;
            public List<ShopGoodsChildBean> cart_goods;

            public List<OrderCouponsBean> coupons;

            public boolean isCanClick = false;

            /**
             * Starts as an empty list, and isCanClick starts as false, independent of the response
             * fields.
             */
            public List<OrderCouponsBean> my_coupons = new ArrayList<>();
        }
    }
}
