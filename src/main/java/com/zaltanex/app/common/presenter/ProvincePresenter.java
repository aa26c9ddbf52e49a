/*
 * Requests the province list, with or without a type, and passes each response to an optional
 * IProvinceModel. Both request methods use the same silent error handling and the same
 * null-guarded callback.
 */
package com.zaltanex.app.common.presenter;

import com.zaltanex.app.common.Bean.ProvinceBean;
import com.zaltanex.app.common.model.IProvinceModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class ProvincePresenter {

    /**
     * Null after the no-argument constructor, in which case every result is dropped.
     */
    IProvinceModel regionLevelModel;

    public ProvincePresenter(IProvinceModel regionLevelModel) {
        this.regionLevelModel = regionLevelModel;
    }

    public ProvincePresenter() {
    }

    /**
     * Completion and errors are swallowed, so after a failure the model is never called.
     */
    public void getProvinceInfo() {
        HttpUtils.requestCommonProvinceByPost(new BaseSubscriber<ProvinceBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ProvinceBean provinceBean) {
                // The bean goes through unchecked, so the model must handle a null bean, null data
                // or a non-zero code itself.
                if (regionLevelModel != null) {
                    regionLevelModel.onCommonProvince(provinceBean);
                }
            }
        });
    }


    /**
     * Same as the no-argument version, but sends type with the request; both versions report to the
     * same model callback.
     */
    public void getProvinceInfo(String type) {
        HttpUtils.requestCommonProvinceByPost(type, new BaseSubscriber<ProvinceBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ProvinceBean provinceBean) {
                // Same delivery as the untyped request; the caller cannot tell which request
                // produced the response.
                if (regionLevelModel != null) {
                    regionLevelModel.onCommonProvince(provinceBean);
                }
            }
        });
    }
}
