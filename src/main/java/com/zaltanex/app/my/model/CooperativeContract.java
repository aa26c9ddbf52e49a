/*
 * Pairs the view and presenter interfaces of the cooperation application: the presenter queries
 * earlier data and applies, and the view has one method for each answer bean.
 */
package com.zaltanex.app.my.model;

import android.content.Context;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.my.bean.CooperativeQueryBean;

public class CooperativeContract {

    public interface View extends BaseView {

        void showQueryInfoData(CooperativeQueryBean queryBean);

        void showUpdateData(CommSuccessBean commSuccessBean);
    }

    public interface Presenter extends BasePresenter<View> {

        void queryInfo(String token);

        /**
         * The nineteen values after the context are all strings in one fixed order, with token
         * last, so implementers and callers must keep that order.
         */
        void requestApplyCooperativeByPost(Context mContext, String provinceId, String cityId, String districtId, String companyName, String companyProfile, String selfownedBrand, String actingBrand, String salesModel, String mobilePhone, String linkman, String companyMail, String corporateImage, String certificatesImage, String dealerNum, String directuserNum, String peruserNum, String marketNum, String technologyNum, String token);
    }
}
