/*
 * Fetches the open new-parts index data for a type and a city through
 * HttpUtils.requesNewpartsIndexByPost and passes it to IOpenNewpartsModel.onOldPaetsSuccess,
 * without showing any dialog.
 */
package com.zaltanex.app.home.mychannel.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.home.mychannel.bean.OpenNewpartsIndexBean;
import com.zaltanex.app.home.mychannel.model.IOpenNewpartsModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class OpenNewpartsIndexPresenter extends BasePresenter {

    IOpenNewpartsModel iModel;

    public OpenNewpartsIndexPresenter(IOpenNewpartsModel iModel) {
        this.iModel = iModel;
    }

    public void getOldpartsIndexData(String type, String city) {

        // onError is not overridden, so a failed request never reaches the model; only a parsed
        // bean in onNext does, and only while iModel is non-null.
        HttpUtils.requesNewpartsIndexByPost(type, city, new BaseSubscriber<OpenNewpartsIndexBean>() {

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(OpenNewpartsIndexBean bean) {
                if (iModel != null) {
                    iModel.onOldPaetsSuccess(bean);
                }

            }
        });
    }
}
