/*
 * MVP contract for a goods clearance screen: the presenter loads a view-pager banner and a paged
 * grid filtered by keyword. The view receives each result through its own callback.
 */
package com.zaltanex.app.home.model;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.home.bean.GoodClearanceVpBean;
import com.zaltanex.app.home.bean.newexclusive.NewExclusiveGridBean;

public class GoodClearanceContract {

    public interface View extends BaseView {
        void showUpdateViewPager(GoodClearanceVpBean goodClearanceVpBean);

        void showUpdateGrid(NewExclusiveGridBean newExclusiveGridBean);

    }

    public interface Presenter extends BasePresenter<View> {
        void getViewPager();


        void getGridView(String keyword, int page);

    }
}
