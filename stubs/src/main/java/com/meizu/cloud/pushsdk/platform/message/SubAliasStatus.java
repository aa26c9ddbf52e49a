package com.meizu.cloud.pushsdk.platform.message;

/** Stand-in for Meizu Push's answer to an alias subscription; callers read nothing from it. */
public class SubAliasStatus {
}
