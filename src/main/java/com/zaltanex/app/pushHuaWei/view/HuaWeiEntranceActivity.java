/*
 * Acts as a pass-through screen for opened Huawei push messages. On resume it reads the launching
 * intent, starts the matching screen and finishes itself on every path. Type "3" opens the main
 * screen when the user is not logged in, or the session list otherwise. Any other type forwards
 * ec_shop_id as store_id together with title. It opens a chat when that id is non-empty, and the
 * main screen when the id is null or empty.
 */
package com.zaltanex.app.pushHuaWei.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.login.util.LoginInterceptUtil;

public class HuaWeiEntranceActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 根据类型判断跳转的界面
     */
    private void setInitIntent(Intent intent) {
        System.out.println("华为获取的Bundle------intent = " + "");
        if (intent == null) {
            finish();
            return;
        }

        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                // Bundle.getString yields null for values that are not strings, so those keys
                // print their content as null.
                String value = extras.getString(key);
                System.out.println("华为获取的Bundle------key = " + key + ", content = " + value);
            }
        }

        String store_id = intent.getStringExtra("ec_shop_id");
        String title = intent.getStringExtra("title");

        System.out.println("华为获取的------111store_id=" + store_id);
        System.out.println("华为获取的------111title=" + title);

        Intent intent1 = new Intent();
        String contentType = intent.getStringExtra("type");
        System.out.println("华为获取的------contentType=" + contentType);
        // A missing type becomes the text "null" after concatenation, so it never matches "3" and
        // falls through to the store-id routing.
        if ("3".equals(contentType + "")) {  //消息列表
            if (LoginInterceptUtil.isNoLogin(this)) {
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                IntentManager.jumpToMainActivity(this, intent1);
            } else {
                // The incoming intent itself, not intent1, is handed to the session list.
                IntentManager.jumpToSessionListActivity(this, intent);
            }
            finish();
            return;
        }

        intent1.putExtra("store_id", store_id);
        intent1.putExtra("title", title);
        intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (store_id == null || "".equals(store_id)) {
            IntentManager.jumpToMainActivity(this, intent1);
        } else {
            IntentManager.jumpToNewSessionDetail(this, intent1);  //聊天
        }
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Routing is done in onResume rather than onCreate, and every path through setInitIntent
        // ends in finish().
        setInitIntent(getIntent());
    }

}
