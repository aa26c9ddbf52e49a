/*
 * Response holder for the hot-sales page: beside code and msg, data carries two lists of
 * HomeMainItemBean, list1188 and list1189.
 */
package com.zaltanex.app.home.bean.hotsale;

import com.zaltanex.app.home.bean.HomeMainItemBean;

import java.io.Serializable;
import java.util.List;

/**
 * des:爆款热销接口
 */
public class HotSalesIndexadBean implements Serializable{
	
	public int code;
	public String msg;

	public DataBean data;

	public static class DataBean {
		public List<HomeMainItemBean> list1188;
		public List<HomeMainItemBean> list1189;

	}
}
