package com.meizu.cloud.pushsdk.platform.message;

/** Stand-in for Meizu Push's answer to a registration: the push id it gave this device. */
public class RegisterStatus {

    private final String pushId;

    public RegisterStatus(String pushId) {
        this.pushId = pushId;
    }

    public String getPushId() {
        return pushId;
    }
}
