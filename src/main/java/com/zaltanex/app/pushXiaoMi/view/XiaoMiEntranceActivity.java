/*
 * Opened when a MiPush notification is tapped, each time the activity resumes it reads the
 * serialized push message stored under "key_message" in its intent and parses the message content
 * as JSON into a ReceiverBean. It then picks a destination screen from the bean's fields. Type 3
 * goes to the main screen when the user is not logged in, and to the session list otherwise. Any
 * other type goes to the session detail screen when a shop id is present, and to the main screen
 * otherwise. Every path through setInitIntent ends by finishing this activity.
 */
package com.zaltanex.app.pushXiaoMi.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.login.util.LoginInterceptUtil;
import com.zaltanex.app.pushJiguang.bean.ReceiverBean;
import com.zaltanex.app.utils.json.JsonUtil;
import com.xiaomi.mipush.sdk.MiPushMessage;

/**
 * 小米推送，通知栏点击打开界面
 */

public class XiaoMiEntranceActivity extends Activity {

    /****
     * onCreate是第一次创建时调用
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Each early return finishes the activity first, so a missing intent, message, content or
     * parsed bean closes the screen instead of leaving an empty one open.
     */
    protected void setInitIntent(Intent intent) {

        if (intent == null) {
            finish();
            return;
        }

        if (intent != null) {

            MiPushMessage mMiPushMessage = (MiPushMessage) intent.getSerializableExtra("key_message");

            if (mMiPushMessage == null) {
                finish();
                return;
            }

            String content = mMiPushMessage.getContent();

            if (content == null || "".equals(content)) {
                finish();
                return;
            }
            ReceiverBean dataBean = JsonUtil.parseJsonToBean(content, ReceiverBean.class);

            if (dataBean == null) {
                finish();
                return;
            }

            Intent mIntent = new Intent();

            // Concatenating with an empty string turns type into text whatever its declared type.
            // A null type becomes "null", so it falls through to the shop branch below.
            if ("3".equals("" + dataBean.type)) {

                mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                if (LoginInterceptUtil.isNoLogin(XiaoMiEntranceActivity.this)) {

                    //未登录，跳转到首页
                    IntentManager.jumpToMainActivity(XiaoMiEntranceActivity.this, mIntent);

                } else {
                    // The logged-in branch forwards the received push intent with its extras, not
                    // mIntent.
                    IntentManager.jumpToSessionListActivity(XiaoMiEntranceActivity.this, intent);
                }
                finish();
                return;
            }

            // Both extras are set before the branch, so the main-screen fallback also receives
            // them, with store_id null or empty.
            mIntent.putExtra("store_id", dataBean.ec_shop_id);
            mIntent.putExtra("title", dataBean.title);
            mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            if (dataBean.ec_shop_id != null && !"".equals(dataBean.ec_shop_id)) {
                IntentManager.jumpToNewSessionDetail(XiaoMiEntranceActivity.this, mIntent);

            } else {
                IntentManager.jumpToMainActivity(XiaoMiEntranceActivity.this, mIntent);
            }
            finish();
        }
    }


    /**
     * *****
     * 回到前台时处理推送消息
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The push is handled in onResume rather than onCreate, so it runs whenever the activity
        // returns to the foreground. setInitIntent finishes the activity, so normally it runs
        // once.
        setInitIntent(getIntent());
    }


}
