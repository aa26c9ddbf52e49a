/*
 * Loads pages of collected stores and cancels a collection, reporting to the IAttentionStoreModel
 * given at construction. getCollectStore posts the type, page index, group id and token and passes
 * each StoreCollectBean to showUpdateData. On failure it runs the base subscriber handling, then
 * the shared error utility, then DissProgressDialog. cancelCollect posts the removal and passes
 * the reply to showCancelCollect.
 */
package com.zaltanex.app.my.attention.presenter;

import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.my.attention.model.IAttentionStoreModel;
import com.zaltanex.app.my.bean.StoreCollectBean;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseExceptionUtil;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class AttentionStorePresenter {
    IAttentionStoreModel attentionStoreModel;

    public AttentionStorePresenter(IAttentionStoreModel attentionStoreModel) {
        this.attentionStoreModel = attentionStoreModel;
    }


    public void getCollectStore(String type, int pageIndex, String groupId, String token) {

        HttpUtils.requestStoreCollectByPost(type, pageIndex, groupId, token, new BaseSubscriber<StoreCollectBean>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                BaseExceptionUtil.onError(e);
                // Dismissing here stops a progress dialog from staying up after a failure; onNext
                // leaves dismissal to the model.
                attentionStoreModel.DissProgressDialog();
            }

            @Override
            public void onNext(StoreCollectBean bean) {
                attentionStoreModel.showUpdateData(bean);
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * There is no onError override here, so a failed cancel reaches no model callback.
     */
    public void cancelCollect(String recId, String token) {

        HttpUtils.requestCancelCollectStoreByPost(recId, recId, token, new BaseSubscriber<CommSuccessBean>() {

            @Override
            public void onNext(CommSuccessBean bean) {
                attentionStoreModel.showCancelCollect(bean);
            }

            @Override
            public void onCompleted() {

            }
        });
    }
}
