/*
 * MVP contract with two presenter calls that take no arguments; the view declares a single
 * callback, showTabBean, which receives a StrategyTabBean.
 */
package com.zaltanex.app.home.model;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.home.bean.strategy.StrategyTabBean;

public class MoreStrategyContract {

    public interface View extends BaseView {

        void showTabBean(StrategyTabBean mStrategyTabBean);

    }

    public interface Presenter extends BasePresenter<View> {
        void getViewPager();

        void getTabData();

    }
}
