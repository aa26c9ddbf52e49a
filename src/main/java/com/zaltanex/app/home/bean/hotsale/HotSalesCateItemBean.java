/*
 * One goods entry inside a hot-sales category, with its id, serial number, name, two images and
 * sales volume, all as text.
 */
package com.zaltanex.app.home.bean.hotsale;

import java.io.Serializable;

public class HotSalesCateItemBean implements Serializable {
	
	public String goods_id;
	public String goods_thumb;
	public String goods_sn;
	public String goods_name;
	public String goods_img;
	public String sales_volume;
}
