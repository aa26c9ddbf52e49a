/*
 * MVP contract for a promotion grid: one load with no arguments, whose result reaches the view as
 * a NewExclusiveGridBean.
 */
package com.zaltanex.app.home.model;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.home.bean.newexclusive.NewExclusiveGridBean;

public class PromotionContract {

    public interface View extends BaseView {

        void showUpdateGrid(NewExclusiveGridBean newExclusiveGridBean);

    }

    public interface Presenter extends BasePresenter<View> {

        void getGridView();

    }
}
