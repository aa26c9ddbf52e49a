/*
 * Implements the strategy detail presenter contract: a view attaches, getStrategyDetailTabData
 * requests the detail for an id and user, and the reply goes to whichever view is attached when it
 * arrives.
 */
package com.zaltanex.app.home.presenter;

import com.zaltanex.app.home.bean.strategy.StrategyDetailBean;
import com.zaltanex.app.home.model.StrategyDetailContract;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class StrategyDetailPresenterImpl implements StrategyDetailContract.Presenter {

    /**
     * Null until attachView and again after detachView.
     */
    private StrategyDetailContract.View mView;

    @Override
    public void attachView(StrategyDetailContract.View view){
        this.mView = view;
    }

    @Override
    public void detachView(){
        this.mView = null;
    }

    /**
     * 加载Tab内容
     */
    @Override
    public void getStrategyDetailTabData(String id,String userId) {
        // With no onError override, failures go to BaseSubscriber's default handling and the view
        // gets no update.
        HttpUtils.requestStrategyDetailPost(id, userId, new BaseSubscriber<StrategyDetailBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(StrategyDetailBean bean) {
                // The view may have been detached before this response arrives, so it is checked first.
                StrategyDetailContract.View view = mView;
                if (view != null) {
                    view.showUpdateData(bean);
                }
            }
        });
    }



}
