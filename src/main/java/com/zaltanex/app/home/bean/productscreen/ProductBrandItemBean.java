/*
 * Brand entry; the only constructor sets brand_id and brand_name and leaves id null, and the class
 * has no no-argument constructor.
 */
package com.zaltanex.app.home.bean.productscreen;

import java.io.Serializable;

/**
 * des:左边部分品牌列表集合
 */
public class ProductBrandItemBean implements Serializable{
	
	public ProductBrandItemBean(String brand_id, String brand_name) {
		this.brand_id = brand_id;
		this.brand_name = brand_name;
	}

	public String id;
	public String brand_id;
	public String brand_name;
}
