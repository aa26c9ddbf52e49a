/*
 * Requests the category type list and hands the reply to ITypeModel as an unparsed JSON String, so
 * parsing is left to the callback. Errors stop in the empty onError, so ITypeModel.onFail is never
 * called from this class.
 */
package com.zaltanex.app.classify.presenter;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.classify.model.ITypeModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class ClassifyTypePresenter extends BasePresenter {

    ITypeModel iTypeModel;

    public ClassifyTypePresenter(ITypeModel iTypeModel) {
        this.iTypeModel = iTypeModel;
    }

    public void getClassifyProductData() {
        HttpUtils.requestClassifyTypeByPost(new BaseSubscriber<String>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(String json) {
                iTypeModel.onSuccess(json);
            }
        });
    }


}
