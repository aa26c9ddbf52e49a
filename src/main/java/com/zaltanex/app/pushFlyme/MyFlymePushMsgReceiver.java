/*
 * Receives callbacks from the Meizu push SDK. On registration it stores the push id in
 * preferences. It sets the status-bar icon used for this app's notifications and plays a sound
 * when a notification arrives. The unregister, tag, alias, click and push-switch callbacks are
 * empty, so those events are accepted and dropped.
 */
package com.zaltanex.app.pushFlyme;

import android.content.Context;

import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;
import com.zaltanex.app.R;
import com.zaltanex.app.pushHuaWei.util.NotificationVoiceUtil;
import com.zaltanex.app.utils.SPUtils;

/**
 * 魅族推送接收消息广播
 */

public class MyFlymePushMsgReceiver extends MzPushMessageReceiver{
    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {

        // The push id is saved under "Flyme_PushId" without checking the status code, and each
        // registration callback overwrites the previous value.
        SPUtils.put( context , "Flyme_PushId" , registerStatus.getPushId() );

    }

    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {
    }

    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {
    }

    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {
    }

    /**
     * Clicks are not handled here, and the routing for a tapped notification is left outside this
     * receiver.
     */
    @Override
    public void onNotificationClicked(Context context, MzPushMessage mzPushMessage) {

    }

    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {
    }

    @Override
    public void onUpdateNotificationBuilder(PushNotificationBuilder  pushNotificationBuilder){
        //该接口用于修改通知栏样式
        pushNotificationBuilder . setStatusBarIcon(R.mipmap.icon_app_logo_s);
    }

    /**
     * 通知到达时播放提示音
     */
    @Override
    public void onNotificationArrived(Context context, MzPushMessage mzPushMessage  ) {
        // The sound itself is handled by the shared NotificationVoiceUtil, which the Huawei push
        // package also provides.
        NotificationVoiceUtil.setVoice( context );
    }

}
