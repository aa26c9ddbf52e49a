/*
 * Fetches one page of profit orders for a shop and a time range and reports success or failure to
 * an IProfitOrderModel. The model is set only by the one-argument constructor; the no-argument
 * constructor leaves it null, and then results and errors are silently dropped. The flow matches
 * the history and invite order presenters, but it calls requestProfitOrderByPost.
 */
package com.zaltanex.app.my.presenter.servicecenter;

import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.my.bean.servicecenter.ProfitOrderBean;
import com.zaltanex.app.my.model.servicecenter.IProfitOrderModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class ProfitOrderPresenter extends BasePresenter {

    IProfitOrderModel iModel;

    public ProfitOrderPresenter(IProfitOrderModel iModel) {
        this.iModel = iModel;
    }

    public ProfitOrderPresenter() {
        super();
    }

    public void getProfitOrderInfo(int pageIndex, String shopId, String stime, String etime, String token) {
        // pageIndex selects the page, while the second argument is always Constants.limit, which
        // is shared with the other paged presenters.
        HttpUtils.requestProfitOrderByPost(
                pageIndex,
                Constants.limit,
                shopId,
                stime,
                etime,
                token,
                new BaseSubscriber<ProfitOrderBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // BaseExceptionUtil handles the exception before the model is notified,
                        // and onFail receives no exception details.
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
