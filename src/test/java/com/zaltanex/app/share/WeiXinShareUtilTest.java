/*
 * Calls WeiXinShareUtil.shareWechatFriend twice, first with no WeChat package installed and then
 * with one installed. Without the package it must only toast the install hint and start nothing.
 * Once com.tencent.mm is registered with the shadow package manager, it must start an ACTION_SEND
 * aimed at that package, with the file as EXTRA_STREAM.
 */
package com.zaltanex.app.share;

import android.content.Intent;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Sharing a file to WeChat: handed to WeChat's share screen, or a hint when WeChat is missing. */
@RunWith(RobolectricTestRunner.class)
public class WeiXinShareUtilTest {

    @Test
    public void aFileGoesToWeChatOnlyWhenItIsInstalled() {
        // The file is never written here; only its name is checked, in the stream URI.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "load_app.jpg");
        WeiXinShareUtil.shareWechatFriend(RuntimeEnvironment.getApplication(), file);
        assertEquals("您需要安装微信客户端", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registering the package is what lets the second call find WeChat.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        WeiXinShareUtil.shareWechatFriend(RuntimeEnvironment.getApplication(), file);
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.tencent.mm", share.getComponent().getPackageName());
        // The stream is a Uri whose last path segment must be the file's name.
        assertEquals(file.getName(), ((android.net.Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());
    }
}
