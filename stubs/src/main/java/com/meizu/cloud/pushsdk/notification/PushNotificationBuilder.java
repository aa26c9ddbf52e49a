package com.meizu.cloud.pushsdk.notification;

/** Stand-in for the look of a Meizu push notification: its status bar icon. */
public class PushNotificationBuilder {

    private int statusBarIcon = android.R.drawable.stat_notify_chat;

    public void setStatusBarIcon(int statusBarIcon) {
        this.statusBarIcon = statusBarIcon;
    }

    public int getStatusBarIcon() {
        return statusBarIcon;
    }
}
