/*
 * Requests the brand list, which takes no parameters, and forwards each parsed PinPaiBrandBean to
 * the callback given at construction. Errors stop in the empty onError, so failures are not
 * reported.
 */
package com.zaltanex.app.classify.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.classify.bean.PinPaiBrandBean;
import com.zaltanex.app.classify.model.IPinPaiBrandModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class ClassifyPinPaiPresenter extends BasePresenter {

    IPinPaiBrandModel iTypeModel;

    public ClassifyPinPaiPresenter(IPinPaiBrandModel iTypeModel) {
        this.iTypeModel = iTypeModel;
    }

    public void getClassifyPinPaiData() {

        HttpUtils.requestClassifyPinPaiByPost(new BaseSubscriber<PinPaiBrandBean>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(PinPaiBrandBean brandBean) {
                // The callback is called without a null check, so it must be non-null when a
                // response arrives.
                iTypeModel.onSuccess(brandBean);
            }
        });

    }


}
