/*
 * Contract for submitting an evaluation; the view receives a CommSuccessBean and a dialog-dismiss
 * call.
 */
package com.zaltanex.app.my.model;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.bean.CommSuccessBean;

public class EvaluateDetailContract {

    public interface View extends BaseView {

        void showUpdateData(CommSuccessBean commSuccessBean);
        void DissProgressDialog();

    }

    public interface Presenter extends BasePresenter<View> {
        /**
         * Eight String parameters, so their order must match exactly; a swap will not fail to
         * compile.
         */
        void submitEvaluate(String commentRank, String content, String orderId, String goodsId, String impression, String recId, String imgs, String token);


    }


}
