/*
 * MVP contract for an invite reward gift: the presenter loads gift details by goods id and token,
 * and confirms an exchange that also takes an address id. Results come back through
 * showGiftInfoData and showGiftSureChange.
 */
package com.zaltanex.app.home.model;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.home.bean.rewardInvite.RewardInviteGiftBean;

public class RewardInviteGiftContract {

    public interface View extends BaseView {
        void showGiftInfoData(RewardInviteGiftBean rewardInviteGiftBean);

        void showGiftSureChange(CommSuccessBean commSuccessBean);

    }

    public interface Presenter extends BasePresenter<View> {
        void getGiftData(String goodsId, String token);

        /**
         * goodsId, addressId and token are all Strings, so their order must match exactly.
         */
        void giftSureChange(String goodsId, String addressId, String token);


    }
}
