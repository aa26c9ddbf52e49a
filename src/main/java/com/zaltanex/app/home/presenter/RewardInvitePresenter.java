/*
 * The request goes through HttpUtils with a BaseSubscriber whose only work is forwarding onNext;
 * failures stay with BaseSubscriber's inherited onError.
 */
package com.zaltanex.app.home.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.home.bean.rewardInvite.RewardInviteBean;
import com.zaltanex.app.home.model.RewardInviteModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

/**
 * Passes the reward-invite response for a token to the model given at construction.
 */
public class RewardInvitePresenter extends BasePresenter {
    /**
     * Set once by the constructor. onNext calls onSuccess on it without a null check, so it must
     * be non-null when a response comes in.
     */
    RewardInviteModel iTypeModel;

    public RewardInvitePresenter(RewardInviteModel iTypeModel) {
        this.iTypeModel = iTypeModel;
    }


    public void getRewardInviteData(String token) {

        HttpUtils.requestRewardInvitePost(token, new BaseSubscriber<RewardInviteBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(RewardInviteBean rewardInviteBean) {
                iTypeModel.onSuccess(rewardInviteBean);
            }
        });
    }
}
