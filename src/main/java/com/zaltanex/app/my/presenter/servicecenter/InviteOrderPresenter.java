/*
 * Fetches one page of invite orders for a shop and a time range and reports it to an
 * IProfitOrderModel. The model is the only state: the one-argument constructor sets it, and the
 * no-argument constructor leaves it null. With a null model, the request still runs but its result
 * is ignored. Success and failure use the same callbacks as the history and profit order
 * presenters.
 */
package com.zaltanex.app.my.presenter.servicecenter;

import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.my.bean.servicecenter.ProfitOrderBean;
import com.zaltanex.app.my.model.servicecenter.IProfitOrderModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class InviteOrderPresenter extends BasePresenter {

    IProfitOrderModel iModel;

    public InviteOrderPresenter(IProfitOrderModel iModel) {
        this.iModel = iModel;
    }

    public InviteOrderPresenter() {
        super();
    }

    public void getProfitOrderInfo(int pageIndex, String shopId, String stime, String etime, String token) {
        // Only pageIndex, shopId, stime and etime vary per call; the second argument is fixed at
        // Constants.limit.
        HttpUtils.requestInviteOrderByPost(
                pageIndex,
                Constants.limit,
                shopId,
                stime,
                etime,
                token,
                new BaseSubscriber<ProfitOrderBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // BaseExceptionUtil sees the error before the model is told, and onFail
                        // passes the model no exception.
                        BaseExceptionUtil.onError(e);
                        if (iModel != null) {
                            iModel.onFail();
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(ProfitOrderBean profitOrderBean) {
                        if (iModel != null) {
                            iModel.onSuccess(profitOrderBean);
                        }
                    }
                }
        );
    }
}
