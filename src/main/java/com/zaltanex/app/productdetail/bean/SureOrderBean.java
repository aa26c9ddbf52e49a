/*
 * Holds an order-confirmation response: code, msg and timestamp around a DataBean that carries the
 * payment and redbag lists, invoice content strings and a list of GoodsListBean groups, each with
 * its shop, cart goods, coupons and shipping choices. Every class here implements Serializable,
 * but serializing the tree succeeds only if each object it reaches, list elements included, is
 * serializable too. The toString overrides print chosen fields for logging and change no state.
 */
package com.zaltanex.app.productdetail.bean;

import com.zaltanex.app.my.bean.OrdergoodsBean;
import com.zaltanex.app.store.bean.newversion.CouPonListBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape and adding or
 * removing a field makes older serialized copies unreadable.
 */
public class SureOrderBean implements Serializable{

    public int code;
    public  DataBean data;
    public  String msg;

    @Override
    public String toString() {
        return "SureOrderBean{" +
                "code=" + code +"," +
                " timestamp="+ timestamp +","+
                " msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    public  int timestamp;
    public static class DataBean implements Serializable {

        public List<String> invoice_contents;

        public String payment_id;
        public  List<PaymentBean> payment;
        public  List<RedbagBean> redbag;
        public  List<GoodsListBean> goods_list;

        @Override
        public String toString() {
            return "DataBean{" +
                    "member_onsignee=" + member_onsignee +
                    ", goods_list=" + goods_list +
                    ", invoice_contents=" + invoice_contents +
                    ", payment=" + payment +
                    ", redbag=" + redbag +
                    ", payment_id='" + payment_id + '\'' +
                    '}';
        }

        public MemberOnsigneeBean member_onsignee;

        public static class GoodsListBean implements Serializable{

            /**
             * coupon_money starts as "0.00" while every other String here starts as null, so a
             * group with no coupon set still reads as zero.
             */
            public String coupon_money = "0.00";
            public String coupon_id;
            /**
             * auto_discount_new has this class's own type, so groups can nest; toString below
             * skips it, so printing a group never walks that chain.
             */
            public GoodsListBean auto_discount_new;
            public String type;
            public String id;
            public String u_id;
            public String selectId;
            public int selectType;
            public  String uc_id;
            public double amount;
            public List<OrdergoodsBean> cart_goods;
            public List<OrderCouponsBean> coupons;
            public List<CouPonListBean.DataBean >redbag;
            public List<ShippingBean> shipping;
            public String remark;

            /**
             * Prints only shop, amount, cart_goods, coupons and shipping; the ids, remark, redbag
             * and discount fields stay out of log output.
             */
            @Override
            public String toString() {
                return "GoodsListBean{" +
                        "shop=" + shop +
                        ", amount=" + amount +
                        ", cart_goods=" + cart_goods +
                        ", coupons=" + coupons +
                        ", shipping=" + shipping +
                        '}';
            }

            public Object auto_discount;

            public ShopBean shop;

            public static class ShopBean implements Serializable {
                public String id;
                public String ru_id;
                public String shop_id;
                public String shop_name;
                public String shop_title;
                public boolean all_checked;
                public String is_free_shipping;
                public String warehouse_name;
                public String warehouse_id;
                public String warehouse_city;
                /**
                 * Prints every ShopBean field except shop_id, quoting String values, so an unset
                 * one shows as 'null'.
                 */
                @Override
                public String toString() {
                    return "ShopBean{" +
                            "id='" + id + '\'' +
                            ", ru_id='" + ru_id + '\'' +
                            ", shop_name='" + shop_name + '\'' +
                            ", shop_title='" + shop_title + '\'' +
                            ", all_checked=" + all_checked +
                            ", is_free_shipping='" + is_free_shipping + '\'' +
                            ", warehouse_name='" + warehouse_name + '\'' +
                            ", warehouse_id='" + warehouse_id + '\'' +
                            ", warehouse_city='" + warehouse_city + '\'' +
                            '}';
                }
            }



        }



    }
}
