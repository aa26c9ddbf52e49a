/*
 * Full goods record for one grid cell, with stock, pricing, promotion, flash-sale, purchase-limit,
 * shipping, origin, sync and model data. Nearly every value is kept as a String whatever it means,
 * so callers convert numbers, flags and dates themselves. Any field that is never set stays null,
 * so each conversion needs a null check first.
 */
package com.zaltanex.app.home.bean.newexclusive;

import java.io.Serializable;

public class NewExclusiveGridItemBean implements Serializable{
	
	public String item_id;
	public String tid;
	public String bid;
	/**
	 * is_check is typed Object, so it keeps whatever kind of value is set on it; callers must
	 * check its runtime type before casting.
	 */
	public Object is_check;
	public String bar_code;
	public String suppliers_id;
	public String default_shipping;
	public String goods_id;
	public String cat_id;
	public String user_id;
	public String goods_sn;
	public String goods_name;
	public String goods_name_style;
	public String click_count;
	public String brand_id;
	public String brand_name;
	public String provider_name;
	public String goods_number;
	public String goods_weight;
	/**
	 * The price fields below are text: Double.parseDouble throws NumberFormatException on an empty
	 * string and NullPointerException on null, so guard both before converting; for example
	 * "12.50" parses to 12.5.
	 */
	public String market_price;
	public String dealer_price;
	public String shop_price;
	public String promote_price;
	public String goods_type;
	/**
	 * Promotion start and end dates are stored as text in whatever form the source supplies;
	 * nothing here parses them.
	 */
	public String promote_start_date;
	public String promote_end_date;
	public String warn_number;
	public String keywords;
	public String goods_brief;
	public String goods_thumb;
	public String goods_img;
	public String original_img;
	public String is_real;
	public String extension_code;
	public String is_on_sale;
	public String is_alone_sale;
	public String is_shipping;
	public String shipping_fee;
	public String integral;
	public String add_time;
	public String sort_order;
	public String is_delete;
	public String is_best;
	public String is_new;
	public String is_hot;
	public String is_promote;
	public String stages;
	/**
	 * The is_bursting group holds a flag, two counts and a start and end date, all as text.
	 */
	public String is_bursting;
	public String bursting_num;
	public String bursting_num_min;
	public String bursting_start_date;
	public String bursting_end_date;
	public String is_xiangou;
	public String is_volume;
	public String xiangou_num;
	public String xiangou_start_date;
	public String xiangou_end_date;
	public String bonus_type_id;
	public String last_update;
	public String rank_integral;
	public String sales_volume;
	public String store_hot;
	public String store_new;
	public String store_best;
	public String user_cat;
	public String is_distribution;
	public String storage_location;
	public String maintain_price;
	public String purchase_price;
	public String largest_amount;
	public String goods_desc;
	public String desc_mobile;
	public String linked_goods_id;
	public String pinyin_keyword;
	public String goods_shipai;
	public String review_content;
	public String review_status;
	public String rookie_price;
	public String is_rookie;
	public String is_fullcut;
	public String stages_rate;
	public String is_olddisparts;
	public String onsale_price;
	public String is_onsale;
	public String onsale_start_date;
	public String onsale_end_date;
	public String goods_origin_sn;
	public String is_newdisparts;
	public String give_integral;
	public String goods_volume;
	public String goods_suttle;
	public String freight;
	public String goods_length;
	public String goods_width;
	public String goods_height;
	public String origin_place;
	public String country;
	public String province;
	public String province_name;
	public String city;
	public String city_name;
	public String sync_goods_time;
	public String sync_price_time;
	public String sync_num_time;
	public String warranty;
	public String goods_erp_sn;
	public String dis_commission;
	public String comments_number;
	public String seller_note;
	public String goods_product_tag;
	public String shop_type;
	public String name_extend;
	public String vcode_extend;
	public String is_allocate;
	public String goods_spec;
	public String goods_unit;
	public String model_attr;
	public String model_inventory;
	public String model_price;
	public String group_number;
	public String comment_num;
}
