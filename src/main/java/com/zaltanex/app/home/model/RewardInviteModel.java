/*
 * Single callback that hands a RewardInviteBean result to its implementer.
 */
package com.zaltanex.app.home.model;

import com.zaltanex.app.home.bean.rewardInvite.RewardInviteBean;

public interface RewardInviteModel {

    void onSuccess(RewardInviteBean bean);

}
