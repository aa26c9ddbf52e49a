/*
 * Asks the server whether the user has already applied to be a store agent, sending store_id and
 * rd3_key. The returned bean goes to the model given at construction.
 */
package com.zaltanex.app.store.presenter;

import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;
import com.zaltanex.app.store.bean.AgentQueryBean;
import com.zaltanex.app.store.model.IAgentQueryModel;

/**
 * <p>
 * 说明
 * 检查该用户是否提交过店铺代理的申请
 */
public class AgentQueryPresenter {
    IAgentQueryModel queryModel;

    public AgentQueryPresenter(IAgentQueryModel queryModel) {
        this.queryModel = queryModel;
    }

    public void getAgentQueryInfo(String store_id, String rd3_key) {
        HttpUtils.requestgetStoreAgentIfoByPost(store_id, rd3_key, new BaseSubscriber<AgentQueryBean>() {
            @Override
            public void onCompleted() {
            }

            // This override does not call super, so a failed query reaches neither the base
            // subscriber's handling nor the model.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(AgentQueryBean bean) {
                if (queryModel != null) {
                    queryModel.onQuerySuccess(bean);
                }
            }
        });

    }
}
