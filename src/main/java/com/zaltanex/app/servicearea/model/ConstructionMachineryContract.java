package com.zaltanex.app.servicearea.model;

import android.content.Context;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.servicearea.bean.ConstructionMachineryBean;

/**
 * Presenter and view pair for the construction machinery list. The view receives the
 * ConstructionMachineryBean the presenter loads.
 */
public class ConstructionMachineryContract {
    public interface Presenter extends BasePresenter<View> {
        /**
         * Every query argument is passed separately, including the page, the three filter ids and
         * the city.
         */
        void getConstructionMachineryData(Context context, int page, String domainId, String propertyId, String majorId, String city, String token);
    }

    public interface View extends BaseView {
        void showUpdateData(ConstructionMachineryBean constructionMachineryBean);
    }

}
