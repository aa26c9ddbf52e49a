/*
 * Runs two lookups for a device screen: devices by category id, and a region check by city id.
 * Both post through HttpUtils and deliver the result to the same IDeviceSearchModel through
 * onSearchSuccess, one with a SearchDeviceBean and one with a DefalutDeviceBean. The no-argument
 * constructor leaves the model null, in which case requests still run but their results are
 * discarded.
 */
package com.zaltanex.app.my.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.my.bean.myequipment.DefalutDeviceBean;
import com.zaltanex.app.my.bean.myequipment.SearchDeviceBean;
import com.zaltanex.app.my.model.myequipment.IDeviceSearchModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class DeviceSearchCatIDPresenter extends BasePresenter {

    IDeviceSearchModel iModel;

    public DeviceSearchCatIDPresenter(IDeviceSearchModel iModel) {
        this.iModel = iModel;
    }

    public DeviceSearchCatIDPresenter() {
    }

    public void searchDeviceCatIdData(String catId) {
        HttpUtils.requestSearchDeviceCatrIdByPost(catId, new BaseSubscriber<SearchDeviceBean>() {

            @Override
            public void onNext(SearchDeviceBean searchDeviceBean) {
                if (iModel != null) {
                    iModel.onSearchSuccess(searchDeviceBean);
                }
            }

            @Override
            public void onCompleted() {

            }

            // Overriding only to call super keeps BaseSubscriber's error handling unchanged; the
            // model is not told of failures.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }


    public void check_region(String cityId) {
        HttpUtils.check_region(cityId, new BaseSubscriber<DefalutDeviceBean>() {

            @Override
            public void onNext(DefalutDeviceBean defaultDeviceBean) {
                if (iModel != null) {
                    iModel.onSearchSuccess(defaultDeviceBean);
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }


}
