/*
 * Opens the exclusive newcomers list activity with an empty intent. The tapped item bean is
 * ignored.
 */
package com.zaltanex.app.home.dataprocess.HomeTopTitle;

import android.content.Context;
import android.content.Intent;

import com.zaltanex.app.home.bean.HomeBarlistItemBean;
import com.zaltanex.app.intentmanager.IntentManager;

public class Exclusivefornewcomerslist implements FillHomeBarIntentService {
    @Override
    public void fillHomeBarIntent(Context context, HomeBarlistItemBean homeBarlistItemBean) {
        // There is no null check here, so the context goes straight to IntentManager as given.
        IntentManager.jumpToExclusiveNewcomersListActivity(context, new Intent());
    }
}
