/*
 * Implements the invitation-code presenter contract: a view is attached, the code is requested,
 * and the result is pushed to whichever view is attached when it arrives. attachView must run
 * before getProviderInvitationCode, or the response has no view to reach.
 */
package com.zaltanex.app.my.presenter.servicecenter;

import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.my.bean.servicecenter.ProviderInvitationCodeBean;
import com.zaltanex.app.my.model.servicecenter.ProviderInvitationCodeContract;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class ProviderInvitationPresenterImpl implements ProviderInvitationCodeContract.Presenter {

    private ProviderInvitationCodeContract.View mView;

    @Override
    public void attachView(ProviderInvitationCodeContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public void getProviderInvitationCode() {
        // The request argument is GlobalConstantUrl.rd3_key, not a caller-supplied token, so this
        // method takes no parameters.
        HttpUtils.requestProviderInvitationByPost(GlobalConstantUrl.rd3_key, new BaseSubscriber<ProviderInvitationCodeBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(ProviderInvitationCodeBean providerInvitationCodeBean) {
                // If detachView ran while the request was in flight, mView is null and the
                // response is dropped.
                if (mView != null) {
                    mView.showUpdateData(providerInvitationCodeBean);
                }
            }
        });
    }
}
