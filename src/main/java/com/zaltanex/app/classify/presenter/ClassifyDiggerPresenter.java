package com.zaltanex.app.classify.presenter;

import android.content.Context;

import com.zaltanex.app.classify.bean.ProductBean;
import com.zaltanex.app.classify.model.IProductModel;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

/**
 * Loads the category list of one category type and hands it to the IProductModel callback, if
 * one was given.
 */
public class ClassifyDiggerPresenter {
    IProductModel iProductModel;
    Context mContext;
    LoadingDialog loadingDialog;

    public ClassifyDiggerPresenter(IProductModel iProductModel, Context mContext) {
        this.iProductModel = iProductModel;
        this.mContext = mContext;
    }

    public ClassifyDiggerPresenter(IProductModel iProductModel) {
        this.iProductModel = iProductModel;
    }

    /**
     * catType goes to the request unchanged as cat_type: callers pass 1 for the digger categories
     * and 2 for the accessory ones.
     */
    public void getClassifyDiggerData(int catType) {

        HttpUtils.requestClassifyDiggerByPost(catType, new BaseSubscriber<ProductBean>() {
            @Override
            public void onNext(ProductBean productBean) {
                // These null checks let the presenter be built without a callback; responses are
                // then dropped.
                if (iProductModel != null) {
                    iProductModel.onSuccess(productBean);
                }

            }

            @Override
            public void onError(Throwable e) {
                if (iProductModel != null) {
                    // getMessage can return null, so onFail must accept a null text.
                    iProductModel.onFail(e.getMessage());
                }

            }

            @Override
            public void onCompleted() {

            }
        });
    }

}
