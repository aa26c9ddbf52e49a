/*
 * Response holder for one return or refund record, kept in a single flat DataBean. It holds ids,
 * status pairs, amounts, shipping in both directions, the return address, images and a goods
 * summary. Nearly all values are strings; img_count and insure_yn are ints that read 0 when unset,
 * and several fields are typed Object. goods_list holds more DataBean instances, so the structure
 * can nest.
 */
package com.zaltanex.app.my.bean;

import java.io.Serializable;
import java.util.List;

public class RefundDetailBean implements Serializable {

    public int code;
    public int timestamp;
    public String msg;
    public DataBean data;
    public List<?> map;
    public static class DataBean implements Serializable {

        public String rec_id;
        public String ret_id;
        public String order_id;
        public String goods_id;
        public String order_sn;
        public String return_type;
        public String maintain;
        /**
         * should_return, should_return1 and actual_return are strings. Parse them, for example
         * with new BigDecimal, before arithmetic, and check for null or empty first.
         */
        public String should_return;
        public String should_return1;
        public String return_brief;
        public String remark;
        public String attr_val;
        public String refund_img;
        public String back;
        public String back_shipping_name;
        public String back_invoice_no;
        public String zipcode;
        public String address;
        public String addressee;
        public String phone;
        public String credentials;
        public String country;
        public String province;
        public String city;
        public String district;
        public String street;
        public String add_time;
        public String apply_time;
        public String user_id;
        public String actual_return;
        public String return_status;
        /**
         * Status pairs such as return_status and return_status1 are separate fields, and nothing
         * here keeps them consistent.
         */
        public String return_status1;
        public String refound_status;
        public String refound_status1;
        public String refound_type;
        public String return_sn;
        public String cause_id;
        public String action_note;
        public String address_detail;
        public String return_shipping_fee;
        public String back_other_shipping;
        public String agree_apply;
        public String return_time;
        public String out_shipping_name;
        public String out_invoice_no;
        public String exchange;
        public String is_check;
        public String formated_add_time;
        public String formated_update_time;
        public String pay_type;
        public String shop_price;
        public String goods_price;
        public String goods_thumb;
        public String wpbgoods_id;
        public String goods_name;
        public String return_number;
        public String sort_order;
        public int img_count;
        public Object img_list;
        public int insure_yn;
        /**
         * Object-typed fields accept any value shape, so test the runtime type before casting and
         * expect null when unset.
         */
        public Object insure_fee;
        public Object how_oos;
        public Object delivery_sn;
        public Object return_cause;
        public Object shipping_fee;
        public Object update_time;
        /**
         * Self-typed list in which each element is a full DataBean whose own goods_list may nest
         * further, so walking it must stop at a null or empty list.
         */
        public List<DataBean> goods_list;

        public String goods_attr;


    }

}
