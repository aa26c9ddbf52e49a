/*
 * Opens the clearance activity with an empty intent. The item bean is ignored.
 */
package com.zaltanex.app.home.dataprocess.HomeTopTitle;

import android.content.Context;
import android.content.Intent;

import com.zaltanex.app.home.bean.HomeBarlistItemBean;
import com.zaltanex.app.intentmanager.IntentManager;

/**
 * 清仓特卖
 */
public class HomeBarStageServiceClearance implements FillHomeBarIntentService {
    @Override
    public void fillHomeBarIntent(Context context, HomeBarlistItemBean homeBarlistItemBean) {
        // There is no null-context check, so the context goes straight to IntentManager.
        IntentManager.jumpToClearanceActivity(context, new Intent());
    }
}
