/*
 * Sends a delete request for one red-packet entry, keyed by id and authorised by token, and passes
 * the server's reply bean to the listener the caller supplies. Nothing in this class handles
 * failures, so errors go to whatever BaseSubscriber does by default.
 */
package com.zaltanex.app.my.presenter.hongbao;

import com.zaltanex.app.base.model.ICommonSuccessModel;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class HomeBaoDeletePresenter {
    LoadingDialog loadingDialog;

    public void getHongBaoData(String id, String token, final ICommonSuccessModel iModel) {
        HttpUtils.requestDeleteHongBaoByPost(id, token, new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onNext(CommSuccessBean bean) {
                // iModel is not null-checked, so a caller must always pass a listener here, or the
                // success callback throws.
                iModel.onSuccess(bean);
            }
        });
    }

}
