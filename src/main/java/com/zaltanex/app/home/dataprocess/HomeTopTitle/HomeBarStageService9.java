/*
 * Opens the brand recommendation activity with an empty intent when the context is non-null. The
 * item bean is not read.
 */
package com.zaltanex.app.home.dataprocess.HomeTopTitle;

import android.content.Context;
import android.content.Intent;

import com.zaltanex.app.home.bean.HomeBarlistItemBean;
import com.zaltanex.app.intentmanager.IntentManager;

/**
 * 品牌推荐
 */
public class HomeBarStageService9 implements FillHomeBarIntentService {
    @Override
    public void fillHomeBarIntent(Context context, HomeBarlistItemBean homeBarlistItemBean) {
        // A null context returns early with no navigation.
        if (context == null) {
            return;
        }
        IntentManager.jumpToBrandRecommendationActivity(context, new Intent());
    }
}
