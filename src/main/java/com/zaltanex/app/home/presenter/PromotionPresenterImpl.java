/*
 * Fetches the promotion grid on each getGridView call and passes the NewExclusiveGridBean to the
 * attached view, skipping the view once detachView has run.
 */
package com.zaltanex.app.home.presenter;

import com.zaltanex.app.home.bean.newexclusive.NewExclusiveGridBean;
import com.zaltanex.app.home.model.PromotionContract;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class PromotionPresenterImpl implements PromotionContract.Presenter {

    private PromotionContract.View mView;

    @Override
    public void attachView(PromotionContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }


    @Override
    public void getGridView() {
        HttpUtils.requestPromotionGridByPost(new BaseSubscriber<NewExclusiveGridBean>() {
            @Override
            public void onCompleted() {

            }

            // The override is empty and does not call super, so BaseSubscriber's own onError does
            // not run and a failure leaves the grid unchanged with no message.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(NewExclusiveGridBean gridBean) {
                if (PromotionPresenterImpl.this.mView != null) {
                    PromotionPresenterImpl.this.mView.showUpdateGrid(gridBean);
                }
            }
        });
    }
}
