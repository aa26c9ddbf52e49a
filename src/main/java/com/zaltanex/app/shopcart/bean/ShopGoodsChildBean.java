/*
 * Serializable model of one goods entry in a cart shop, made mostly of string fields for ids,
 * prices, attributes and flags. Selection is held in three separate places: the is_checked field,
 * the isCheck flag behind getCheck and setCheck, and the int selected read by isChecked(). Setting
 * one of these leaves the other two unchanged.
 */
package com.zaltanex.app.shopcart.bean;

import com.zaltanex.app.home.bean.productscreen.ProductItemBean;
import com.zaltanex.app.productdetail.bean.OrderCouponsBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopGoodsChildBean implements Serializable {
    public String rec_id;
    public String goods_id;
    public String ru_id;
    public String goods_number;
    public String goods_num;
    public String goods_attr;
    public String can_handsel;
    public String area_id;
    public String group_id;
    public String stages_qishu;
    public String is_gift;
    public String is_shipping;
    public String shop_price;
    public String dealer_price;
    public String wholesale_price;
    public String goods_sn;

    public String goods_name;
    public String goods_thumb;
    public boolean is_checked;
    public boolean isCheck = false;



    /**
     * Selection as an int: 0 means unselected, and any other value, such as 1 or 2, makes
     * isChecked() return true.
     */
    private int selected = 0;
    
    public boolean getCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    /**
     * Derived only from selected; it ignores is_checked and isCheck.
     */
    public boolean isChecked() {
        return selected != 0;
    }

    public String is_recommended;
    public String brand_name;
    public String warehouse_id;
    public String extension_code;
    public String is_rookie;
    public String maintain_price;
    public String freight;
    public String shopping_fee;
    public String shipping_fee;
    public String agents_price;
    public String goods_unit;
    public String market_price; // 市场价
    public String add_time;

    /**
     * Both lists start empty rather than null.
     */
    public List<OrderCouponsBean> coupon_threshold = new ArrayList<>();
    public List<ProductItemBean> warehouse_goods_wholesale = new ArrayList<>();



    public  Object session_id;
    public  String product_id;
    public  String user_id;
    public  String take_time;
    public  String model_attr;
    public  String is_real;
    public  String  goods_attr_id;

    public String activity_price;
    public String is_bargain;
    public String wpbgoods_id;
    public String is_purchase_msg;
    public int is_purchase;
    public String is_disable_coupons;



    public String rec_type;
    public String tid;
    public int is_buy;
    public String bursting_num;
    public String bursting_num_min;

    public String is_bursting_min_buy_num;
    public String is_bursting;
    public String goods_price;
    public String is_onsale;
    public String parent_id;
    public String store_id;
    public String store_mobile;

    public String plus_price;


    /**
     * Starts as false.
     */
    public boolean isCanClick = false;



}
