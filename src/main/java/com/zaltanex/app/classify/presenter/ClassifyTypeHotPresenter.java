/*
 * Requests the hot category data, which takes no parameters, and passes each parsed TypeHotBean to
 * the ITypeHotModel given at construction. Errors end in the empty onError, so nothing is reported
 * on failure.
 */
package com.zaltanex.app.classify.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.classify.bean.TypeHotBean;
import com.zaltanex.app.classify.model.ITypeHotModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class ClassifyTypeHotPresenter extends BasePresenter {

    ITypeHotModel iTypeModel;

    public ClassifyTypeHotPresenter(ITypeHotModel iTypeModel) {
        this.iTypeModel = iTypeModel;
    }

    public void getClassifyTypeHotData() {
        HttpUtils.requestClassifyTypeHotByPost(new BaseSubscriber<TypeHotBean>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(TypeHotBean typeBean) {
                // The callback is called without a null check, so it must be non-null when the
                // response arrives.
                iTypeModel.onSuccess(typeBean);
            }
        });
    }


}
