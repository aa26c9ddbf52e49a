package com.meizu.cloud.pushsdk.handler;

import android.os.Bundle;

/** Stand-in for a Meizu push message, read from its broadcast's "title", "content" and "notify_id". */
public class MzPushMessage {

    private final String title;
    private final String content;
    private final int notifyId;

    public MzPushMessage(Bundle extras) {
        title = extras.getString("title");
        content = extras.getString("content");
        notifyId = extras.getInt("notify_id");
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getNotifyId() {
        return notifyId;
    }
}
