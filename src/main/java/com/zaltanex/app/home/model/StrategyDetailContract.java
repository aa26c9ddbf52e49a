/*
 * Pairs the view and presenter interfaces for a strategy detail screen. The presenter fetches tab
 * data for an id and a userId, and hands the resulting StrategyDetailBean to the view's
 * showUpdateData.
 */
package com.zaltanex.app.home.model;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.home.bean.strategy.StrategyDetailBean;

public class StrategyDetailContract {

    public static interface View extends BaseView {

        void showUpdateData(StrategyDetailBean strategyDetailTabBean);
    }

    public static interface Presenter extends BasePresenter<View> {

        void getStrategyDetailTabData(String id, String userId);
    }
}
