/*
 * Opens the session detail screen through IntentManager, either with store_id "0" or with an
 * intent the caller built, in both cases with FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.zaltanex.app.news.dataprocess;

import android.content.Context;
import android.content.Intent;

import com.zaltanex.app.intentmanager.IntentManager;

public class NewsJumpeSession {

    public static void setOfficialSessionDetail(final Context context){
        Intent toChatIntent = new Intent();
        toChatIntent.putExtra("store_id", "0");
        toChatIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        IntentManager.jumpToNewSessionDetail(context, toChatIntent);
    }

    public static void setEntranceSessionDetail(final Context context, Intent finalToChatIntent){
        if (context == null || finalToChatIntent == null) {
            return;
        }
        // setFlags replaces any flags the caller already set on this intent rather than adding to
        // them.
        finalToChatIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        IntentManager.jumpToNewSessionDetail(context, finalToChatIntent);
    }

}
