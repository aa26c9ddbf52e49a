/*
 * Opens the coupon center activity. The call passes two gates first: a null-context check, then
 * the login check.
 */
package com.zaltanex.app.home.dataprocess.HomeTopTitle;

import android.content.Context;
import android.content.Intent;

import com.zaltanex.app.home.bean.HomeBarlistItemBean;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.login.util.LoginInterceptUtil;

/**
 * 领券中心
 */
public class HomeBarStageService8 implements FillHomeBarIntentService {
    @Override
    public void fillHomeBarIntent(Context context, HomeBarlistItemBean homeBarlistItemBean) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        // A true result from isWhetherLogin returns here without opening anything, and the intent
        // built above goes nowhere. Only a false result reaches the coupon center.
        boolean b = LoginInterceptUtil.isWhetherLogin(context);
        if (b) {
            return;
        }
        IntentManager.jumpToCouponCenterActivityActivity(context, intent);
    }
}
