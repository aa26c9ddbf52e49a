package com.zaltanex.app.home.model;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.home.bean.rewardInvite.RewardInviteChangeListBean;

/**
 * MVP contract that loads the reward change list for a token.
 */
public class RewardInviteChangeListContract {

    public interface View extends BaseView {

        void showUpdateData(RewardInviteChangeListBean changeListBean);

    }

    public interface Presenter extends BasePresenter<View> {

        void getChangeListData(String token);

    }
}
