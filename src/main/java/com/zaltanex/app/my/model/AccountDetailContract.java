/*
 * Contract for a paged account-detail request: the presenter takes page, size and token, and the
 * view gets the bean and a dialog dismissal.
 */
package com.zaltanex.app.my.model;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.my.bean.AccountDetailsBean;

public class AccountDetailContract {

    public interface View extends BaseView {

        void showUpdateData(AccountDetailsBean accountDetailsBean);
        void DissProgressDialog();

    }

    public interface Presenter extends BasePresenter<AccountDetailContract.View> {

         /**
          * Page and size come before the token and are both int, so swapping them still compiles.
          */
         void getAccountDetail(int page, int size, String token);

    }


}
