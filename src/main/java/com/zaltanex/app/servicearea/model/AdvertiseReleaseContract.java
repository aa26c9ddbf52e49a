package com.zaltanex.app.servicearea.model;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.servicearea.bean.ServiceComboBean;

/**
 * Pairs the presenter, which loads data for a release type, with the view that receives a
 * ServiceComboBean.
 */
public class AdvertiseReleaseContract {
    public interface Presenter extends BasePresenter<View> {
        void getAdvertiseReleasData(String releaseType);
    }

    public interface View extends BaseView {
        void showUpdateData(ServiceComboBean comboBean);
    }

}
