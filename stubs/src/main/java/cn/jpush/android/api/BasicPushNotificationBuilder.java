package cn.jpush.android.api;

import android.app.Notification;
import android.content.Context;

/**
 * Stand-in for JPush's notification builder: holds the Notification defaults (sound, vibration,
 * lights) that pushed notifications are built with.
 */
public class BasicPushNotificationBuilder {

    public int notificationDefaults = Notification.DEFAULT_ALL;

    public BasicPushNotificationBuilder(Context context) {
    }
}
