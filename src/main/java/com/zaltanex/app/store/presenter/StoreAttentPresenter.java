/*
 * Sends follow and unfollow requests for a store and passes each result to an IStoreAttentModel.
 * One constructor takes that model directly. The other wraps a store home model in an adapter that
 * forwards both callbacks to it. Neither request overrides onError, so failures get only the base
 * subscriber's handling.
 */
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

    // 关注、取消关注的结果转给首页模型
    public StoreAttentPresenter(Context mContext, final IStoreHomeModel iTypeModel) {
        // A null home model leaves iTypeModel null instead of building an adapter that would call
        // through a null reference.
        if (iTypeModel != null) {
            this.iTypeModel = new IStoreAttentModel() {
                @Override
                public void onAttentSuccess(AttentNewStoreBean bean) {
                    iTypeModel.onAttentSuccess(bean);
                }

                @Override
                public void onCancelAttentSuccess(CommSuccessBean bean) {
                    iTypeModel.onCancelAttentSuccess(bean);
                }
            };
        }
    }

    public StoreAttentPresenter(IStoreAttentModel iTypeModel) {
        this.iTypeModel = iTypeModel;
    }


    /**
     * Follows the store identified by shop_id and warehouse_id; the result bean goes to
     * onAttentSuccess.
     */
    public void setAttentStore(String shop_id, String warehouse_id, String rd3_key) {
        HttpUtils.requestCollectStoreByPost(shop_id, warehouse_id, rd3_key, new BaseSubscriber<AttentNewStoreBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(AttentNewStoreBean bean) {
                // Stays null when the presenter was built without a model, so results are then
                // dropped.
                if (iTypeModel != null) {
                    iTypeModel.onAttentSuccess(bean);
                }
            }
        });
    }

    /**
     * Unfollows using shop_id and rec_id and reports the common success bean through
     * onCancelAttentSuccess.
     */
    public void setCancelAttentStore(String shop_id, String rec_id, String rd3_key) {
        HttpUtils.requestCancelCollectStoreByPost(shop_id, rec_id, rd3_key, new BaseSubscriber<CommSuccessBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(CommSuccessBean bean) {
                // Uses the same null guard as the follow path.
                if (iTypeModel != null) {
                    iTypeModel.onCancelAttentSuccess(bean);
                }
            }
        });
    }

}
