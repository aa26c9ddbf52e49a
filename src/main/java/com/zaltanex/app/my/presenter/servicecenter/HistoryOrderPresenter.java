/*
 * Fetches one page of history orders for a shop and a time range and reports the outcome to an
 * IProfitOrderModel. That model is the only state: the one-argument constructor sets it, and the
 * no-argument constructor leaves it null. With a null model, requests still go out, but every
 * result and failure is dropped by the null checks.
 */
package com.zaltanex.app.my.presenter.servicecenter;

import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.my.bean.servicecenter.ProfitOrderBean;
import com.zaltanex.app.my.model.servicecenter.IProfitOrderModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class HistoryOrderPresenter extends BasePresenter {

    /**
     * This may be null when the no-argument constructor was used; both callbacks check it before
     * use.
     */
    IProfitOrderModel iModel;

    public HistoryOrderPresenter(IProfitOrderModel iModel) {
        this.iModel = iModel;
    }

    public HistoryOrderPresenter() {
        super();
    }

    public void getProfitOrderInfo(int pageIndex, String shopId, String stime, String etime, String token) {
        // Callers choose only pageIndex; the value sent after it is always the shared
        // Constants.limit.
        HttpUtils.requestHistoryOrderByPost(
                pageIndex,
                Constants.limit,
                shopId,
                stime,
                etime,
                token,
                new BaseSubscriber<ProfitOrderBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // The exception is handed to BaseExceptionUtil first, then the model gets
                        // onFail, which carries no details of the error.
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
