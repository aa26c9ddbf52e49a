package com.huawei.hms.push;

import android.os.Bundle;

/**
 * Stand-in for a Huawei push message, read from the extras it is delivered with: "data" (the
 * payload text) and, for a notification message, "notification_body".
 */
public class RemoteMessage {

    private final Bundle extras;

    public RemoteMessage(Bundle extras) {
        this.extras = extras == null ? new Bundle() : extras;
    }

    /** The payload text, empty when the message has none. */
    public String getData() {
        String data = extras.getString("data");
        return data == null ? "" : data;
    }

    /** The notification part, or null for a data-only message. */
    public Notification getNotification() {
        if (!extras.containsKey("notification_body")) {
            return null;
        }
        return new Notification(extras.getString("notification_body"));
    }

    public static class Notification {
        private final String body;

        Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }
}
