/*
 * Serves both as an order line and as a return record. The first block describes the goods bought,
 * the next describes a return or refund request with its statuses, amounts and times, and the last
 * holds images, shipping in both directions and the return address. Fields a given use does not
 * fill stay null, or 0 for the int fields. goods_list is a list of OrdergoodsBean itself, so one
 * instance can hold others, and code walking it must stop at a null or empty list. toString prints
 * only part of the goods block.
 */
package com.zaltanex.app.my.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrdergoodsBean implements Serializable {
    public String rec_id;
    public String order_id;
    public String order_sn;
    public String goods_id;
    public String goods_name;
    public String goods_sn;
    public String goods_spec;
    public String product_id;
    public String goods_number;
    public String market_price;
    public String goods_price;
    public String shop_price;
    public String dealer_price;
    public String maintain_price;
    public String goods_attr;
    public String send_number;
    public String is_real;
    public String extension_code;
    public String parent_id;
    public String is_gift;
    public String model_attr;
    public String goods_attr_id;
    public String ru_id;
    public String shop_id;
    public String cat_id;
    public String shopping_fee;
    public String warehouse_id;
    public String area_id;
    public String is_single;
    public String freight;
    public String tid;
    public String shipping_fee;
    public String drp_money;
    /**
     * is_distribution and offline_store_id are typed Object, so any value shape fits and callers
     * must test the runtime type before use.
     */
    public Object is_distribution;
    public Object offline_store_id;
    public String goods_thumb;
    public String wpbgoods_id;
    public String return_number;
    /**
     * is_bargain, is_bursting and is_onsale are ints and read 0 when unset, unlike the other
     * flags, which are strings.
     */
    public int is_bargain;
    public int is_bursting;
    public int is_onsale;
    public String is_settle;
    public String kc_notice;
    public String user_id;
    public String sort_order;

    public String ret_id;
    public String return_status;
    public String return_time;
    public String return_sn;
    /**
     * Several values come in pairs, such as return_status and return_status1 or should_return and
     * should_return1. Each is a separate field, and nothing here keeps them in step.
     */
    public String return_status1;
    public String return_brief;
    public String return_type;
    public String return_cause;
    public String return_mobile;
    public String return_username;
    public String return_shipping_fee;
    public String actual_return;
    public String should_return;
    public String action_note;
    public String add_time;
    public String apply_time;
    public String applyonline_time;
    public String is_applyonline;
    public String agree_apply;
    public String cause_id;
    public String is_check;
    public String maintain;
    public String exchange;
    public String remark;
    public String pay_type;
    /**
     * One of only a few int fields, so an unset value reads 0.
     */
    public int insure_yn;
    public String formated_add_time;
    public String formated_update_time;

    public String msg;

    public String refound_status;
    public String refound_status1;
    public String refound_type;
    public String should_return1;

    public String credentials;
    /**
     * Same type as the enclosing class, so nesting can repeat; a null or empty list ends it.
     */
    public List<OrdergoodsBean> goods_list;

    public int img_count;
    /**
     * Typed Object, so a list, a map or a string all fit; check the runtime type first.
     */
    public Object img_list;
    public String refund_img;
    public String out_shipping_name;
    public String out_invoice_no;
    public String back;
    public String back_shipping_name;
    public String back_other_shipping;
    public String back_invoice_no;
    public String address;
    public String address_detail;
    public String country;
    public String province;
    public String city;
    public String district;
    public String street;
    public String zipcode;
    public String addressee;
    public String phone;


    public static class GoodsListBean {
        @SerializedName("extension_code")
        public String extension_codeX;
        @SerializedName("goods_attr")
        public String goods_attrX;
        @SerializedName("goods_id")
        public String goods_idX;
        public String return_number;
        @SerializedName("goods_name")
        public String goods_nameX;
        @SerializedName("goods_price")
        public String goods_priceX;
        @SerializedName("goods_thumb")
        public String goods_thumbX;
        @SerializedName("goods_spec")
        public String goods_specX;
        @SerializedName("rec_id")
        public String rec_idX;
        @SerializedName("wpbgoods_id")
        public String wpbgoods_idX;
    }

    @Override
    public String toString() {
        // Prints 32 fields, from rec_id to wpbgoods_id. It skips some of the goods block, such as
        // order_sn, goods_spec, shop_price, shop_id and cat_id, and leaves out every field from
        // return_number onward, so log output will not show them. Null fields print as the text
        // null, and the two Object fields appear without quotes.
        return "OrdergoodsBean{" +
                "rec_id='" + rec_id + '\'' +
                ", order_id='" + order_id + '\'' +
                ", goods_id='" + goods_id + '\'' +
                ", goods_name='" + goods_name + '\'' +
                ", goods_sn='" + goods_sn + '\'' +
                ", product_id='" + product_id + '\'' +
                ", goods_number='" + goods_number + '\'' +
                ", market_price='" + market_price + '\'' +
                ", goods_price='" + goods_price + '\'' +
                ", dealer_price='" + dealer_price + '\'' +
                ", maintain_price='" + maintain_price + '\'' +
                ", goods_attr='" + goods_attr + '\'' +
                ", send_number='" + send_number + '\'' +
                ", is_real='" + is_real + '\'' +
                ", extension_code='" + extension_code + '\'' +
                ", parent_id='" + parent_id + '\'' +
                ", is_gift='" + is_gift + '\'' +
                ", model_attr='" + model_attr + '\'' +
                ", goods_attr_id='" + goods_attr_id + '\'' +
                ", ru_id='" + ru_id + '\'' +
                ", shopping_fee='" + shopping_fee + '\'' +
                ", warehouse_id='" + warehouse_id + '\'' +
                ", area_id='" + area_id + '\'' +
                ", is_single='" + is_single + '\'' +
                ", freight='" + freight + '\'' +
                ", tid='" + tid + '\'' +
                ", shipping_fee='" + shipping_fee + '\'' +
                ", drp_money='" + drp_money + '\'' +
                ", is_distribution=" + is_distribution +
                ", offline_store_id=" + offline_store_id +
                ", goods_thumb='" + goods_thumb + '\'' +
                ", wpbgoods_id='" + wpbgoods_id + '\'' +
                '}';
    }
}
