/*
 * Goods record shared by product lists and the cart, with identity, prices, stock, shop,
 * warehouse, brand, promotion and media fields plus local state. Most values are text, some flags
 * are ints, and check, isCanClick and isCheck are booleans that start as false.
 */
package com.zaltanex.app.home.bean.productscreen;

import java.io.Serializable;
import java.util.List;

/**
 * des:左边部分--商品列表
 */
public class ProductItemBean implements Serializable{
	
	public String add_time;
	public String sort_order;
	/**
	 * sales_volume is typed Object and may hold any kind of value; check its runtime type before
	 * use.
	 */
	public Object sales_volume;
	public String cat_id;
	public boolean check;//购物车是否选中 ,true为选中 false 没选中
	public String is_show;
	public String goods_sn;
	public String goods_name;
	/**
	 * goods_number and shop_price start as "0" and "0.00" rather than null, so parsing them on a
	 * new instance does not meet null.
	 */
	public String goods_number = "0";
	public String goods_thumb;
	public String goods_spec;
	public String shop_price = "0.00";
	public String market_price;
	public String agents_price;
	public String goods_unit;
	public String keywords;
	public String pinyin_keyword;
	public String free_shipping_notice;
	public String is_free_shipping;
	/**
	 * promote_price is an int, unlike the String prices around it, so it can hold only whole
	 * amounts.
	 */
	public int promote_price;
	public String promote_start_date;
	public String promote_end_date;
	public String is_bursting;
	public String is_bursting_min_buy_num;
	public String shop_id;
	public String shop_name;
	public String ru_id;
	public String brand_id;
	public String warehouse_id;
	public String warehouse_name;
	public String wg_id;
	public String is_open;
	public String brand_logo;
	public String brand_name;
	public String excavator_id;
	/**
	 * warehouse_goods_wholesale and excavator_list nest items of this same class, so a record can
	 * contain child records to any depth.
	 */
	public List<ProductItemBean> warehouse_goods_wholesale;
	public String is_onsale;
	/**
	 * active_price and activity_price also default to "0.00".
	 */
	public String active_price="0.00";
	public String activity_price="0.00";
	public int is_ad;
	public String touch_icon;
	public List<ProductItemBean> excavator_list;
	public String excavator_icon;
	public String excavator_name;
	public String excavator_alias_name;
	public String excavator_desc;
	public int is_video;
	public String goods_video;
	public String delivery_str;  //配送方式
	public String coupon_str;    //优惠券
	public String kc_notice;     //库存说明
	public String kc_notice_more;//库存说明更多
	public String is_specoal;    //是否非官方,1是
	public int is_outStock;      //是否缺货商品
	public int is_buy;
	public boolean isCanClick;
	public boolean isCheck;
	public String is_bargain;   //新人专享1,不是0 是

	public String is_give;//是否是赠送，0为不是赠送，1为赠送
	public String city_name;//城市名称
	public int is_over;//是否过期，1为过期
	public String sales;
	public String produce_time_dsc;//生产日期
	public String is_joinalliance;
	public String online_min_buy_num;
	public String wholesale_num;
	public String wholesale_price;
	public String wpbbradn_id;
	public String parent_id;
	public String is_recommend;
	public String goods_id;

	public String id;


	public String rec_id;
	public String onsale_end_date;//后包上架结束时间
	public String onsale_price;//后包上架的价格
	public String onsale_start_date;//后包上架开始时间
	public String is_official;//是否官方
	public String storage_location;
}
