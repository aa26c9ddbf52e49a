/*
 * Loads data for a status and a token and reports the result to the HongBaoModel given at
 * construction, not to an attachable view. onNext passes the bean to onSuccess. onError first
 * hands the exception to BaseExceptionUtil and then calls onFail.
 */
package com.zaltanex.app.my.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.my.bean.HongBaoBean;
import com.zaltanex.app.my.model.HongBaoModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class HongBaoPresenter extends BasePresenter {
    /**
     * Set once in the constructor and called without a null check, so it must be non-null.
     */
    HongBaoModel iModel;
    LoadingDialog loadingDialog;

    public HongBaoPresenter(HongBaoModel iModel) {
        this.iModel = iModel;
    }

    /**
     * 获取红包数据
     *
     */
    public void getHongBaoData(String status, String token) {
        // status and token are forwarded unchanged.
        HttpUtils.requestHongBaoByPost(status, token, new BaseSubscriber<HongBaoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                BaseExceptionUtil.onError(e);
                iModel.onFail();
            }

            @Override
            public void onNext(HongBaoBean bean) {
                iModel.onSuccess(bean);
            }
        });
    }

}
