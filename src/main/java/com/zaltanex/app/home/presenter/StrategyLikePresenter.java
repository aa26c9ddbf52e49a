/*
 * Sends a like for an article through HttpUtils and delivers the reply either to the listener
 * stored at construction or to one passed with the call.
 */
package com.zaltanex.app.home.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.home.bean.strategy.StrategyLikeBean;
import com.zaltanex.app.home.model.IStrategyLikeModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class StrategyLikePresenter extends BasePresenter {
    IStrategyLikeModel iTypeModel;

    public StrategyLikePresenter(IStrategyLikeModel iTypeModel) {
        this.iTypeModel = iTypeModel;
    }

    /**
     * Leaves iTypeModel null, so with this constructor only the three-argument setStrategyLike can
     * deliver a result.
     */
    public StrategyLikePresenter() {

    }
    public void setStrategyLike(String article_id, String rd3_key) {
        HttpUtils.requestStrategyLikePost(article_id, rd3_key, new BaseSubscriber<StrategyLikeBean>() {
            @Override
            public void onNext(StrategyLikeBean bean) {
                // Called without a null check, so this overload needs the listener from the
                // one-argument constructor.
                iTypeModel.onSuccess(bean);
            }

            @Override
            public void onCompleted() {

            }

        });
    }

    /**
     * The listener is given per call, and a null one simply drops the reply.
     */
    public void setStrategyLike(String article_id, String rd3_key, final IStrategyLikeModel likeModel) {
        HttpUtils.requestStrategyLikePost(article_id, rd3_key, new BaseSubscriber<StrategyLikeBean>() {
            @Override
            public void onNext(StrategyLikeBean bean) {
                if (likeModel != null) {
                    likeModel.onSuccess(bean);
                }
            }
            @Override
            public void onCompleted() {

            }
        });
    }
}
