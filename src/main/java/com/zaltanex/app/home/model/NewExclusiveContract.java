package com.zaltanex.app.home.model;

import android.content.Context;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.home.bean.newexclusive.NewExclusiveBottomBean;
import com.zaltanex.app.home.bean.newexclusive.NewExclusiveViewPagerBean;

public class NewExclusiveContract {


    /**
     * Pager and grid results come through separate callbacks, so they may arrive in either order.
     */
    public interface View extends BaseView {
        void showUpdateViewPager(NewExclusiveViewPagerBean newExclusiveVpBean);

        void showUpdateGrid(NewExclusiveBottomBean newExclusiveBottomBean);

    }

    public interface Presenter extends BasePresenter<View> {
        void getViewPager();

        /**
         * Paged grid request with filters. The sort fields, location and province are Strings and
         * are passed on as given.
         */
        void getGridView(Context mContext, int curPage, int pageSize, String order, String sort, String lat, String lng, String province, String token);

    }
}
