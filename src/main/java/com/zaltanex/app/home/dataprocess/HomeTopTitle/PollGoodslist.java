/*
 * Handles a home bar item by calling IntentManager.jumpToPointMallActivity with the given context
 * and a new Intent that has no extras set on it.
 */
package com.zaltanex.app.home.dataprocess.HomeTopTitle;

import android.content.Context;
import android.content.Intent;

import com.zaltanex.app.home.bean.HomeBarlistItemBean;
import com.zaltanex.app.intentmanager.IntentManager;

public class PollGoodslist implements FillHomeBarIntentService {

    @Override
    public void fillHomeBarIntent(Context mContext, HomeBarlistItemBean itemBean) {
        Intent intent = new Intent();
        IntentManager.jumpToPointMallActivity(mContext, intent);
    }
}
