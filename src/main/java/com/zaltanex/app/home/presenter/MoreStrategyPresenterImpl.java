/*
 * Requests the strategy tab data through HttpUtils and passes it to the view held between
 * attachView and detachView. getTabData is where that request starts.
 */
package com.zaltanex.app.home.presenter;

import com.zaltanex.app.home.bean.strategy.StrategyTabBean;
import com.zaltanex.app.home.model.MoreStrategyContract;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class MoreStrategyPresenterImpl implements MoreStrategyContract.Presenter {

    private MoreStrategyContract.View mView;

    @Override
    public void attachView(MoreStrategyContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void getViewPager() {

    }

    @Override
    public void getTabData() {
        // A new request starts on each call, with no check for one already in flight. Failures
        // fall to BaseSubscriber's onError, since only onCompleted and onNext are overridden.
        HttpUtils.requestMoreStrategyTabByPost(new BaseSubscriber<StrategyTabBean>() {
            @Override
            public void onCompleted() {

            }

            // detachView sets mView to null, so the tab data is dropped if the view has
            // been detached before it arrives.
            @Override
            public void onNext(StrategyTabBean strategyTabBean) {
                if (mView != null) {
                    mView.showTabBean(strategyTabBean);
                }
            }
        });
    }

}
