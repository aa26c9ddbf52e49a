/*
 * Handles the ?zid=2 service-area path. It sends the item name as "title", as
 * HomeBarStageService11 does, and also sets "mode" to "two".
 */
package com.zaltanex.app.home.dataprocess.HomeTopTitle;

import android.content.Context;
import android.content.Intent;

import com.zaltanex.app.home.bean.HomeBarlistItemBean;
import com.zaltanex.app.intentmanager.IntentManager;

/**
 * 附近服务商
 */
public class HomeBarStageServiceAreaIndex2 implements FillHomeBarIntentService {
    @Override
    public void fillHomeBarIntent(Context context, HomeBarlistItemBean homeBarlistItemBean) {
        // A null context returns early. The bean is dereferenced without a check, so it must be
        // non-null.
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("title", homeBarlistItemBean.name);
        // This extra is the only difference from the intent HomeBarStageService11 sends.
        intent.putExtra("mode", "two");
        IntentManager.jumpToServiceAreaActivity(context, intent);
    }
}
