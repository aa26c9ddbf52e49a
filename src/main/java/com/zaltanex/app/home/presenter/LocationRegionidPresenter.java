/*
 * Looks up region data for a city name through HttpUtils. It passes the result to the
 * ILocationRegionidModel only when the response is present and its code equals
 * Constants.WEB_RESP_CODE_SUCCESS.
 */
package com.zaltanex.app.home.presenter;

import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.home.bean.LocationRegionidBean;
import com.zaltanex.app.home.model.ILocationRegionidModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class LocationRegionidPresenter extends BasePresenter {
    ILocationRegionidModel iTypeModel;

    public LocationRegionidPresenter(ILocationRegionidModel iTypeModel) {
        this.iTypeModel = iTypeModel;
    }

    /**
     * Leaves iTypeModel null, so a successful lookup would then dereference null.
     * getlocationRegionidData needs the other constructor.
     */
    public LocationRegionidPresenter() {
    }

    public void getlocationRegionidData(String cityName) {
        HttpUtils.requestlocationRegionidByPost(cityName, new BaseSubscriber<LocationRegionidBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(LocationRegionidBean locationRegionidBean) {
                // A null body or any other code is dropped without notifying the model.
                if (locationRegionidBean == null) return;
                if (locationRegionidBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
                    iTypeModel.onSuccess(locationRegionidBean);
                }
            }
        });
    }
}
