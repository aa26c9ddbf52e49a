/*
 * Sends two token-based requests: one for a paged classify listing and one for per-type unread
 * counts. Both results go to the same IInstationClassifyModel held since construction. Because
 * both paths call onSuccess on one model with different bean types (InstationClassifyBean and
 * InstationBean), a model handling both must tell them apart by type. A failure in either calls
 * the shared onFail, which does not say which request failed.
 */
package com.zaltanex.app.news.presenter;

import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.news.bean.InstationBean;
import com.zaltanex.app.news.bean.InstationClassifyBean;
import com.zaltanex.app.news.model.IInstationClassifyModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class InstationClassifyPresenter extends BasePresenter {

    /**
     * Null when the no-argument constructor is used; every callback checks it, so model
     * notifications are then skipped.
     */
    IInstationClassifyModel iModel;

    public InstationClassifyPresenter() {
    }

    public InstationClassifyPresenter(IInstationClassifyModel iModel) {
        this.iModel = iModel;
    }

    /**
     * The page size is always Constants.limit. The caller chooses only the page number, the push
     * rule id and the token.
     */
    public void getInstationClassifyInfo(int page, String pushRuleId, String token) {
        HttpUtils.getInstationClassifyInfoByPost(page, Constants.limit, pushRuleId, token, new BaseSubscriber<InstationClassifyBean>() {
            @Override
            public void onError(Throwable e) {
                // The error goes to the shared exception handler first, and only then is the model
                // told to fail.
                BaseExceptionUtil.onError(e);
                if (iModel != null) {
                    iModel.onFail();
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(InstationClassifyBean data) {
                if (iModel != null) {
                    iModel.onSuccess(data);
                }
            }
        });
    }

    /**
     * Sends only the token, with no page or limit, unlike getInstationClassifyInfo.
     */
    public void get_type_unread_num(String token) {
        HttpUtils.get_type_unread_num(token, new BaseSubscriber<InstationBean>() {
            @Override
            public void onError(Throwable e) {
                BaseExceptionUtil.onError(e);
                if (iModel != null) {
                    iModel.onFail();
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(InstationBean data) {
                if (iModel != null) {
                    iModel.onSuccess(data);
                }
            }
        });
    }

}
