/*
 * Opens the masonry VIP activity with an empty intent. The call must pass two gates first: the
 * context must be non-null, then the login check must allow it.
 */
package com.zaltanex.app.home.dataprocess.HomeTopTitle;

import android.content.Context;
import android.content.Intent;

import com.zaltanex.app.home.bean.HomeBarlistItemBean;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.login.util.LoginInterceptUtil;

/**
 * 砌体商城VIP
 */
public class HomeBarStageService3 implements FillHomeBarIntentService {
    @Override
    public void fillHomeBarIntent(Context context, HomeBarlistItemBean homeBarlistItemBean) {
        if (context == null) {
            return;
        }
        // A true result from isWhetherLogin ends the call. Only a false result reaches the VIP
        // screen.
        boolean b = LoginInterceptUtil.isWhetherLogin(context);
        if (b) {
            return;
        }
        IntentManager.jumpToMasonryVIPActivity(context, new Intent());
    }
}
