package com.zaltanex.app.servicearea.model;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.servicearea.bean.EnterpriseProfileBean;

/**
 * Presenter loads a profile by enterprise id and user id. The view shows the resulting
 * EnterpriseProfileBean.
 */
public class EnterpriseProfileContract {
    public interface Presenter extends BasePresenter<View> {
        void getEnterpriseProfileData(String enterpriseId, String userId);
    }

    public interface View extends BaseView {
        void showUpdateData(EnterpriseProfileBean enterpriseProfileBean);
    }

}
