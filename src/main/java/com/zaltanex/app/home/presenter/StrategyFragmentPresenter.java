/*
 * Requests one page of strategy articles for a category and user and passes the result to the
 * IStrategyFragment listener. Errors go to BaseSubscriber first and are then shown when the
 * listener is a BaseView.
 */
package com.zaltanex.app.home.presenter;

import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.home.bean.strategy.StrategyFragmentBean;
import com.zaltanex.app.home.model.IStrategyFragment;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class StrategyFragmentPresenter extends BasePresenter {
    private IStrategyFragment iTypeModel;

    public StrategyFragmentPresenter(IStrategyFragment iTypeModel) {
        this.iTypeModel = iTypeModel;
    }

    public void getStrategyFragmentData(String cateId, String userId, int curPage) {
        // Page size is always Constants.limit, and callers step curPage to load further pages.
        HttpUtils.requestMoreStrategyFragmentListPost(cateId, userId, curPage, Constants.limit, new BaseSubscriber<StrategyFragmentBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // BaseSubscriber's handling runs first; a null listener fails the instanceof test,
                // so no message is shown for it.
                super.onError(e);
                if (iTypeModel instanceof BaseView) {
                    ((BaseView) iTypeModel).showError(e.getMessage());
                }
            }

            @Override
            public void onNext(StrategyFragmentBean bean) {
                // A null listener is tolerated and the response is dropped.
                if (null != iTypeModel) {
                    iTypeModel.onSuccess(bean);
                }
            }
        });
    }

}
