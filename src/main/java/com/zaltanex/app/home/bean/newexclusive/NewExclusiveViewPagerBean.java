/*
 * Response holder for exclusive-goods pages: data carries two HomeMainItemBean lists, list1186 and
 * list1187, plus a list of RegionBean entries.
 */
package com.zaltanex.app.home.bean.newexclusive;

import com.zaltanex.app.common.Bean.RegionBean;
import com.zaltanex.app.home.bean.HomeMainItemBean;

import java.io.Serializable;
import java.util.List;

/**
 * des:新人专享/品牌专享 3个分类接口
 */
public class NewExclusiveViewPagerBean implements Serializable{
	
	public int code;
	public String msg;

	public DataBean data;

	public static class DataBean {
		public List<HomeMainItemBean> list1186;
		public List<HomeMainItemBean> list1187;
		public List<RegionBean> region;
	}
}
