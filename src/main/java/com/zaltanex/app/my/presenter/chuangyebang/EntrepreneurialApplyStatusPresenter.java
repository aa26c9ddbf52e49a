/*
 * Fetches the entrepreneurial application status for a token and forwards the bean to the model
 * given at construction. Errors are not overridden and fall to BaseSubscriber. Only success
 * reaches the model.
 */
package com.zaltanex.app.my.presenter.chuangyebang;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.my.bean.chuangyebang.EntrepreneurialApplyStatusBean;
import com.zaltanex.app.my.model.chuangyebang.IEntrepreneurialApplyStatusModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class EntrepreneurialApplyStatusPresenter extends BasePresenter {

    /**
     * Set only by the one-argument constructor; onNext skips delivery while it is null.
     */
    IEntrepreneurialApplyStatusModel iModel;

    public EntrepreneurialApplyStatusPresenter(IEntrepreneurialApplyStatusModel iModel) {
        this.iModel = iModel;
    }

    /**
     * Leaves iModel null, so a request made through this instance runs but its result is
     * discarded.
     */
    public EntrepreneurialApplyStatusPresenter() {

    }

    public void getEntrepreneurialApplyStatusInfo(String token) {

        HttpUtils.requestEntrepreneurialApplyStatusByPost(token, new BaseSubscriber<EntrepreneurialApplyStatusBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(EntrepreneurialApplyStatusBean entrepreneurialApplyStatusBean) {
                // The null guard lets the no-argument constructor be used without crashing on a
                // response.
                if (iModel != null) {
                    iModel.onSuccess(entrepreneurialApplyStatusBean);
                }
            }
        });
    }
}
