package com.zaltanex.app.my.model;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.my.bean.ApplyRefundBean;

public class ApplyRefundContract {

    public interface View extends BaseView {

        void showUpdateData(ApplyRefundBean applyRefundBean);

        void showUpdateData(CommSuccessBean commSuccessBean);

        void dissProgressDialog();
    }

    public interface Presenter extends BasePresenter<View> {

        void getRefundInfo(String uid, String order_id);

        void return_order_goods_v2(String key, String ordergoods_id);

        void getSubmitRefund(String uid, String order_id, String refund_type, String refund_amount, String buyer_message,
                             String pic1, String pic2, String pic3, String logistics_no, String express, String order_goods_id);
    }
}
