/*
 * Fetches complaint detail data with no parameters and passes each reply to the model given at
 * construction.
 */
package com.zaltanex.app.news.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.news.bean.ComplaintAdviceDetailBean;
import com.zaltanex.app.news.model.IComplaintAdviceDetailModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class ComplaintAdviceDetailPresenter extends BasePresenter {

    IComplaintAdviceDetailModel iModel;

    /**
     * A null iModel is allowed, and replies are then dropped.
     */
    public ComplaintAdviceDetailPresenter(IComplaintAdviceDetailModel iModel) {
        this.iModel = iModel;
    }

    public void getComplaintAdviceDetailInfo() {
        // The request carries no token or id. A failure goes to BaseSubscriber's own onError,
        // never to iModel, whose interface has only onSuccess.
        HttpUtils.getComplaintAdviceDetailInfoByPost(new BaseSubscriber<ComplaintAdviceDetailBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(ComplaintAdviceDetailBean complaintAdviceDetailBean) {
                if (iModel != null) {
                    iModel.onSuccess(complaintAdviceDetailBean);
                }
            }

        });
    }

}
