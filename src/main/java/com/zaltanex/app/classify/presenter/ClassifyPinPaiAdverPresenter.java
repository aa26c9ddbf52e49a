/*
 * Requests the brand header advertisement data, which takes no parameters, and forwards each
 * parsed PaiBrandAdvertiseBean to the callback given at construction. Errors end in the empty
 * onError, so the callback only hears of success.
 */
package com.zaltanex.app.classify.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.classify.bean.PaiBrandAdvertiseBean;
import com.zaltanex.app.classify.model.IPinPaiBrandAdvertiseModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class ClassifyPinPaiAdverPresenter extends BasePresenter {

    IPinPaiBrandAdvertiseModel iTypeModel;

    public ClassifyPinPaiAdverPresenter(IPinPaiBrandAdvertiseModel iTypeModel) {
        this.iTypeModel = iTypeModel;
    }

    public void getClassifyPinPaiHeadAdverData() {
        HttpUtils.requestClassifyPinPaiHeadAdverByPost(new BaseSubscriber<PaiBrandAdvertiseBean>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(PaiBrandAdvertiseBean adBean) {
                // The callback is called without a null check, so the constructor argument must be
                // non-null by the time a response arrives.
                iTypeModel.onSuccess(adBean);
            }
        });
    }


}
