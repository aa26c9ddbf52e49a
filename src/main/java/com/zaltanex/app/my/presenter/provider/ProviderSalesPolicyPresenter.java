/*
 * Sends two provider queries through HttpUtils and hands each parsed response to the callback
 * passed with that call, so an instance keeps no state between calls. Neither subscriber overrides
 * onError, so a failed request reaches neither callback from here.
 */
package com.zaltanex.app.my.presenter.provider;

import com.zaltanex.app.my.bean.ProviderCheckBean;
import com.zaltanex.app.my.model.IProviderSalesPolicyModel;
import com.zaltanex.app.my.model.provider.IProviderCheckModel;
import com.zaltanex.app.retrofit2RxJava.Converter.BaseSubscriber;
import com.zaltanex.app.retrofit2RxJava.http.HttpUtils;

public class ProviderSalesPolicyPresenter {

    /**
     * 查询供应商是否提交的审核申请
     */
    public void queryCheckProvider(String token, final IProviderCheckModel checkModel) {
        HttpUtils.requestQuerySalesCheckByPost(token, new BaseSubscriber<ProviderCheckBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(ProviderCheckBean providerCheckBean) {
                // checkModel is called without a null check, so callers must always pass a
                // non-null model.
                checkModel.onSuccess(providerCheckBean);
            }
        });
    }

    /**
     * 查询供应商详情
     */
    public void querySalesPolicyProvider(String token, final IProviderSalesPolicyModel salesPolicyModel) {
        HttpUtils.requestQuerySalesPoilcyProviderByPost(token, new BaseSubscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(String o) {
                // The details arrive as a raw String, not a bean, and the model receives that text
                // unparsed.
                salesPolicyModel.onSuccessSalesPolicy(o);
            }
        });
    }
}
