package com.zaltanex.app.my.model;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.my.bean.FundsManagementBean;

public class FundsManagContract {

    public interface View extends BaseView {


        void showUpdateData(FundsManagementBean fundsManagementBean);

    }

    public interface Presenter extends BasePresenter<View> {

         /**
          * Keyed by the token; the result is delivered to the View as FundsManagementBean.
          */
         void getFundsManagInfo(String token);

    }


}
