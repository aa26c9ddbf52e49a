/*
 * Contract for submitting a partner application; the view's callback takes a generic
 * CommSuccessBean rather than a dedicated result type.
 */
package com.zaltanex.app.my.model;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.bean.CommSuccessBean;

public class ApplyPartnerContract {
    public interface View extends BaseView {

        /**
         * 提交资料回调
         * @param commSuccessBean
         */
        void showUpdateData(CommSuccessBean commSuccessBean);

    }

    public interface Presenter extends BasePresenter<ApplyPartnerContract.View> {
        /**
         * Six String parameters in a fixed order, so two swapped arguments still compile.
         */
        void applyPartnerSubmit(String companyName,String userName,String mobile,
                String address,String type,String token);

    }
}
