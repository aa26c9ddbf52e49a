/*
 * Submits a suggestion for a cuId and orderId with a token, reporting the server's CommSuccessBean
 * to the model given at construction.
 */
package com.zaltanex.app.news.presenter;

import com.zaltanex.app.base.model.ICommonSuccessModel;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class ComplaintAdviceCommitPresenter extends BasePresenter {

    ICommonSuccessModel iModel;

    public ComplaintAdviceCommitPresenter(ICommonSuccessModel iModel) {
        this.iModel = iModel;
    }

    public void setComplaintAdviceCommit(String cuId, String orderId, String suggest, String token) {
        // Only onCompleted and onNext are overridden, so a failed submit is left to
        // BaseSubscriber's own onError and iModel hears nothing.
        HttpUtils.setComplaintAdviceCommitByPost(cuId, orderId, suggest, token, new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CommSuccessBean commSuccessBean) {
                if (iModel != null) {
                    iModel.onSuccess(commSuccessBean);
                }
            }

        });
    }

}
