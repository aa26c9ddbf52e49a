package com.meizu.cloud.pushsdk.platform.message;

/** Stand-in for Meizu Push's answer to an unregistration; callers read nothing from it. */
public class UnRegisterStatus {
}
