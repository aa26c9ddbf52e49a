/*
 * Posts a request for the merchants index ads of a city and forwards each response, null included,
 * to the ICircleMerchantsIndexAdsModel.
 */
package com.zaltanex.app.home.localbusinesscircle.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.home.localbusinesscircle.bean.CircleMerchantsIndexAdsBean;
import com.zaltanex.app.home.localbusinesscircle.model.ICircleMerchantsIndexAdsModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class CircleMerchantsIndexAdsPresenter extends BasePresenter {
    private LoadingDialog loadingDialog;
    ICircleMerchantsIndexAdsModel iModel;
    public CircleMerchantsIndexAdsPresenter(ICircleMerchantsIndexAdsModel iModel) {
        this.iModel = iModel;
    }
    /**
     * city_id is sent unchanged. Nothing here checks it for null or empty.
     */
    public void getCircleMerchantsIndexAdsInfo(String city_id) {
        // Only onNext and onCompleted are overridden, so a failed request ends in BaseSubscriber's
        // default handling without any model callback.
        HttpUtils.requesCircleMerchantsIndexAdsByPost(city_id, new BaseSubscriber<CircleMerchantsIndexAdsBean>() {
            @Override
            public void onNext(CircleMerchantsIndexAdsBean circleMerchantsIndexAdsBean) {
                if (iModel != null) {
                    iModel.onMerchantsIndexSuccess(circleMerchantsIndexAdsBean);
                }
            }
            @Override
            public void onCompleted() {
            }
        });
    }
}
