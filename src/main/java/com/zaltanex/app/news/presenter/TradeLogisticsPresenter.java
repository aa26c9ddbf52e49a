/*
 * Fetches a page of trade logistics entries for a token, and hands the TradeLogisticsBean, or a
 * failure, to the ITradeLogisticsModel set at construction. The page number is the only paging
 * state and lives with the caller, so each call is a separate request.
 */
package com.zaltanex.app.news.presenter;

import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.news.bean.TradeLogisticsBean;
import com.zaltanex.app.news.model.ITradeLogisticsModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class TradeLogisticsPresenter extends BasePresenter {

    /**
     * Null after the no-argument constructor; the callbacks then skip the model, though errors
     * still reach BaseExceptionUtil.
     */
    ITradeLogisticsModel iModel;

    public TradeLogisticsPresenter() {
    }

    public TradeLogisticsPresenter(ITradeLogisticsModel iModel) {
        this.iModel = iModel;
    }

    /**
     * Fetches one page of trade logistics for the token. The page size is fixed at Constants.limit,
     * so only the page number varies.
     */
    public void getTradeLogisticsInfo(int page, String token) {
        HttpUtils.getTradeLogisticsInfoByPost(page, Constants.limit, token, new BaseSubscriber<TradeLogisticsBean>() {
            @Override
            public void onError(Throwable e) {
                BaseExceptionUtil.onError(e);
                if (iModel != null) {
                    iModel.onFail();
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(TradeLogisticsBean data) {
                // The full bean is passed on unchanged, and no check for an empty page is made
                // here.
                if (iModel != null) {
                    iModel.onSuccess(data);
                }
            }
        });
    }

}
