/*
 * Gift record with id, name, two images and consume_invit, used by RewardInviteBean and
 * RewardInviteGiftBean.
 */
package com.zaltanex.app.home.bean.rewardInvite;

import java.io.Serializable;

public class RewardInviteItemBean implements Serializable{
	
	public String invit_goods_id;
	public String goods_name;
	public String thumb_img;
	public String original_img;
	public String consume_invit;
}
