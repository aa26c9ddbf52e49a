/*
 * Opens the all-orders activity, sending "set_location" as 0, when the context is non-null.
 */
package com.zaltanex.app.home.dataprocess.HomeTopTitle;

import android.content.Context;
import android.content.Intent;

import com.zaltanex.app.home.bean.HomeBarlistItemBean;
import com.zaltanex.app.intentmanager.IntentManager;

/**
 * 全部订单
 */
public class HomeBarStageService7 implements FillHomeBarIntentService {
    @Override
    public void fillHomeBarIntent(Context context, HomeBarlistItemBean homeBarlistItemBean) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        // The value is stored as an int extra. A reader must use the int getter to get 0 back.
        intent.putExtra("set_location", 0);
        IntentManager.jumpToAllOrderActivity(context, intent);
    }
}
