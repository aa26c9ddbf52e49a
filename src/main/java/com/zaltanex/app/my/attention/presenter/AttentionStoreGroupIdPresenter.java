/*
 * Fetches the store group id data and hands it to the IAttentionStoreGroupIdModel given at
 * construction. getAttentionStoreGroupId starts the POST request, and each value the subscriber
 * receives goes to onSuccess unparsed.
 */
package com.zaltanex.app.my.attention.presenter;

import com.zaltanex.app.my.attention.model.IAttentionStoreGroupIdModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class AttentionStoreGroupIdPresenter {
    IAttentionStoreGroupIdModel attentionStoreModel;

    public AttentionStoreGroupIdPresenter(IAttentionStoreGroupIdModel attentionStoreModel) {
        this.attentionStoreModel = attentionStoreModel;
    }


    public void getAttentionStoreGroupId() {

        HttpUtils.requestAttentionStoreGroupIdByPost(new BaseSubscriber<String>() {

            @Override
            public void onNext(String bean) {
                // onError is not overridden here, so the model is called only for delivered
                // values.
                attentionStoreModel.onSuccess(bean);
            }

            @Override
            public void onCompleted() {

            }
        });

    }

}
