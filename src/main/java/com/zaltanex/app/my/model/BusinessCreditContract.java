/*
 * Contract for a paged business-credit request whose result reaches the view as a
 * BusinessCreditBean.
 */
package com.zaltanex.app.my.model;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.my.bean.BusinessCreditBean;

public class BusinessCreditContract {

    public interface View extends BaseView {


        void showUpdateData(BusinessCreditBean businessCreditBean);
        void DissProgressDialog();

    }

    public interface Presenter extends BasePresenter<BusinessCreditContract.View> {

         /**
          * Same name and int, int, String shape as AccountDetailContract's method, but bound to
          * this view.
          */
         void getAccountDetail(int page,int size, String token);

    }


}
