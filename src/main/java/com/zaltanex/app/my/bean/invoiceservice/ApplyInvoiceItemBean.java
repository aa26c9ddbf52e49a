/*
 * Describes one order row with address, status and fee fields, a goods count and a list of
 * OrdergoodsBean line items; both levels are Serializable, so an item and its goods serialize as
 * one graph. Since no serialVersionUID is declared, the JVM derives one from the class structure,
 * so adding or removing fields makes earlier serialized instances unreadable.
 */
package com.zaltanex.app.my.bean.invoiceservice;

import java.io.Serializable;
import java.util.List;

public class ApplyInvoiceItemBean implements Serializable{
    public String order_id;
    public String add_time;
    public String order_sn;
    public String user_id;
    public String order_status;
    public String pay_status;
    public String shipping_status;
    public String pay_note;
    public String to_buyer;
    public String tax;
    public String inv_type;
    public String is_delete;
    public String province;
    public String city;
    public String district;
    public String street;
    public String address;
    public String consignee;
    public String shipping_fee;

    public String tel;
    public String zipcode;
    public String country;
    public String warehouse_id;
    public String agency_id;
    public String receiving_time;
    /**
     * Declared as Object, unlike its string neighbours; whatever is stored must be Serializable or
     * serializing the row throws NotSerializableException.
     */
    public Object logistics_id;
    public String main_order_id;
    public String is_separate;
    public String balance_type;
    public String parent_id;
    public String is_settle;
    public String discount_all;
    public String discount;
    public String extension_code;
    public String extension_id;

    public String maintain_amount;
    public String push_user_id;

    /**
     * The only int field in the row, so it defaults to 0 when unset, whereas the string fields
     * default to null.
     */
    public int goods_num;

    public List<OrdergoodsBean> ordergoods;

    public static class OrdergoodsBean implements Serializable{

        public String is_single;
        public String rec_id;
        public String goods_id;
        public String wpbgoods_id;
        public String goods_attr_id;
        public String goods_attr;
        /**
         * Separate from shipping_fee below; neither field is derived from the other.
         */
        public String shopping_fee;
        public String send_number;
        public String is_real;
        public String goods_thumb;
        public String goods_name;
        public String model_attr;
        public String shipping_fee;
        public String goods_number;
        public String product_id;
        public String order_id;
        public String goods_price;
        public String goods_sn;
        public String parent_id;
        public String ru_id;
        public String area_id;
        /**
         * Object-typed like offline_store_id, with the same Serializable requirement on its value.
         */
        public Object is_distribution;
        public String warehouse_id;
        public String drp_money;
        public String extension_code;
        public String is_gift;
        public String freight;
        public String tid;
        public Object offline_store_id;
        public String maintain_price;
        public String market_price;
        public String dealer_price;
        public String push_user_id;
    }
}
