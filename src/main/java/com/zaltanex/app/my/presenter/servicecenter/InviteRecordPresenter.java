/*
 * Loads one page of invite records and passes success or failure to an IInviteRecordModel. Unlike
 * the order presenters, this request takes no shop or time filter, only the page and token. The
 * model comes from the one-argument constructor; after the no-argument constructor it stays null
 * and results are discarded.
 */
package com.zaltanex.app.my.presenter.servicecenter;

import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.my.bean.servicecenter.InviteRecordBean;
import com.zaltanex.app.my.model.servicecenter.IInviteRecordModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class InviteRecordPresenter extends BasePresenter {

    IInviteRecordModel iModel;

    public InviteRecordPresenter(IInviteRecordModel iModel) {
        this.iModel = iModel;
    }

    public InviteRecordPresenter() {
        super();
    }

    public void getInviteRecordInfo(int pageIndex, String token) {
        // The value after pageIndex is always Constants.limit, so paging is driven solely by
        // pageIndex.
        HttpUtils.requestInviteRecordByPost(pageIndex
                , Constants.limit
                , token
                , new BaseSubscriber<InviteRecordBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // The error goes to BaseExceptionUtil and only then to the model, whose
                        // onFail gets no exception object.
                        BaseExceptionUtil.onError(e);
                        if (iModel != null) {
                            iModel.onFail();
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(InviteRecordBean inviteRecordBean) {
                        if (iModel != null) {
                            iModel.onSuccess(inviteRecordBean);
                        }
                    }
                });
    }
}
