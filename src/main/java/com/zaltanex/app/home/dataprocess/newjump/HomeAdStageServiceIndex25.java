/*
 * Checks, through a static entry point, whether the user is a provider when a home ad is tapped.
 * It skips everything when isWhetherLogin returns true. Otherwise it queries
 * ProviderSalesPolicyPresenter with GlobalConstantUrl.rd3_key and, for a successful reply with
 * data, opens the provider screen or the provider status screen.
 */
package com.zaltanex.app.home.dataprocess.newjump;

import android.content.Context;
import android.content.Intent;

import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.login.util.LoginInterceptUtil;
import com.zaltanex.app.my.bean.ProviderCheckBean;
import com.zaltanex.app.my.inappliy.presenter.AppliyInPayStatusPresenter;
import com.zaltanex.app.my.model.provider.IProviderCheckModel;
import com.zaltanex.app.my.presenter.provider.ProviderSalesPolicyPresenter;

public class HomeAdStageServiceIndex25 {

    private AppliyInPayStatusPresenter inPayStatusPresenter;


    /**
     * The context is declared final so the anonymous callback below can use it when the reply
     * arrives.
     */
    public static void fillHomeBarIntent(final Context context) {
        if (LoginInterceptUtil.isWhetherLogin(context)) {
            return;
        }

        //供应商检测接口
        ProviderSalesPolicyPresenter providerSalesPolicyPresenter = new ProviderSalesPolicyPresenter();
        providerSalesPolicyPresenter.queryCheckProvider(GlobalConstantUrl.rd3_key, new IProviderCheckModel() {
            @Override
            public void onSuccess(ProviderCheckBean providerCheckBean) {

                if (providerCheckBean == null) {
                    return;
                }

                if (providerCheckBean.code != Constants.WEB_RESP_CODE_SUCCESS) {

                    return;
                }

                if (providerCheckBean.data == null) {
                    return;
                }

                // Status 1 opens the provider screen; any other value, for example 0, opens the
                // provider status screen instead.
                if (providerCheckBean.data.status == 1) { // 供应商
                    IntentManager.jumpToProviderActivity(context, new Intent());
                } else {
                    IntentManager.jumpToProviderStatus(context, new Intent());
                }
            }

        });
    }

}
