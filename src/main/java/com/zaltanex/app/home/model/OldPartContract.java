/*
 * MVP contract for a screen with a view-pager banner and a goods grid. Both are loaded with no
 * arguments, and the grid arrives as a NewExclusiveGridBean.
 */
package com.zaltanex.app.home.model;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.home.bean.OldPartVpBean;
import com.zaltanex.app.home.bean.newexclusive.NewExclusiveGridBean;

public class OldPartContract {

    public interface View extends BaseView {
        void showUpdateViewPager(OldPartVpBean oldPartVpBean);

        void showUpdateGrid(NewExclusiveGridBean newExclusiveGridBean);

    }

    public interface Presenter extends BasePresenter<View> {
        void getViewPager();

        void getGridView();

    }
}
