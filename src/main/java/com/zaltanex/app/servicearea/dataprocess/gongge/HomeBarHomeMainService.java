/*
 * Sends the user back to the main activity with a "position" extra of 0. The item bean passed in
 * is never read.
 */
package com.zaltanex.app.servicearea.dataprocess.gongge;

import android.content.Context;
import android.content.Intent;

import com.zaltanex.app.home.bean.HomeBarlistItemBean;
import com.zaltanex.app.home.dataprocess.HomeTopTitle.FillHomeBarIntentService;
import com.zaltanex.app.intentmanager.IntentManager;

public class HomeBarHomeMainService implements FillHomeBarIntentService {
    @Override
    public void fillHomeBarIntent(Context context, HomeBarlistItemBean homeBarlistItemBean) {
        // Without a context no activity can be started, so a null context ends the call silently.
        if(context == null){
            return;
        }
        Intent i = new Intent();
        // Clears the activities stacked above an existing main activity instead of adding another
        // one on top.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtra("position", 0);
        IntentManager.jumpToMainActivity(context, i);
    }
}
