/*
 * Runs a message check for a token and hands the CheckMsgBean reply to a callback passed with each
 * call.
 */
package com.zaltanex.app.news.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.news.bean.CheckMsgBean;
import com.zaltanex.app.news.model.ICheckMsgModel;
import com.zaltanex.app.news.model.IComplaintAdviceDetailModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class CheckMsgPresenter extends BasePresenter {

    IComplaintAdviceDetailModel iModel;

    /**
     * Which constructor is used does not matter to getCheckMsgInfo, since its reply never goes
     * through the stored model.
     */
    public CheckMsgPresenter() {
    }

    public CheckMsgPresenter(IComplaintAdviceDetailModel iModel) {
        this.iModel = iModel;
    }

    /**
     * The reply goes to the callback of this call, not to the iModel field. Errors are
     * swallowed, and a null callback drops the reply.
     */
    public void getCheckMsgInfo(String token, final ICheckMsgModel callback) {
        HttpUtils.getCheckMsgInfoByPost(token, new BaseSubscriber<CheckMsgBean>() {
            // This empty onError replaces BaseSubscriber's own, so a failed check leaves the
            // callback uncalled and shows nothing.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CheckMsgBean checkMsgBean) {
                if (callback != null) {
                    callback.onSuccess(checkMsgBean);
                }
            }
        });
    }

}
