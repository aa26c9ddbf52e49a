/*
 * Fetches the regions under a parent id and hands each response to the ICommonRegionLevelModel
 * given to the constructor.
 */
package com.zaltanex.app.common.presenter;

import com.zaltanex.app.common.Bean.CommonRegionLevelBean;
import com.zaltanex.app.common.model.ICommonRegionLevelModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class CommonRegionLevelPresenter {

    /**
     * Must be non-null, because onNext calls it without a check.
     */
    ICommonRegionLevelModel regionLevelModel;

    public CommonRegionLevelPresenter(ICommonRegionLevelModel regionLevelModel) {
        this.regionLevelModel = regionLevelModel;
    }

    /**
     * The parent id is sent unchanged. Errors are ignored, so the model only ever hears about
     * successful responses.
     */
    public void getCommonRegionLevelInfo(String parentId) {
        HttpUtils.requestCommonRegionLevelByPost(parentId, new BaseSubscriber<CommonRegionLevelBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(CommonRegionLevelBean commonRegionLevelBean) {
                // Passed on as received, even when null, and without checking code or msg.
                regionLevelModel.onCommonRegionLevelSuccess(commonRegionLevelBean);
            }
        });
    }
}
