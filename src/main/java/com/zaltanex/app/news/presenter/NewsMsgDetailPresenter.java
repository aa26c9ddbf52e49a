/*
 * Loads one page of message detail for a store. It forwards the NewsMsgDetailBean to the
 * INewsMsgDetailModel given at construction, or reports failure to it. This class holds no paging
 * state, so each call is an independent request and the caller must advance the page number
 * itself.
 */
package com.zaltanex.app.news.presenter;

import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.news.bean.NewsMsgDetailBean;
import com.zaltanex.app.news.model.INewsMsgDetailModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class NewsMsgDetailPresenter extends BasePresenter {

    INewsMsgDetailModel iModel;

    public NewsMsgDetailPresenter() {
    }

    public NewsMsgDetailPresenter(INewsMsgDetailModel iModel) {
        this.iModel = iModel;
    }

    /**
     * Requests one page of the messages with storeId, paged with the fixed Constants.limit.
     * portType and token are passed through as given.
     */
    public void getNewsMsgDetailInfo(int page, String portType, String storeId, String token) {
        HttpUtils.getNewsMsgDetailInfoByPost(page, Constants.limit, portType, storeId, token, new BaseSubscriber<NewsMsgDetailBean>() {
            @Override
            public void onError(Throwable e) {
                // Shared exception handling runs before the model hears of the failure, and it
                // runs even when iModel is null.
                BaseExceptionUtil.onError(e);
                if (iModel != null) {
                    iModel.onFail();
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(NewsMsgDetailBean data) {
                if (iModel != null) {
                    iModel.onSuccess(data);
                }
            }
        });
    }

}
