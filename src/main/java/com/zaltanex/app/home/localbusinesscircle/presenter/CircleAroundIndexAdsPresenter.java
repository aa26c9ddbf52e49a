/*
 * Posts a request for around-index ads through HttpUtils and hands each parsed response to the
 * ICircleAroundIndexAdsModel given at construction. The result comes back through the
 * BaseSubscriber passed to HttpUtils. Only onNext reports to the model.
 */
package com.zaltanex.app.home.localbusinesscircle.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.home.localbusinesscircle.bean.CircleShopAroundIndexAdsBean;
import com.zaltanex.app.home.localbusinesscircle.model.ICircleAroundIndexAdsModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class CircleAroundIndexAdsPresenter extends BasePresenter {
    private LoadingDialog loadingDialog;
    /**
     * Package-private and possibly null. When it is null, responses are dropped without notice.
     */
    ICircleAroundIndexAdsModel iModel;
    public CircleAroundIndexAdsPresenter(ICircleAroundIndexAdsModel iModel) {
        this.iModel = iModel;
    }
    /**
     * city_id and rd3_key are sent as given. Only the callback is null-checked, so a null response
     * is still forwarded.
     */
    public void getCircleShopAroundIndexAdsData(String city_id, String rd3_key) {
        // onError is not overridden here, so failures go only to BaseSubscriber's own handling and
        // the model hears nothing of them.
        HttpUtils.requesCircleShopAroundIndexAdsByPost(city_id,rd3_key,new BaseSubscriber<CircleShopAroundIndexAdsBean>() {
            @Override
            public void onNext(CircleShopAroundIndexAdsBean circleShopAroundIndexAdsBean) {
                if (iModel != null) {
                    iModel.onShopAroundIndexAdsSuccess(circleShopAroundIndexAdsBean);
                }
            }
            @Override
            public void onCompleted() {
            }
        });
    }
}
