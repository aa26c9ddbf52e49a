/*
 * Response holder for a paged goods list: data pairs the paging details in page_info with the
 * NewExclusiveListItemBean entries of that page.
 */
package com.zaltanex.app.home.bean.newexclusive;

import com.zaltanex.app.common.Bean.PageInfoBean;

import java.io.Serializable;
import java.util.List;

public class NewExclusiveBottomBean implements Serializable{
	
	public int code;
	public String msg;
	public DataBean data;

	public static class DataBean implements Serializable{
		public PageInfoBean page_info;
		public List<NewExclusiveListItemBean> list;
	}
}
