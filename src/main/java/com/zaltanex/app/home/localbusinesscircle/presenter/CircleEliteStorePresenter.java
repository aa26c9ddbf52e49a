/*
 * Posts a request for elite store data with the given ads id and city and forwards the response to
 * the ICircleEliteStoreModel.
 */
package com.zaltanex.app.home.localbusinesscircle.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.home.localbusinesscircle.bean.CircleEliteStoreBean;
import com.zaltanex.app.home.localbusinesscircle.model.ICircleEliteStoreModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class CircleEliteStorePresenter extends BasePresenter {
    private LoadingDialog loadingDialog;
    ICircleEliteStoreModel iModel;
    public CircleEliteStorePresenter(ICircleEliteStoreModel iModel) {
        this.iModel = iModel;
    }
    public void getCircleEliteStoreData(String ads_sid, String city_id) {
        // Arguments go out unchanged. A null response still reaches onSuccess, and because onError
        // is not overridden, failures never reach the model.
        HttpUtils.requesCircleEliteStoreByPost(ads_sid,city_id,new BaseSubscriber<CircleEliteStoreBean>() {
            @Override
            public void onNext(CircleEliteStoreBean circleEliteStoreBean) {
                if (iModel != null) {
                    iModel.onSuccess(circleEliteStoreBean);
                }
            }
            @Override
            public void onCompleted() {
            }
        });
    }
}
