package com.xiaomi.mipush.sdk;

import java.io.Serializable;

/**
 * Stand-in for a Xiaomi push message as it reaches the app's notification screen: a serializable
 * extra whose content is the pushed payload text.
 */
public class MiPushMessage implements Serializable {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
