/*
 * Response holder listing reward records, each with the recipient's name, address and mobile, the
 * goods received and its shipping progress. shipping_status is text, so compare it with "1" to "5"
 * as strings, not ints.
 */
package com.zaltanex.app.home.bean.rewardInvite;

import java.io.Serializable;
import java.util.List;

public class RewardInviteChangeListBean implements Serializable{
	

	public int code;
	public String msg;
	public Object map;
	public int timestamp;

	public List<DataBean> data;

	public static class DataBean implements Serializable{
		public String id;
		public String user_id;
		public String user_name;
		public String consignee;
		public String province;
		public String city;
		public String district;
		public String address;
		public String mobile;
		public String invit_time;
		public String goods_id;
		public String goods_name;
		public String goods_number;
		/**
		 * 1待发货
		 * 2已发货
		 * 3错误地址
		 * 4取消
		 * 5完成
		 */
		public String shipping_status;
		public String shipping_time;
		public String over_time;
		/**
		 * shipping_id, shipping_name and invoice_no are untyped Objects and may be null or any
		 * kind of value.
		 */
		public Object shipping_id;
		public Object shipping_name;
		public Object invoice_no;
	}
}
