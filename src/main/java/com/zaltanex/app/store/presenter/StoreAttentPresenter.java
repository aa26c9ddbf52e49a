package com.zaltanex.app.store.presenter;

import android.content.Context;

import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;
import com.zaltanex.app.store.bean.AttentNewStoreBean;
import com.zaltanex.app.store.model.IStoreAttentModel;
import com.zaltanex.app.store.model.IStoreHomeModel;

public class StoreAttentPresenter {
    IStoreAttentModel iTypeModel;

    // 不保存参数，iTypeModel 保持为空，回调不会触发
    public StoreAttentPresenter(Context mContext, IStoreHomeModel iTypeModel) {
    }

    public StoreAttentPresenter(IStoreAttentModel iTypeModel) {
        this.iTypeModel = iTypeModel;
    }


    /**
     * Follows a store. There is no onError override, so errors go only to BaseSubscriber's own
     * handling and the model gets nothing.
     */
    public void setAttentStore(String userId, String StoreId, String token) {
        HttpUtils.requestCollectStoreByPost(userId, StoreId, token, new BaseSubscriber<AttentNewStoreBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(AttentNewStoreBean bean) {
                // Stays null when the IStoreHomeModel constructor was used, so results are then
                // dropped.
                if (iTypeModel != null) {
                    iTypeModel.onAttentSuccess(bean);
                }
            }
        });
    }

    /**
     * Unfollows a store; the result comes back through onCancelAttentSuccess.
     */
    public void setCancelAttentStore(String userId, String StoreId, String token) {
        HttpUtils.requestCancelCollectStoreByPost(userId, StoreId, token, new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(CommSuccessBean bean) {
                if (iTypeModel != null) {
                    iTypeModel.onCancelAttentSuccess(bean);
                }
            }
        });
    }

}
