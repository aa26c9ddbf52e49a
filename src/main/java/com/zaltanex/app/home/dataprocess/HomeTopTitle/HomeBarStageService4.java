/*
 * Opens the bill activity with an empty intent when the context is non-null. The item bean is
 * ignored.
 */
package com.zaltanex.app.home.dataprocess.HomeTopTitle;

import android.content.Context;
import android.content.Intent;

import com.zaltanex.app.home.bean.HomeBarlistItemBean;
import com.zaltanex.app.intentmanager.IntentManager;

/**
 * 提取价目表
 */
public class HomeBarStageService4 implements FillHomeBarIntentService {
    @Override
    public void fillHomeBarIntent(Context context, HomeBarlistItemBean homeBarlistItemBean) {
        // A null context returns early, so nothing opens.
        if (context == null) {
            return;
        }
        IntentManager.jumpToBillActivity(context, new Intent());
    }
}
