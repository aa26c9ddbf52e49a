/*
 * Fetches store classify data through two requests that report to the same model. The category
 * list is loaded by store id through a BaseSubscriber. The top info is loaded by shop, warehouse,
 * city and rd3_key through a plain RxJava Subscriber. Both success paths call the model directly.
 */
package com.zaltanex.app.store.presenter;

import android.content.Context;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.classify.bean.ProductBean;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;
import com.zaltanex.app.store.bean.newversion.NewStoreClassifyTopInfoBean;
import com.zaltanex.app.store.model.IStoreClassifyModel;

import rx.Subscriber;

public class StoreClassifyPresenter extends BasePresenter {
    IStoreClassifyModel iTypeModel;
    Context mContext;

    /**
     * The model must be non-null, because both onNext paths call it without a guard.
     */
    public StoreClassifyPresenter(IStoreClassifyModel iTypeModel) {
        this.iTypeModel = iTypeModel;
    }

    /**
     * Loads the store's category list. Errors go to the base subscriber's handler; the model is not told.
     */
    public void getStoreClassifyData(String storeId) {
        HttpUtils.requestStoreClassifyByPost(storeId, new BaseSubscriber<ProductBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(ProductBean bean) {
                iTypeModel.onSuccess(bean);
            }
        });
    }

    public void getStoreClassifyInfoData(String shop_id, String warehouse_id, String city, String rd3_key) {
        // A plain Subscriber skips the BaseSubscriber behavior, and its empty onError means a
        // failed request ends with no callback at all.
        HttpUtils.requestStoreClassifyInfoByPost(shop_id, warehouse_id, city, rd3_key, new Subscriber<NewStoreClassifyTopInfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(NewStoreClassifyTopInfoBean bean) {
                iTypeModel.onInfoSuccess(bean);

            }
        });
    }

}
