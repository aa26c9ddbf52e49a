package com.meizu.cloud.pushsdk.platform.message;

/** Stand-in for Meizu Push's answer to a tag subscription; callers read nothing from it. */
public class SubTagsStatus {
}
