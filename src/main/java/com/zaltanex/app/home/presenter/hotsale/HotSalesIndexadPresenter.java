/*
 * Fetches the hot sales index ads for a city through HttpUtils and passes them to
 * onHotSalesIndexadSuccess on the model given to the constructor.
 */
package com.zaltanex.app.home.presenter.hotsale;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.home.bean.hotsale.HotSalesIndexadBean;
import com.zaltanex.app.home.model.hotsale.IHotSalesIndexadModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class HotSalesIndexadPresenter extends BasePresenter {
    IHotSalesIndexadModel iTypeModel;

    public HotSalesIndexadPresenter(IHotSalesIndexadModel iTypeModel) {
        this.iTypeModel = iTypeModel;
    }


    public void getHotSalesIndexadInfo(String city) {
        HttpUtils.requestHotSalesIndexadByPost(city, new BaseSubscriber<HotSalesIndexadBean>() {
            @Override
            public void onNext(HotSalesIndexadBean bean) {
                // There is no null check and no onError override, so the model must be non-null
                // and only hears about successful replies.
                iTypeModel.onHotSalesIndexadSuccess(bean);
            }

            @Override
            public void onCompleted() {

            }

        });
    }
}
