/*
 * Handles a home bar item by checking through ProviderSalesPolicyPresenter whether the user is a
 * provider, then opening either the provider screen or the provider status screen. The check is
 * skipped when isWhetherLogin returns true. A missing, unsuccessful or data-less reply opens
 * nothing.
 */
package com.zaltanex.app.home.dataprocess.HomeTopTitle;

import android.content.Context;
import android.content.Intent;

import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.home.bean.HomeBarlistItemBean;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.login.util.LoginInterceptUtil;
import com.zaltanex.app.my.bean.ProviderCheckBean;
import com.zaltanex.app.my.model.provider.IProviderCheckModel;
import com.zaltanex.app.my.presenter.provider.ProviderSalesPolicyPresenter;

public class HomeBarStageServiceSupply implements FillHomeBarIntentService {
    @Override
    public void fillHomeBarIntent(Context mContext, HomeBarlistItemBean itemBean) {

        if (LoginInterceptUtil.isWhetherLogin(mContext)) {
            return;
        }

        //供应商检测接口
        ProviderSalesPolicyPresenter providerSalesPolicyPresenter = new ProviderSalesPolicyPresenter();
        // The callback is passed in the same call as GlobalConstantUrl.rd3_key, so no separate
        // start step follows.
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

                // Only status 1 leads to the provider screen; every other value, such as 0 or -1,
                // goes to the status screen.
                if (providerCheckBean.data.status == 1) { // 供应商
                    IntentManager.jumpToProviderActivity(mContext, new Intent());
                } else {
                    IntentManager.jumpToProviderStatus(mContext, new Intent());
                }
            }
        });
    }
}
