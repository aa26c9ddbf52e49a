package com.zaltanex.app.my.model;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.my.bean.ApplyServiceBean;

public class ApplyServiceContract {
    public interface View extends BaseView {

        void showUpdateData(ApplyServiceBean applyServiceBean);

    }

    public interface Presenter extends BasePresenter<ApplyServiceContract.View> {
        /**
         * Keyed by the token; the View's showUpdateData takes the matching ApplyServiceBean.
         */
        void getServiceInfo(String token);

    }
}
