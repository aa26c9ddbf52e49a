/*
 * Fetches the used-parts index data for a type and a city and passes it to IOldPaetsIndexModel,
 * without showing any dialog; nothing is stored between calls.
 */
package com.zaltanex.app.home.mychannel.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.home.mychannel.bean.OldPartsMarketUsedIndexBean;
import com.zaltanex.app.home.mychannel.model.IOldPaetsIndexModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class OldpartsIndexPresenter extends BasePresenter {

    IOldPaetsIndexModel iModel;

    public OldpartsIndexPresenter(IOldPaetsIndexModel iModel) {
        this.iModel = iModel;
    }

    public void getOldpartsIndexData(String type, String city) {

        // Only onNext reaches the model; errors fall to BaseSubscriber's own handling, and the
        // empty onCompleted does nothing.
        HttpUtils.requesOldpartsIndexByPost(type, city, new BaseSubscriber<OldPartsMarketUsedIndexBean>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(OldPartsMarketUsedIndexBean bean) {
                if (iModel != null) {
                    iModel.onOldPaetsSuccess(bean);
                }

            }
        });
    }
}
