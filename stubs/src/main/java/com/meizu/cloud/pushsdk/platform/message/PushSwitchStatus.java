package com.meizu.cloud.pushsdk.platform.message;

/** Stand-in for Meizu Push's answer to a push on/off switch; callers read nothing from it. */
public class PushSwitchStatus {
}
