/*
 * Robolectric tests hand each push handler a message shaped the way its push system delivers it.
 * JPush broadcasts go to MyReceiver, and the Xiaomi, Huawei and Flyme notification taps go to
 * their entrance activities through intent extras. A Huawei token goes to its service and a Flyme
 * registration status to its receiver. The tests check the chat or main screen that gets started,
 * the values kept through SPUtils, a static flag set by the network receiver and a posted
 * notification.
 */
package com.zaltanex.app.pushJiguang;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.huawei.hms.push.HmsMessageService;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.zaltanex.app.MainActivity;
import com.zaltanex.app.news.view.NewSessionDetailActivity;
import com.zaltanex.app.pushFlyme.MyFlymePushMsgReceiver;
import com.zaltanex.app.pushFlyme.view.FlymeInternalActivity;
import com.zaltanex.app.pushHuaWei.HuaWeiPushService;
import com.zaltanex.app.pushHuaWei.view.HuaWeiEntranceActivity;
import com.zaltanex.app.pushXiaoMi.view.XiaoMiEntranceActivity;
import com.zaltanex.app.receiver.NetworkChangeReceiver;
import com.zaltanex.app.receiver.thread.CirculationThread;
import com.zaltanex.app.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkInfo;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.content.Context;
import android.app.NotificationManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each push handler given a message the way its system delivers it. */
@RunWith(RobolectricTestRunner.class)
public class PushHandlersTest {

    /**
     * Receivers start activities from the application context, so the intent is read from the
     * application shadow; each call takes the intent off the queue.
     */
    private static Intent nextStarted() {
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void anOpenedJPushNotificationOpensTheShopsChat() {
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        // The JPush payload is JSON in this extra; type 1 with ec_shop_id and title leads to the
        // shop's chat, with ec_shop_id passed on as store_id.
        opened.putExtra("cn.jpush.android.EXTRA", "{\"ec_shop_id\":\"771\",\"title\":\"客服\",\"type\":1}");
        new MyReceiver().onReceive(RuntimeEnvironment.getApplication(), opened);
        Intent chat = nextStarted();
        assertEquals(NewSessionDetailActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("771", chat.getStringExtra("store_id"));
        assertEquals("客服", chat.getStringExtra("title"));
    }

    @Test
    public void aMessageListPushOpensTheMainScreenWhenLoggedOut() {
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        // No login is set up in this test, so a type 3 payload falls back to the main screen.
        opened.putExtra("cn.jpush.android.EXTRA", "{\"type\":3}");
        new MyReceiver().onReceive(RuntimeEnvironment.getApplication(), opened);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aXiaomiNotificationOpensTheChatAndAnEmptyOneOnlyCloses() {
        MiPushMessage message = new MiPushMessage();
        // The Xiaomi payload is JSON in the message content, and the message reaches the entrance
        // activity under key_message.
        message.setContent("{\"ec_shop_id\":\"772\",\"title\":\"店铺\",\"type\":1}");
        Activity a = Robolectric.buildActivity(XiaoMiEntranceActivity.class,
                new Intent().putExtra("key_message", message)).setup().get();
        // The entrance activity finishes itself once it has passed the tap on.
        assertTrue(a.isFinishing());
        Intent chat = shadowOf(a).getNextStartedActivity();
        assertEquals(NewSessionDetailActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("772", chat.getStringExtra("store_id"));

        // Without a message the entrance activity only finishes and starts nothing.
        Activity empty = Robolectric.buildActivity(XiaoMiEntranceActivity.class, new Intent()).setup().get();
        assertTrue(empty.isFinishing());
        assertEquals(null, shadowOf(empty).getNextStartedActivity());
    }

    @Test
    public void aHuaweiNotificationOpensTheChatAndItsTokenIsKept() {
        // Huawei's entrance takes ec_shop_id and title as plain extras, not as JSON.
        Activity a = Robolectric.buildActivity(HuaWeiEntranceActivity.class,
                new Intent().putExtra("ec_shop_id", "773").putExtra("title", "华为")).setup().get();
        Intent chat = shadowOf(a).getNextStartedActivity();
        assertEquals(NewSessionDetailActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("773", chat.getStringExtra("store_id"));

        HmsMessageService service = Robolectric.setupService(HuaWeiPushService.class);
        // A start command carrying a token extra stores it under HuaWeiToken.
        service.onStartCommand(new Intent().putExtra("token", "HW-TOKEN"), 0, 1);
        assertEquals("HW-TOKEN", SPUtils.get(RuntimeEnvironment.getApplication(), "HuaWeiToken", ""));
    }

    @Test
    public void aFlymeNotificationOpensTheChatAndWithoutAShopTheMainScreen() {
        Activity a = Robolectric.buildActivity(FlymeInternalActivity.class,
                new Intent().putExtra("ec_shop_id", "774").putExtra("title", "魅族")).setup().get();
        assertTrue(a.isFinishing());
        Intent chat = shadowOf(a).getNextStartedActivity();
        assertEquals(NewSessionDetailActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("774", chat.getStringExtra("store_id"));

        // Without ec_shop_id the Flyme entrance opens the main screen instead of a chat.
        Activity noShop = Robolectric.buildActivity(FlymeInternalActivity.class, new Intent()).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(noShop).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFlymeRegistrationKeepsThePushId() {
        // A registration feedback with method register_status and a push_id leads to the id being
        // stored under Flyme_PushId.
        Intent status = new Intent("com.meizu.flyme.push.intent.REGISTER.FEEDBACK")
                .putExtra("method", "register_status").putExtra("push_id", "MZ-1");
        new MyFlymePushMsgReceiver().onReceive(RuntimeEnvironment.getApplication(), status);
        assertEquals("MZ-1", SPUtils.get(RuntimeEnvironment.getApplication(), "Flyme_PushId", ""));
    }

    @Test
    public void aLostNetworkMarksTheChatForReLogin() {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Makes the active network a disconnected Wi-Fi network before the broadcast arrives.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        // The flag is static and survives between tests, so it is cleared first so that the
        // assertion proves this broadcast set it.
        CirculationThread.hasDisconnected = false;
        new NetworkChangeReceiver().onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(CirculationThread.hasDisconnected);
    }

    @Test
    public void aReceivedJPushNotificationIsShown() {
        Context app = RuntimeEnvironment.getApplication();
        Intent received = new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED");
        // A received (not opened) JPush broadcast carries the payload, the alert text and a title.
        received.putExtra("cn.jpush.android.EXTRA", "{\"ec_shop_id\":\"771\",\"type\":1}");
        received.putExtra("cn.jpush.android.ALERT", "您有一条新消息");
        received.putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", "配件城");
        new MyReceiver().onReceive(app, received);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification must be posted for one received broadcast, and its content text
        // is the alert extra.
        assertEquals(1, shadowOf(manager).size());
        android.app.Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("您有一条新消息", shadowOf(shown).getContentText().toString());
    }
}
