/*
 * Handles a home bar item by calling IntentManager.jumpToClearanceActivity with a fresh Intent. It
 * does nothing when the context is null.
 */
package com.zaltanex.app.home.dataprocess.HomeTopTitle;

import android.content.Context;
import android.content.Intent;

import com.zaltanex.app.home.bean.HomeBarlistItemBean;
import com.zaltanex.app.intentmanager.IntentManager;

public class QingCangTeMai implements FillHomeBarIntentService {

    @Override
    public void fillHomeBarIntent(Context context, HomeBarlistItemBean itemBean) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        IntentManager.jumpToClearanceActivity(context, intent);
    }
}
