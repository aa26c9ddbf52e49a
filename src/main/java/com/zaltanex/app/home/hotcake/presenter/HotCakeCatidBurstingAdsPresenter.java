/*
 * Fetches the ads for one category ID and passes the parsed reply to an
 * IHotCakeCatidBurstingAdsModel. Only success is forwarded. Errors are left to BaseSubscriber's
 * own handling, so the model hears nothing when a request fails.
 */
package com.zaltanex.app.home.hotcake.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.home.hotcake.bean.HotCakeCatidBurstingAdsBean;
import com.zaltanex.app.home.hotcake.model.IHotCakeCatidBurstingAdsModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class HotCakeCatidBurstingAdsPresenter extends BasePresenter {
    IHotCakeCatidBurstingAdsModel iModel;

    public HotCakeCatidBurstingAdsPresenter(IHotCakeCatidBurstingAdsModel iModel) {
        this.iModel = iModel;
    }

    public void getCatidBurstingAdsInfo(String catid) {
        HttpUtils.requestHotCakeCatidBurstingAdsByPost(catid, new BaseSubscriber<HotCakeCatidBurstingAdsBean>() {

            // Nothing to do on completion, because this presenter keeps no dialog or other state.
            @Override
            public void onCompleted() {

            }


            @Override
            public void onNext(HotCakeCatidBurstingAdsBean response) {
                if (iModel != null) {
                    iModel.onBurstingAdsSuccess(response);
                }
            }
        });
    }
}
