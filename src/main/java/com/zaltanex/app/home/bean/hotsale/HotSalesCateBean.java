/*
 * Response holder for the hot-sales categories: code and msg carry the status, and data lists
 * categories, each with an alias name, a parent id and its goods.
 */
package com.zaltanex.app.home.bean.hotsale;

import java.io.Serializable;
import java.util.List;

/**
 * des:爆款热销 3个分类接口
 */
public class HotSalesCateBean implements Serializable{
	

	public int code;
	public String msg;

	public List<DataBean> data;

	public static class DataBean implements Serializable {
		public String id;
		public String cat_alias_name;
		public String parent_id;
		public List<HotSalesCateItemBean> goods_list;
	}
}
