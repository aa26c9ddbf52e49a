package com.zaltanex.app.my.model;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.my.bean.RefundDetailBean;

public class QueryRefundDetailContract {

    public interface View extends BaseView {


        void showUpdateData(RefundDetailBean refundDetailBean);

    }

    public interface Presenter extends BasePresenter<View> {

         /**
          * Takes the ret id and the token; the result arrives as a RefundDetailBean.
          */
         void getRefundDetail(String retId, String token);

    }


}
