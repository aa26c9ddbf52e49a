package com.zaltanex.app.my.model;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.my.bean.RemainEvaluateBean;

public class RemainEvaluateContract {

    public interface View extends BaseView {


        void showUpdateData(RemainEvaluateBean remainEvaluateBean);
        void DissProgressDialog();

    }

    public interface Presenter extends BasePresenter<View> {

         /**
          * Paged by int page and limit, keyed by token rather than user id.
          */
         void getRemainEvaluateData(int page, int limit, String token);

    }


}
