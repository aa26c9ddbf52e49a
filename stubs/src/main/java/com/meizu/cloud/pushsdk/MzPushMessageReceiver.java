/*
 * Every callback in this stub has an empty body, so only what a subclass overrides has any effect.
 * An arrived message is posted under its notify_id, which Bundle.getInt reads as 0 when the extra
 * is absent, so such messages replace one another.
 */
package com.meizu.cloud.pushsdk;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

/**
 * Stand-in for Meizu (Flyme) Push's receiver, the base of the app's push receiver. Each broadcast
 * the push service sends names its event in the "method" extra and the receiver hands it to the
 * matching callback: register_status (with "push_id"), unregister_status, sub_tags_status,
 * sub_alias_status, push_status, notification_clicked, and notification_arrived, for which the
 * notification is first built (after onUpdateNotificationBuilder) and shown. Messages carry
 * "title" and "content" extras.
 */
public class MzPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String method = intent.getStringExtra("method");
        Bundle extras = intent.getExtras() == null ? new Bundle() : intent.getExtras();
        if ("register_status".equals(method)) {
            onRegisterStatus(context, new RegisterStatus(extras.getString("push_id")));
        } else if ("unregister_status".equals(method)) {
            onUnRegisterStatus(context, new UnRegisterStatus());
        } else if ("sub_tags_status".equals(method)) {
            onSubTagsStatus(context, new SubTagsStatus());
        } else if ("sub_alias_status".equals(method)) {
            onSubAliasStatus(context, new SubAliasStatus());
        } else if ("push_status".equals(method)) {
            onPushStatus(context, new PushSwitchStatus());
        } else if ("notification_clicked".equals(method)) {
            onNotificationClicked(context, new MzPushMessage(extras));
        } else if ("notification_arrived".equals(method)) {
            MzPushMessage message = new MzPushMessage(extras);
            PushNotificationBuilder builder = new PushNotificationBuilder();
            onUpdateNotificationBuilder(builder);
            Notification notification = new Notification.Builder(context)
                    .setSmallIcon(builder.getStatusBarIcon())
                    .setContentTitle(message.getTitle())
                    .setContentText(message.getContent())
                    .build();
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.notify(message.getNotifyId(), notification);
            onNotificationArrived(context, message);
        }
    }

    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
    }

    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {
    }

    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {
    }

    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {
    }

    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {
    }

    public void onNotificationClicked(Context context, MzPushMessage mzPushMessage) {
    }

    public void onNotificationArrived(Context context, MzPushMessage mzPushMessage) {
    }

    public void onUpdateNotificationBuilder(PushNotificationBuilder pushNotificationBuilder) {
    }
}
