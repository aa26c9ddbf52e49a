/*
 * Loads a store's home page coupon list by store_id and passes the bean to the model if one
 * exists; one constructor also stores a context.
 */
package com.zaltanex.app.store.presenter;

import android.content.Context;

import com.zaltanex.app.base.presenter.BasePresenter;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;
import com.zaltanex.app.store.bean.newversion.NewStoreHomeCartbonusBean;
import com.zaltanex.app.store.model.IStoreCartbonusModel;

/**
 * <p>
 * 说明
 * 获取优惠券的数据
 */
public class StoreHomeCartbonusPresenter extends BasePresenter {
    IStoreCartbonusModel iTypeModel;
    Context mContext;
    LoadingDialog loadingDialog;

    public StoreHomeCartbonusPresenter(Context mContext, IStoreCartbonusModel iTypeModel) {
        this.mContext = mContext;
        this.iTypeModel = iTypeModel;
    }

    public StoreHomeCartbonusPresenter(IStoreCartbonusModel iTypeModel) {
        this.iTypeModel = iTypeModel;
    }

    public void getStoreHomeCartbonusData(String store_id) {
        HttpUtils.requestStoreHomeCartbonusByPost(store_id, new BaseSubscriber<NewStoreHomeCartbonusBean>() {
            @Override
            public void onCompleted() {
            }

            // This override has an empty body and does not call super, which skips the base
            // subscriber's error handling, so a failed load produces no callback.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(NewStoreHomeCartbonusBean bean) {
                // The null guard lets the presenter be built with a null model without failing
                // when a reply arrives.
                if (iTypeModel != null) {
                    iTypeModel.onCartbonusSuccess(bean);
                }
            }
        });
    }


}
