package com.huawei.hms.aaid;

import android.content.Context;

/**
 * Stand-in for Huawei Push's token source. Huawei's mobile services and push server can't be
 * reached from here, so no push token is ever issued: the token is empty.
 */
public class HmsInstanceId {

    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) {
        return "";
    }
}
