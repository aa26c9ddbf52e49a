/*
 * Handles three withdrawal requests: reading withdrawal info, committing a withdrawal, and
 * checking one before it is committed. The first two report to the IWithdrawModel field. The check
 * reports to an IWithdrawCheckModel passed with the call. With the no-argument constructor the
 * field is null, so only the check callback can fire. No subscriber overrides onError, so failures
 * never reach either model from here.
 */
package com.zaltanex.app.my.presenter.servicecenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.my.bean.servicecenter.WithdrawMoneyBean;
import com.zaltanex.app.my.bean.servicecenter.WithdrawMoneyChecekBean;
import com.zaltanex.app.my.model.servicecenter.IWithdrawCheckModel;
import com.zaltanex.app.my.model.servicecenter.IWithdrawModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class WithdrawPresenter extends BasePresenter {

    IWithdrawModel iModel;

    public WithdrawPresenter(IWithdrawModel iModel) {
        this.iModel = iModel;
    }

    public WithdrawPresenter() {
        super();
    }

    public void getWithdrawMoneyInfo(String type, String token) {
        // This overload takes type and token.
        HttpUtils.requestWithdrawMoneyInfoByPost(type, token, new BaseSubscriber<WithdrawMoneyBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(WithdrawMoneyBean withdrawMoneyBean) {
                // A query result goes to onQuerySuccess, while a commit result goes to
                // onCommitSuccess on the same model.
                if (iModel != null) {
                    iModel.onQuerySuccess(withdrawMoneyBean);
                }
            }
        });
    }

    public void setWithdrawMoneyCommit(String type, String money, String token) {
        // This overload of the same method takes type, money and token, and yields a
        // CommSuccessBean. Only the argument list tells the two apart.
        HttpUtils.requestWithdrawMoneyInfoByPost(type, money, token, new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(CommSuccessBean withdrawMoneyCommitBean) {
                if (iModel != null) {
                    iModel.onCommitSuccess(withdrawMoneyCommitBean);
                }
            }
        });
    }

    /**
     * The iModel parameter shadows the field, so inside this method iModel refers to the
     * IWithdrawCheckModel argument, not the IWithdrawModel field.
     */
    public void setWithdrawMoneyChecek(final String type, final String money, final String token, final IWithdrawCheckModel iModel) {

        HttpUtils.requestWithdrawMoneyInfoCheckByPost(type, money, token, new BaseSubscriber<WithdrawMoneyChecekBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(WithdrawMoneyChecekBean withdrawMoneyChecekBean) {
                // This null check applies to the parameter; a null argument means the check result
                // is ignored.
                if (iModel != null) {
                    iModel.onSuccess(withdrawMoneyChecekBean);
                }
            }
        });
    }
}
