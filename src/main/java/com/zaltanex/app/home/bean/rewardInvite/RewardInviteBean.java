/*
 * Response holder for the invite-reward page: data tells whether the user is logged in, gives
 * invite counts in invit_info, the rewards in goods_list, the rule text, the invite code and
 * HomeMainItemBean ads.
 */
package com.zaltanex.app.home.bean.rewardInvite;

import com.zaltanex.app.home.bean.HomeMainItemBean;

import java.io.Serializable;
import java.util.List;

public class RewardInviteBean implements Serializable{
	
	public int code;
	public String msg;
	public int timestamp;
	public DataBean data;

	public static class DataBean implements Serializable{
		/**
		 * is_login is an int flag, not a boolean.
		 */
		public int is_login;

		public InvitInfo invit_info;
		public List<RewardInviteItemBean> goods_list;
		public String invit_rule;

		public String invit_code;
		public List<HomeMainItemBean> invit_ads;
		public static class InvitAdsBean {
			public String ad_id;
			public String position_id;
			public String media_type;
			public String ad_name;
			public String ad_code;
			public String ad_url;
			public String rnd;
			public String ad_type;
			public String para_id;
			public String para_name;
			public String ad_width;
			public String ad_height;
			public String position_name;
			public String ad_appletlink;
		}

		public static class InvitInfo implements Serializable {
			public String id;
			public String user_id;
			/**
			 * The invit counts are strings; convert them before comparing or adding, and guard
			 * against null or empty values.
			 */
			public String invit_total;
			public String invit_getnum;
			public String invit_use_getnum;
			public String parent_id;
			public String inviter_time;
		}
	}
}
