/*
 * Requests a store's membership card by store_id and rd3_key, and passes the card bean to the
 * model if one was given.
 */
package com.zaltanex.app.store.presenter;

import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;
import com.zaltanex.app.store.bean.StoreCardBean;
import com.zaltanex.app.store.model.IStoreCardModel;

/**
 * <p>
 * 说明
 * 获取店铺会员卡
 */
public class StoreCardPresenter {
    IStoreCardModel iCommonSuccessModel;
    LoadingDialog loadingDialog;

    public StoreCardPresenter(IStoreCardModel iCommonSuccessModel) {
        this.iCommonSuccessModel = iCommonSuccessModel;
    }

    /**
     * Without a model, results are received and then dropped.
     */
    public StoreCardPresenter() {
    }

    /**
     * Posts the store card request and reports the reply through the card model's onSuccess.
     */
    public void getStoreCertificate(String store_id, String rd3_key) {
        HttpUtils.requestGetStoreCardByPost(store_id, rd3_key, new BaseSubscriber<StoreCardBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Only the base subscriber's handling runs on failure; no callback reaches the
                // model.
                super.onError(e);
            }

            @Override
            public void onNext(StoreCardBean bean) {

                if (iCommonSuccessModel != null) {
                    iCommonSuccessModel.onSuccess(bean);
                }
            }
        });


    }
}
