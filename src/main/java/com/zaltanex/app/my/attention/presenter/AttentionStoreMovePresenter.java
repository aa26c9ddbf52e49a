/*
 * Sends a request to move a collected store into a given group and reports the reply.
 */
package com.zaltanex.app.my.attention.presenter;

import com.zaltanex.app.base.model.ICommonSuccessModel;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class AttentionStoreMovePresenter {


    /**
     * model is passed on each call and is final so the anonymous subscriber can capture it; it is
     * told only through onSuccess, never on failure.
     */
    public void getCollectStore(String id, String groupId, String token, final ICommonSuccessModel model) {

        HttpUtils.requestStoreCollectMoveByPost(id, groupId, token, new BaseSubscriber<CommSuccessBean>() {


            @Override
            public void onNext(CommSuccessBean bean) {
                model.onSuccess(bean);
            }

            @Override
            public void onCompleted() {

            }
        });
    }
}
