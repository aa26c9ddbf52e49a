/*
 * Posts a comment on an article through HttpUtils and passes the server's reply to the
 * IStrategyCommentModel given to the constructor.
 */
package com.zaltanex.app.home.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.home.bean.strategy.StrategyCommentResultBean;
import com.zaltanex.app.home.model.IStrategyCommentModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class StrategyCommentPresenter extends BasePresenter {
    IStrategyCommentModel iTypeModel;

    public StrategyCommentPresenter(IStrategyCommentModel iTypeModel) {
        this.iTypeModel = iTypeModel;
    }

    public void setStrategyComment(String article_id, String content, String cid, String rd3_key) {
        // With no onError override, failures fall to BaseSubscriber's default handling and the
        // model is not told; onNext calls the model without a null check.
        HttpUtils.requestStrategyCommentPost(article_id, content, cid, rd3_key, new BaseSubscriber<StrategyCommentResultBean>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(StrategyCommentResultBean bean) {
                iTypeModel.onSuccess(bean);
            }
        });
    }
}
