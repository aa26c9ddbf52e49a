/*
 * Response holder for product filtering: data carries a page of ProductItemBean entries with
 * paging values, a brand list and category search keywords; MapBean describes a category and an
 * excavator.
 */
package com.zaltanex.app.home.bean.productscreen;

import java.io.Serializable;
import java.util.List;

/**
 * des:产品筛选接口
 */
public class ProductScreenBean implements Serializable{
	
	public int code;
	public String msg;

	public DataBean data;
	public int timestamp;

	public static class DataBean {
		public List<ProductItemBean> list;
		/**
		 * total arrives as text while limit and p are ints.
		 */
		public String total;
		public int limit;
		public int p;
		public int is_recommend;
		public List<ProductBrandItemBean> brand_list;
		public List<String> cat_search_keywords;
	}

	public static class MapBean implements Serializable{
		public CatBean cat;
		public ExcavatorBean excavator;

		public static class CatBean  implements Serializable{
			public String id;
			public Object name;
		}

		public static class ExcavatorBean implements Serializable{
			public String id;
			public Object name;
		}
	}
}
