package com.zaltanex.app.servicearea.model;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.servicearea.bean.ServiceComboBean;

/**
 * Pairs the presenter, which loads the release packages, with the view that receives a
 * ServiceComboBean.
 */
public class AdvertiseReleaseContract {
    public interface Presenter extends BasePresenter<View> {
        void getAdvertiseReleasData(String token);
    }

    public interface View extends BaseView {
        void showUpdateData(ServiceComboBean comboBean);
    }

}
