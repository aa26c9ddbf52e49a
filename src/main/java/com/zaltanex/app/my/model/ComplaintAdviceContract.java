/*
 * Contract for sending complaint or advice text; the view receives a CommSuccessBean.
 */
package com.zaltanex.app.my.model;

import android.content.Context;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.bean.CommSuccessBean;

public class ComplaintAdviceContract {


    public interface View extends BaseView {

        void showUpdateData(CommSuccessBean commSuccessBean);

    }

    public interface Presenter extends BasePresenter<View> {
        /**
         * The Context comes first and the token last; the two text values between them are both
         * Strings.
         */
        void setComplaintAdvice(Context context, String companyDesc, String storesMaintain, String token);


    }


}
