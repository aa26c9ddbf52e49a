/*
 * Opens the service area activity and passes the tapped item's name as the "title" extra.
 */
package com.zaltanex.app.home.dataprocess.HomeTopTitle;

import android.content.Context;
import android.content.Intent;

import com.zaltanex.app.home.bean.HomeBarlistItemBean;
import com.zaltanex.app.intentmanager.IntentManager;

/**
 * 附近服务商
 */
public class HomeBarStageService11 implements FillHomeBarIntentService {
    @Override
    public void fillHomeBarIntent(Context context, HomeBarlistItemBean homeBarlistItemBean) {
        // A null context returns early. The bean, by contrast, is dereferenced without a check, so
        // it must be non-null.
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("title", homeBarlistItemBean.name);
        IntentManager.jumpToServiceAreaActivity(context, intent);
    }
}
