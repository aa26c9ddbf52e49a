package com.zaltanex.app.servicearea.model;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.servicearea.bean.EnterpriseProfileBean;

/**
 * Presenter loads a profile by its id. The view shows the resulting
 * EnterpriseProfileBean.
 */
public class EnterpriseProfileContract {
    public interface Presenter extends BasePresenter<View> {
        void getEnterpriseProfileData(String id, String token);
    }

    public interface View extends BaseView {
        void showUpdateData(EnterpriseProfileBean enterpriseProfileBean);
    }

}
