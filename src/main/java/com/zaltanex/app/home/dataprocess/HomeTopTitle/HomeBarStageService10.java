/*
 * Opens the attention store screen with an empty intent when given a non-null context. The item
 * bean is ignored.
 */
package com.zaltanex.app.home.dataprocess.HomeTopTitle;

import android.content.Context;
import android.content.Intent;

import com.zaltanex.app.home.bean.HomeBarlistItemBean;
import com.zaltanex.app.intentmanager.IntentManager;

/**
 * 品牌收藏
 */
public class HomeBarStageService10 implements FillHomeBarIntentService {
    @Override
    public void fillHomeBarIntent(Context context, HomeBarlistItemBean homeBarlistItemBean) {
        // A null context returns early, so nothing opens.
        if (context == null) {
            return;
        }
        IntentManager.jumpToAttentionStore(context, new Intent());
    }
}
