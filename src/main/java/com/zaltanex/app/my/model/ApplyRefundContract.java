/*
 * Pairs the view and presenter interfaces of the refund request screen. The presenter loads refund
 * data and submits a refund, and the view takes the answers.
 */
package com.zaltanex.app.my.model;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.my.bean.ApplyRefundBean;

public class ApplyRefundContract {

    public interface View extends BaseView {

        void showUpdateData(ApplyRefundBean applyRefundBean);

        /**
         * The two overloads differ only by bean type, so the caller picks one by the bean it
         * holds.
         */
        void showUpdateData(CommSuccessBean commSuccessBean);

        void dissProgressDialog();
    }

    public interface Presenter extends BasePresenter<View> {

        void getRefundInfo(String orderSn, String token);

        void return_order_goods_v2(String orderSn, String token);

        void getSubmitRefund(String rec_ids, String order_sn, String number, String remark, String return_type,
                             String is_report, String last_option, String imgs, String return_username, String return_mobile, String token);
    }
}
