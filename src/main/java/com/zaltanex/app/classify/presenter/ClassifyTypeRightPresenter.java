/*
 * Fetches a TypeRightBean for a given id and forwards it to the ITypeRightModel supplied at
 * construction. Each call starts its own request with a new subscriber.
 */
package com.zaltanex.app.classify.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.classify.bean.TypeRightBean;
import com.zaltanex.app.classify.model.ITypeRightModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class ClassifyTypeRightPresenter extends BasePresenter {

    ITypeRightModel iTypeModel;

    public ClassifyTypeRightPresenter(ITypeRightModel iTypeModel) {
        this.iTypeModel = iTypeModel;
    }

    /**
     * id goes to the request unchanged. Failures are swallowed by the empty onError, so only
     * successes reach iTypeModel.
     */
    public void getClassifyTypeRightData(String id) {
        HttpUtils.requestClassifyTypeRightByPost(id, new BaseSubscriber<TypeRightBean>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(TypeRightBean typeBean) {
                // iTypeModel is called without a null check, so it must be set before a response
                // arrives.
                iTypeModel.onSuccess(typeBean);
            }
        });
    }


}
