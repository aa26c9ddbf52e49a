/*
 * Serializable holder of the text parameters attached to an ad, such as category, shop, goods and
 * brand ids, their names, a url, a search value and a province code.
 */
package com.zaltanex.app.home.bean.ad;

import java.io.Serializable;

public class AdParamsBean implements Serializable{
	
	public String cat_id;
	public String shopid;
	public String bursting_type_id;
	public String service_id;
	public String onsale_id;
	public String excavator_id;
	public String brand_name;
	public String cat_name;
	public String url;
	public String id;
	public String aid;
	public String goods_id;
	public String shop_id;
	public String brand_id;
	public String excavator_name;
	public String search_value;
	public String province_code;
}
