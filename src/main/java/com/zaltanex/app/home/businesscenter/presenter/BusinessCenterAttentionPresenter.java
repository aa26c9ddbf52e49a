/*
 * Sends a follow-store request for a shop, with warehouse and rd3_key, and forwards the parsed
 * reply to the given callback. The subscriber overrides only onCompleted and onNext, so errors go
 * to BaseSubscriber's own onError and the callback is not told of them.
 */
package com.zaltanex.app.home.businesscenter.presenter;

import com.zaltanex.app.home.businesscenter.bean.BusinessCenterAttentActionBean;
import com.zaltanex.app.home.businesscenter.model.IBusinessCenterAttentionModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

/**
 * 描述:商家中心关注
 */

public class BusinessCenterAttentionPresenter {

    public void setAttentionStore(String shop_id, String warehouse_id, String rd3_key, final IBusinessCenterAttentionModel model){

        HttpUtils.requestHomeBusinessAttentionStoreByPost(shop_id, warehouse_id, rd3_key, (new BaseSubscriber<BusinessCenterAttentActionBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(BusinessCenterAttentActionBean businessCenterAttentActionBean) {
                // A null model is allowed: the request is still sent and its result is dropped.
                if (model!=null) {
                    model.onSuccess(businessCenterAttentActionBean);
                }
            }
        }));
    }
}
