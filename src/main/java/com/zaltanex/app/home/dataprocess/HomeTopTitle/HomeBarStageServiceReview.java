/*
 * Handles a home bar item by calling IntentManager.jumpToHotCakeActivity with the given context
 * and a new Intent that carries no extras.
 */
package com.zaltanex.app.home.dataprocess.HomeTopTitle;

import android.content.Context;
import android.content.Intent;

import com.zaltanex.app.home.bean.HomeBarlistItemBean;
import com.zaltanex.app.intentmanager.IntentManager;

public class HomeBarStageServiceReview  implements FillHomeBarIntentService {

    @Override
    public void fillHomeBarIntent(Context context, HomeBarlistItemBean itemBean) {
        Intent intent = new Intent();
        IntentManager.jumpToHotCakeActivity(context, intent);
    }
}
