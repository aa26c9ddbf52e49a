/*
 * Opens the new hot cake activity with an empty intent when the context is non-null. The factory
 * reaches this handler only through the review path that carries its ad query.
 */
package com.zaltanex.app.home.dataprocess.HomeTopTitle;

import android.content.Context;
import android.content.Intent;

import com.zaltanex.app.home.bean.HomeBarlistItemBean;
import com.zaltanex.app.intentmanager.IntentManager;

/**
 * 爆款抢购
 */
public class BaoKuanQiangGou implements FillHomeBarIntentService {
    @Override
    public void fillHomeBarIntent(Context context, HomeBarlistItemBean homeBarlistItemBean) {
        // A null context returns early, so nothing opens.
        if (context == null) {
            return;
        }
        IntentManager.jumpToNewHotCakeActivity(context, new Intent());
    }
}
