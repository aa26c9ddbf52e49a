/*
 * Fetches complaint-and-advice information with a parameterless HttpUtils request and passes the
 * MyComplaintAdviceBean to the model given at construction, skipping delivery when that model is
 * null.
 */
package com.zaltanex.app.my.presenter;

import com.zaltanex.app.my.bean.MyComplaintAdviceBean;
import com.zaltanex.app.my.model.IComplaintAdviceModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class ComplaintAdvicePresenter {
    IComplaintAdviceModel iComplaintAdviceModel;

    public ComplaintAdvicePresenter(IComplaintAdviceModel iComplaintAdviceModel) {
        this.iComplaintAdviceModel = iComplaintAdviceModel;
    }

    public void getComplaintAdviceInfo() {
        // There is no onError override here, so failures are left to BaseSubscriber's own handling
        // and the model is never told.
        HttpUtils.requestComplaintAdviceByPost(new BaseSubscriber<MyComplaintAdviceBean>() {
            @Override
            public void onNext(MyComplaintAdviceBean myComplaintAdviceBean) {
                if (iComplaintAdviceModel != null) {
                    iComplaintAdviceModel.onSuccess(myComplaintAdviceBean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }
}
