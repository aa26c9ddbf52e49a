/*
 * Requests the full device search list with no parameters and forwards the SearchDeviceBean to the
 * model given at construction. The no-argument constructor leaves the model null, so a request
 * made then still goes out but its result is dropped.
 */
package com.zaltanex.app.my.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.my.bean.myequipment.SearchDeviceBean;
import com.zaltanex.app.my.model.myequipment.IDeviceSearchModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class DeviceSearchPresenter extends BasePresenter {

    IDeviceSearchModel iModel;

    public DeviceSearchPresenter(IDeviceSearchModel iModel) {
        this.iModel = iModel;
    }

    public DeviceSearchPresenter() {
    }

    public void searchDeviceData() {
        HttpUtils.requestSearchDeviceByPost(new BaseSubscriber<SearchDeviceBean>() {

            @Override
            public void onNext(SearchDeviceBean searchDeviceBean) {
                if (iModel != null){
                    iModel.onSearchSuccess(searchDeviceBean);
                }
            }

            @Override
            public void onCompleted() {

            }
        });
    }


}
