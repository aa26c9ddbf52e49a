/*
 * Opens the plus activity with an empty intent, but only after a non-null context also passes the
 * login check.
 */
package com.zaltanex.app.home.dataprocess.HomeTopTitle;

import android.content.Context;
import android.content.Intent;

import com.zaltanex.app.home.bean.HomeBarlistItemBean;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.login.util.LoginInterceptUtil;

/**
 * 铂钻plus
 */
public class HomeBarPlus implements FillHomeBarIntentService {
    @Override
    public void fillHomeBarIntent(Context context, HomeBarlistItemBean homeBarlistItemBean) {
        if (context == null) {
            return;
        }
        // When isWhetherLogin returns true the handler stops here and opens nothing. Navigation
        // happens only when it returns false.
        boolean b = LoginInterceptUtil.isWhetherLogin(context);
        if (b) {
            return;
        }
        IntentManager.jumpToplusActivity(context, new Intent());
    }
}
