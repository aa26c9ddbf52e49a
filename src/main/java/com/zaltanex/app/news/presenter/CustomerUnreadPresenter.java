/*
 * Posts a store id and token to fetch customer unread-message info, and passes the response to a
 * callback given with each call. The stored iModel is never read by this class, so either
 * constructor serves for this request.
 */
package com.zaltanex.app.news.presenter;

import com.zaltanex.app.base.model.ICommonSuccessModel;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.news.model.IKeFuBaseInfoModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class CustomerUnreadPresenter extends BasePresenter {

    IKeFuBaseInfoModel iModel;

    public CustomerUnreadPresenter() {
    }

    public CustomerUnreadPresenter(IKeFuBaseInfoModel iModel) {
        this.iModel = iModel;
    }

    public void getCustomerUnreadMsgInfo(String storeId, String token, final ICommonSuccessModel callback) {
        HttpUtils.getCustomerUnreadMsgByPost(storeId, token, new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(CommSuccessBean data) {
                // A null callback is allowed; the decoded CommSuccessBean is then dropped without
                // further handling.
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }
        });
    }

}
