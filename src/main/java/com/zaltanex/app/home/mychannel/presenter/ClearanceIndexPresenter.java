/*
 * Fetches the clearance index data for a type and a city and passes it to IClearanceModel, without
 * showing a loading dialog.
 */
package com.zaltanex.app.home.mychannel.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.home.mychannel.bean.ClearanceIndexBean;
import com.zaltanex.app.home.mychannel.model.IClearanceModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class ClearanceIndexPresenter extends BasePresenter {

    IClearanceModel iModel;

    public ClearanceIndexPresenter(IClearanceModel iModel) {
        this.iModel = iModel;
    }

    public void getOldpartsIndexData(String type, String city) {

        // onError is not overridden, so a failure is left to BaseSubscriber's own handling and
        // this model gets no callback at all; only a bean delivered in onNext reaches it.
        HttpUtils.requesClearanceIndexByPost(type, city, new BaseSubscriber<ClearanceIndexBean>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(ClearanceIndexBean bean) {
                if (iModel != null) {
                    iModel.onOldPaetsSuccess(bean);
                }

            }
        });
    }
}
