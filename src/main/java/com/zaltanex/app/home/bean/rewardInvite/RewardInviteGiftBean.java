/*
 * Response holder for claiming an invite reward: data pairs the chosen gift, as a
 * RewardInviteItemBean, with a delivery address in AddressBean. The map field accepts a list of
 * any element type. GoodsBean describes a fuller gift record with prices, images, timestamps and
 * stock counts.
 */
package com.zaltanex.app.home.bean.rewardInvite;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RewardInviteGiftBean implements Serializable{
	
	public int code;
	public String msg;
	public int timestamp;
	public List<?> map;
	public DataBean data;

	public static class DataBean implements Serializable {
		public RewardInviteItemBean goods;
		public AddressBean address;


		public static class AddressBean {
			public String address_id;
			public String user_id;
			public String address_name;
			public String consignee;
			public String email;
			public String country;
			public String province;
			public String city;
			public String district;
			public String district_name;
			public String street;
			public String address;
			public String zipcode;
			public String tel;
			public String mobile;
			public String best_time;
			public String sign_building;
			public String province_name;
			public String city_name;
			public String audit;
			/**
			 * The JSON key default is a Java keyword, so Gson's SerializedName maps it onto
			 * defaultX; without the annotation Gson would look for a key named defaultX instead.
			 */
			@SerializedName("default")
			public int defaultX;
		}

		public static class GoodsBean {
			public String invit_goods_id;
			public String goods_name;
			public String thumb_img;
			public String original_img;
			public String watermark_img;
			public String original_price;
			public String goods_price;
			public Object up_time;
			public String add_time;
			public String del_time;
			public String review_status;
			public String is_show;
			public String sort;
			public String max_get_nuber;
			public String goods_desc;
			public String goods_number;
			public String consume_invit;
		}
	}
}
