/*
 * One goods row of a list page, as held in NewExclusiveBottomBean.DataBean.list, with several
 * alternative prices, stock, shop and location data, all as text.
 */
package com.zaltanex.app.home.bean.newexclusive;

import java.io.Serializable;

/**
 * des:新人专享/品牌专享--列表接口
 */
public class NewExclusiveListItemBean implements Serializable{
	
	public String goods_id;
	public String goods_thumb;
	public String goods_sn;
	public String goods_name;
	/**
	 * Dealer, maintain, rookie, shop, onsale and purchase prices are separate fields; none is
	 * derived from another here.
	 */
	public String dealer_price;
	public String maintain_price;
	public String promote_end_date;
	public String promote_start_date;

	public String brand_id;
	public String brand_name;
	public String goods_number;
	public String cat_id;
	public String rookie_price;
	public String is_free_shipping;
	public String ru_id;
	public String shop_price;
	public String city_name;        //地区
	public String distance;         //距离
	public String onsale_end_date;  //上架时间（结束）
	public String onsale_price;     //专享价
	public String onsale_start_date;//上架时间（开始）
	public String shop_name;        //店铺名称
	public String storage_location; //产地
	public String goods_spec;       //规格
	public String purchase_price;   //供货价格
	public String sales_volume;     //销量
	/**
	 * lat and lng are strings; parse both before any distance math, and treat null or empty as no
	 * position.
	 */
	public String lat;           //纬度
	public String flag;          //商品角标
	public String lng;           //经度
}
