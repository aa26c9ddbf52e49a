/*
 * Holds a coupon-goods result whose DataBean mixes coupon terms, contact and company details,
 * region names, license image lists and a list of ProductItemBean goods. AddressBean is shared by
 * address_list and goods_info, so it carries both address fields and goods fields. A reader should
 * use only the group that matches the field the instance came from.
 */
package com.zaltanex.app.store.bean.newversion;

import com.zaltanex.app.home.bean.productscreen.ProductItemBean;

import java.io.Serializable;
import java.util.List;

public class CouponGoodsBean implements Serializable{

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {

        public int customer_type;
        public String cou_id;
        public String cou_man;
        public String cou_money;
        public String cou_name;
        public String cou_start_time;
        public String cou_end_time;
        public String cou_intro;

        public String contact_name;
        public String contact_phone;
        public String company_name;
        public String province;
        public String city;
        public String district;
        public String address;
        public AddressBean address_list;
        public String order_id;
        public AddressBean goods_info;
        /**
         * Recursive: a DataBean can hold another DataBean as its coupon, so coupon terms may sit
         * either on this object or one level down.
         */
        public DataBean coupon;
        public String province_str;
        public String city_str;
        public String district_str;
        public List<String> business_license_imgs;
        public List<String> business_place_imgs;
        public List<ProductItemBean> list;

    }
    /**
     * A non-static inner class, so each instance is tied to an enclosing CouponGoodsBean and
     * cannot be created without one.
     */
    public class AddressBean implements Serializable{

        public String address_id;
        public String consignee;
        public String email;
        public String country;
        public String province;
        public String city;
        public String district;
        public String address;
        public String sign_building;
        public String best_time;
        public String tel;
        public String mobile;
        public String user_id;
        public String zipcode;
        public String id;
        public String province_name;
        public String city_name;
        public String district_name;
        public String audit;

        public String goods_name;
        public String num;
        public String goods_thumb;
        public String goods_img;


        public String address_name;
        public String street;
        /**
         * An int among String fields; the 0 it holds before assignment cannot be told apart from
         * an explicit 0.
         */
        public int detault;

        public String goods_unit;
        public String points_num;
        public String finish_points_num;

    }

}
