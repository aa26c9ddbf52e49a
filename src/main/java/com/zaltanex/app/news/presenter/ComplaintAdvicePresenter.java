/*
 * Loads pages of complaint and suggestion records for a token and reports each page or failure to
 * the model given at construction.
 */
package com.zaltanex.app.news.presenter;

import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.news.bean.ComplaintAdviceBean;
import com.zaltanex.app.news.model.IComplaintAdviceModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class ComplaintAdvicePresenter extends BasePresenter {

    IComplaintAdviceModel iModel;

    public ComplaintAdvicePresenter(IComplaintAdviceModel iModel) {
        this.iModel = iModel;
    }

    /**
     * Loads one page of items, with Constants.limit items per page.
     */
    public void getComplaintAdviceInfo(int page, String token) {
        // The caller picks the page number. The size is fixed by Constants.limit, so changing that
        // constant changes every page.
        HttpUtils.getComplaintAdviceInfoByPost(page, Constants.limit, token, new BaseSubscriber<ComplaintAdviceBean>() {
            @Override
            public void onError(Throwable e) {
                // The shared error handler runs first and onFail second, so the model learns of a
                // failure after BaseExceptionUtil has handled it. A null iModel gets neither call.
                BaseExceptionUtil.onError(e);
                if (iModel != null) {
                    iModel.onFail();
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(ComplaintAdviceBean complaintAdviceBean) {
                if (iModel != null) {
                    iModel.onSuccess(complaintAdviceBean);
                }
            }

        });
    }

}
