/*
 * Requests the reward-invite change list for a token and shows it on the attached view; the null
 * check drops a reply that arrives after detachView.
 */
package com.zaltanex.app.home.presenter;

import com.zaltanex.app.home.bean.rewardInvite.RewardInviteChangeListBean;
import com.zaltanex.app.home.model.RewardInviteChangeListContract;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class RewardInviteChangeListPresenterImpl implements RewardInviteChangeListContract.Presenter{
    private RewardInviteChangeListContract.View mView;

    @Override
    public void attachView(RewardInviteChangeListContract.View mView) {
        this.mView=mView;
    }

    @Override
    public void detachView() {
        mView=null;
    }

    @Override
    public void getChangeListData(String token) {
        // The token goes through unchanged. With no onError override, failures are handled by
        // BaseSubscriber alone and the view is not told.
        HttpUtils.requestRewardInviteChangeListPost(token,new BaseSubscriber<RewardInviteChangeListBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(RewardInviteChangeListBean changeListBean) {
                if (RewardInviteChangeListPresenterImpl.this.mView != null) {
                    RewardInviteChangeListPresenterImpl.this.mView.showUpdateData(changeListBean);
                }
            }
        });
    }
}
