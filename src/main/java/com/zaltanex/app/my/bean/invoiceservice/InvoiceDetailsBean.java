/*
 * Models an invoice detail record: a code and message wrap a DataBean of invoice, receiver and
 * company fields, an InvoiceDetailsApplyVatspecialBean, and a list of OrderListBean orders that
 * each carry a list of GoodsListBean items. Every nested class implements Serializable, so the
 * tree serializes as one graph provided each Object-typed field holds a Serializable value. No
 * serialVersionUID is declared, so editing fields at any level changes the derived identifier and
 * breaks reading earlier serialized copies.
 */
package com.zaltanex.app.my.bean.invoiceservice;

import java.io.Serializable;
import java.util.List;

public class InvoiceDetailsBean implements Serializable {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {

        public String invoice_type;
        public String ru_id;
        public String invoice_user;
        public String receiver_region;
        public String receiver_address;
        public String receiver_tel;
        public String receiver_name;
        public String duty_paragraph;
        public String corporate_name;
        /**
         * bank_number, reg_tel, reg_address and open_bank are Object rather than String, so
         * reading them as text needs a check first; casting a non-String value here to String
         * throws ClassCastException.
         */
        public Object bank_number;
        public String add_time;
        public String apply_time;
        public String region;
        /**
         * money is a String, so sums or comparisons on it need explicit parsing; comparing as text
         * orders "10" before "9".
         */
        public String money;
        public Object reg_tel;
        public Object reg_address;
        public Object open_bank;
        public String status;
        public String invoice_id;
        public String user_id;

        /**
         * Company details appear both here and in the flat duty_paragraph and corporate_name
         * fields above; the two copies are independent and this class does not keep them in step.
         */
        public InvoiceDetailsApplyVatspecialBean apply_vatspecial;
        /**
         * Stays null until assigned, so iterating it with no value set throws
         * NullPointerException.
         */
        public List<OrderListBean> order_list;

        /**
         * Mirrors a full order row with amount, payment, shipping and address fields as strings
         * and a nested goods_list; only logistics_id and sign_time are typed Object.
         */
        public static class OrderListBean implements Serializable{

            public String add_time;
            public String address;
            public String agency_id;
            public String auto_delivery_time;
            public String balance_type;
            public String best_time;
            public String bonus;
            public String bonus_id;
            public String card_fee;
            public String card_id;
            public String card_message;
            public String card_name;
            public String city;
            public String confirm_time;
            public String consignee;
            public String country;
            public String coupons;
            public String dealer_amount;
            public String discount;
            public String discount_all;
            public String district;
            public String drp_is_separate;
            public String email;
            public String expiry_time;
            public String extension_code;
            public String extension_id;
            public String from_ad;
            public String from_touch_mad;
            public String froms;
            public String goods_amount;
            /**
             * Each element is a GoodsListBean, and the list instance held here must also be
             * Serializable for the order to serialize.
             */
            public List<GoodsListBean> goods_list;
            public String how_oos;
            public String how_surplus;
            public String id;
            public String insure_fee;
            public String integral;
            public String integral_money;
            public String inv_content;
            public String inv_payee;
            public String inv_type;
            public String invoice_id;
            public String invoice_no;
            public String is_delete;
            public String is_profits;
            public String is_separate;
            public String is_settle;
            public String is_settlement;
            public String is_single;
            public String is_zc_order;
            public Object logistics_id;
            public String main_order_id;
            public String maintain_amount;
            public String mobile;
            public String money_paid;
            public String offline_sale_user;
            public String offline_store_id;
            public String offline_store_sale;
            /**
             * Amounts such as order_amount, goods_amount, money_paid and shipping_fee are strings,
             * so totals need parsing; joining "10" and "5" as text gives "105", not 15.
             */
            public String order_amount;
            public String order_id;
            public String order_sn;
            public String order_status;
            public String pack_fee;
            public String pack_id;
            public String pack_name;
            public String parent_id;
            public String pay_fee;
            public String pay_id;
            public String pay_name;
            public String pay_note;
            public String pay_status;
            public String pay_time;
            public String point_id;
            public String postscript;
            public String province;
            public String push_user_id;
            public String receiving_time;
            public String redpacks;
            public String referer;
            public String ru_id;
            public String send_erp;
            public String shipping_code;
            public String shipping_datestr;
            public String shipping_fee;
            public String shipping_id;
            public String shipping_name;
            public String shipping_status;
            public String shipping_time;
            public String shipping_type;
            public String sign_building;
            public Object sign_time;
            public String street;
            public String supplier_id;
            public String surplus;
            public String tax;
            public String tel;
            public String to_buyer;
            public String user_id;
            public String warehouse_id;
            public String zc_goods_id;
            public String zipcode;

            /**
             * Matches OrdergoodsBean in ApplyInvoiceItemBean field for field except that it has no
             * goods_thumb and no wpbgoods_id; the two are unrelated types, so moving data between
             * them means copying fields one by one.
             */
            public static class GoodsListBean implements Serializable{

                public String is_single;
                public String rec_id;
                public String goods_id;
                public String goods_attr_id;
                public String goods_attr;
                public String shopping_fee;
                public String send_number;
                public String is_real;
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
                 * is_distribution and offline_store_id are Object-typed, so their values must be
                 * Serializable for the goods row to serialize.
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
    }
}
