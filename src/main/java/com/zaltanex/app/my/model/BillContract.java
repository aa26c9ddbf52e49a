/*
 * Contract for listing bills and clearing one or all of them, each kind of result having its own
 * view callback.
 */
package com.zaltanex.app.my.model;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.my.bean.BillBean;

public class BillContract {

    public interface View extends BaseView {


        void showUpdateData(BillBean billBean);

        /**
         * Answers a single-bill clear, kept apart from clearAllBillSuccess though both take a
         * CommSuccessBean.
         */
        void clearBillSuccess(CommSuccessBean commSuccessBean);

        void clearAllBillSuccess(CommSuccessBean commSuccessBean);

        void DissProgressDialog();

    }

    public interface Presenter extends BasePresenter<BillContract.View> {

         void getBill(String token);
         /**
          * Needs the rec id as well; clearAllBill takes the token alone.
          */
         void clearSingeBill(String recId,String token);
         /**
          * Needs only the token, with no rec id.
          */
         void clearAllBill(String token);

    }


}
