/*
 * Holds one product's data as used by ProductDetailBean: prices, stock, flags, shipping,
 * warehouse, promotion windows, shop info, gallery, coupons and related goods, nearly all kept as
 * Strings. getTiJi parses weight, width and height and sums them. getGoods_volume and
 * getGoods_weight return an empty string in place of the literal "0.000". The type refers to
 * itself through free_shipping_tag.
 */
package com.zaltanex.app.productdetail.bean;

import com.zaltanex.app.home.bean.BargainingRecordListBean;
import com.zaltanex.app.home.bean.productscreen.ProductItemBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodsBean implements Serializable {
    /**
     * Starts as an empty list, so code can iterate it before any data arrives. Anything that
     * writes the field can still replace it, including with null.
     */
    public List<BargainingRecordListBean.DataBean> finish_bargain_user_list = new ArrayList<>();
    /**
     * These two initial values stay in place whenever nothing overwrites them: a minimum of "1"
     * and an empty string.
     */
    public String online_min_buy_num = "1";
    public String is_bursting_min_buy_num = "";
    public String brand_name;
    /**
     * active_expire_time and expire_time are longs, while the other dates and times in this class
     * are Strings.
     */
    public long active_expire_time;
    public String brand_id;
    public String goods_video;
    public String goods_id;
    public String goods_erp_sn;
    public String goods_name;
    public String goods_name_style;
    public String user_id;
    public String goods_sn;
    public String item_id;
    public String goods_spec;
    /**
     * goods_number is an int, unlike sales, warn_number and the other counts, which are Strings.
     */
    public int goods_number;
    public String sales;
    public String shop_price;
    public String shop_price_formated;
    public String goods_price;
    public String purchase_price;
    public String maintain_price;
    public String market_price;
    public String bottom_price;
    public String warn_number;
    public String goods_weight;
    public String goods_brief;
    public String goods_unit;
    public String goods_desc;
    public String desc_mobile;
    public String original_img;
    public String goods_img;
    public String goods_thumb;
    public String dealer_price;
    public String rookie_price;
    public String agents_price;
    public String is_real;
    public String extension_code;
    /**
     * is_on_sale and is_onsale are two independent fields, and nothing here keeps them equal.
     */
    public String is_on_sale;
    public String is_onsale;
    public String is_alone_sale;
    public String is_free_shipping;
    public String free_shipping_notice;
    public String integral;
    public String add_time;
    public String sort_order;
    public String warranty;
    public String is_delete;
    public String is_new;
    public String is_newdisparts;
    public String is_olddisparts;
    public String is_best;
    public String is_hot;
    public String is_new_user;
    public int is_invoice;
    public String is_rookie;
    public String is_volume;
    public String is_promote;
    public String is_distribution;
    public String bonus_type_id;
    public String last_update;
    public String goods_type;
    public String seller_note;
    public String give_integral;
    public String rank_integral;
    public String promote_price;
    public String promote_start_date;
    public String promote_end_date;
    public String sales_volume;
    public String click_count;
    public String goods_product_tag;
    public String tag_sn;
    public String tag_name;
    public String goods_shipai;
    public String is_introduce;
    public String pinyin_keyword;
    public String keywords;
    public int is_shipping;
    /**
     * is_shipping, is_outStock and is_video are ints, while most other is_ flags are Strings, so
     * checks against them differ in form (== 1 versus "1".equals).
     */
    public int is_outStock;
    public int is_video;
    public String stages;
    public String largest_amount;
    public String invoice_type;
    public String is_fav;
    public String activity_id;
    public String model_attr;
    public String model_price;
    public String model_inventory;
    public String suppliers_id;
    public String provider_name;
    public String default_shipping;
    public String cat_id;
    public String user_cat;
    public String vcode_extend;
    public String warehouse_name;
    public String warehouse_city;
    public String country;
    public String province;
    public String province_name;
    public String city;
    public String city_name;
    public String wpbgoods_id;
    public String warehouse_id;
    public String storage_location;
    public String is_bursting;
    public String bursting_start_date;
    public String bursting_end_date;
    public String bursting_num;
    public String bursting_num_min;
    public String is_xiangou;
    public String xiangou_start_date;
    public String xiangou_end_date;
    public String xiangou_num;
    public String pack_num;
    /**
     * The field's type is GoodsBean itself, so an object can nest another. Java serialization
     * writes the nested object as part of the same graph.
     */
    public GoodsBean free_shipping_tag;
    public String kc_notice_more;
    public String kc_notice;
    public int is_bargain;
    public String buyer_reading_pic;
    public Object is_check;
    public String stages_rate;
    public String is_fullcut;
    /**
     * Untyped list, so elements come back as whatever the reader produced and need casting.
     */
    public List<?> link_goods;
    public String linked_goods_id;
    public String tid;
    public String bid;
    public String id;
    public String status;
    public String remark;
    public String name_extend;
    public String origin_place;
    public String group_number;
    public String dis_commission;
    public String comment_num;
    public String comments_number;
    public String store_best;
    public String store_hot;
    public String store_new;
    public String sync_goods_time;
    public String sync_num_time;
    public String sync_price_time;
    public long expire_time;

    public String delivery_str;
    public String bar_code;            //商品条形码
    public String goods_origin_sn;        //商品原货号


    public String goods_length;    //商品长
    public String goods_height;
    public String freight;            //运费
    public String shipping_fee;
    public String tax_rate;
    public String tax_rate_price;
    public String goods_volume;    //商品体积
    public String goods_width;     //商品宽
    public String goods_suttle;
    public String produce_time_dsc; //生产时间
    public String wg_id;
    public String is_allocate;


    /**
     * Shop, gallery, coupon, warehouse and related-goods data are nested beans from this package,
     * except warehouse_goods_wholesale, which holds ProductItemBean and finish_bargain_user_list,
     * which holds BargainingRecordListBean.DataBean from the home package.
     */
    public ShopinfoBean shopinfo;
    public List<GoodsgalleryBean> goodsgallery;
    public List<?> comment;
    public List<String> give_tag;
    public List<OrderCouponsBean> coupons;
    public List<GoodsWarehouseBean> other_warehouse_goods;
    public List<ProductItemBean> warehouse_goods_wholesale;
    public int zhekou;
    public int is_agent;
    public List<GoodsNewGoodsBean> new_goods;
    public String onsale_price;
    public String onsale_start_date;
    public String onsale_end_date;
    public String shop_name;
    public String ru_id;
    public String shop_id;
    public String shop_type;
    public GoodsServiceShopInfoBean service_shop_info;
    public String review_status;
    public String review_content;
    /**
     * service_tag, excavator_list and new_goods all use GoodsNewGoodsBean as their element type.
     */
    public List<GoodsNewGoodsBean> service_tag;
    public List<GoodsNewGoodsBean> excavator_list;
    public int is_plus;//是否是plus会员
    public int jiesheng;


    /**
     * 重量、宽度与高度之和
     *
     * @return
     */
    public double getTiJi() {
        // Reads the raw fields, not the filtering getters, so a weight of "0.000" counts as 0.0.
        // For example, weight "1.5", width "2" and height "0.5" give 4.0. A null field makes
        // parseDouble throw NullPointerException, and text such as "" throws
        // NumberFormatException, so all three must hold numbers before this is called.
        return Double.parseDouble(goods_weight) + Double.parseDouble(goods_width) + Double.parseDouble(goods_height);
    }

    /**
     * 过滤体积
     *
     * @return
     */
    public String getGoods_volume() {
        // Only the exact text "0.000" is filtered. "0", "0.00" and "0.0000" pass through
        // unchanged. The constant comes first, so a null field returns null instead of throwing.
        if ("0.000".equals(goods_volume)) {
            return "";
        }
        return goods_volume;
    }

    /**
     * 过滤重量
     *
     * @return
     */
    public String getGoods_weight() {
        // Same rule as getGoods_volume: only "0.000" becomes "" and null stays null. getTiJi does
        // not use this getter.
        if ("0.000".equals(goods_weight)) {
            return "";
        }
        return goods_weight;
    }
}
