/*
 * Opens the partnership screen with an empty intent when the login check allows it.
 */
package com.zaltanex.app.home.dataprocess.HomeTopTitle;

import android.content.Context;
import android.content.Intent;

import com.zaltanex.app.home.bean.HomeBarlistItemBean;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.login.util.LoginInterceptUtil;

/**
 * 合作伙伴
 */
public class HomeBarStageServiceIndex20 implements FillHomeBarIntentService {
    @Override
    public void fillHomeBarIntent(Context context, HomeBarlistItemBean homeBarlistItemBean) {
        // No null-context check comes first, so the context goes straight to isWhetherLogin. A
        // true result ends the call.
        boolean b = LoginInterceptUtil.isWhetherLogin(context);
        if (b) {
            return;
        }
        IntentManager.jumpToPartenShip(context, new Intent());
    }
}
