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
         * Every query argument is passed separately, including the page count, search content and
         * the three region names.
         */
        void getConstructionMachineryData(Context context, int pageCount, String content, String province, String nowCityName, String nowCountyName, String type);
    }

    public interface View extends BaseView {
        void showUpdateData(ConstructionMachineryBean constructionMachineryBean);
    }

}
