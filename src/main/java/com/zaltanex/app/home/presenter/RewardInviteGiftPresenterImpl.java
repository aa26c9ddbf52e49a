/*
 * Backs a reward-invite gift screen: getGiftData loads one gift's details by goodsId, and
 * giftSureChange submits the exchange of that gift to an address. Both results go to the attached
 * view and are dropped once detachView has cleared it. Neither method checks its arguments or
 * tracks a request in flight, so calling giftSureChange twice sends two exchange requests.
 */
package com.zaltanex.app.home.presenter;

import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.home.bean.rewardInvite.RewardInviteGiftBean;
import com.zaltanex.app.home.model.RewardInviteGiftContract;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class RewardInviteGiftPresenterImpl implements RewardInviteGiftContract.Presenter {

    /**
     * Held between attachView and detachView; both callbacks read it when the reply arrives, not
     * when the request is sent.
     */
    private RewardInviteGiftContract.View mView;

    @Override
    public void attachView(RewardInviteGiftContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void getGiftData(String goodsId, String token) {

        // goodsId and token go out unchanged, and the reply fills the gift details through
        // showGiftInfoData.
        HttpUtils.requestRewardInviteGiftInfoPost(goodsId,token,new BaseSubscriber<RewardInviteGiftBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(RewardInviteGiftBean rewardInviteGiftBean) {
                if (RewardInviteGiftPresenterImpl.this.mView != null) {
                    RewardInviteGiftPresenterImpl.this.mView.showGiftInfoData(rewardInviteGiftBean);
                }
            }
        });
    }

    @Override
    public void giftSureChange(String goodsId, String addressId, String token) {

        // The exchange sends goodsId, addressId and token as given, and its result comes back as a
        // CommSuccessBean through showGiftSureChange. Neither request overrides onError.
        HttpUtils.requestRewardInviteGiftSureChangePost(goodsId,addressId,token,new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CommSuccessBean doubleGiftSureChangeBean) {
                if (RewardInviteGiftPresenterImpl.this.mView != null) {
                    RewardInviteGiftPresenterImpl.this.mView.showGiftSureChange(doubleGiftSureChangeBean);
                }
            }
        });
    }
}
