/*
 * Receives JPush broadcasts and branches on the intent action. Registration, connection-change and
 * rich-push callbacks are only logged. Received notifications are parsed into a ReceiverBean and
 * re-shown through NotificationUtils with sound and vibration. Opened notifications route to the
 * main screen, the session list or a chat. The choices depend on shared state in Constants
 * (isLead, chat_user_id) and the application singleton's lock-screen checks. Any exception inside
 * onReceive is caught and logged.
 */
package com.zaltanex.app.pushJiguang;

import android.app.ActivityManager;
import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.zaltanex.app.R;
import com.zaltanex.app.WaPeiBapApplication;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.login.util.LoginInterceptUtil;
import com.zaltanex.app.pushJiguang.bean.ReceiverBean;
import com.zaltanex.app.pushJiguang.util.NotificationUtils;
import com.zaltanex.app.pushJiguang.util.PowerManagerUtil;
import com.zaltanex.app.pushJiguang.util.SystemVoiceUtil;
import com.zaltanex.app.utils.DateUtils;
import com.zaltanex.app.utils.json.JsonUtil;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 *
 */
public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-Example";
    private BasicPushNotificationBuilder builder;

    @Override
    public void onReceive(final Context context, Intent intent) {
        try {
            // A missing extras bundle makes printBundle throw; the catch at the end logs it and no
            // branch runs.
            Bundle bundle = intent.getExtras();
            Logger.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
            System.out.println("是否是锁屏状态------" + WaPeiBapApplication.getInstance().isLockScreenOn());
            System.out.println("是否是锁屏状态---退到后台---" + WaPeiBapApplication.getInstance().isApplicationBroughtToBackground(WaPeiBapApplication.getInstance().getApplicationContext()));
            // Read before the action is known; Bundle.getInt gives 0 when the key is absent, as in
            // registration or connection broadcasts.
            final int notification_id = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Logger.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                processCustomMessage(context, bundle);
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {    //接收通知
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notification_id);
                JPushInterface.clearAllNotifications(WaPeiBapApplication.getInstance().getApplicationContext());//每次收到通知就清除之前的所有通知
                // A null result, for example from an absent or unparsable EXTRA, skips both the
                // notification block and the lock-screen block below.
                ReceiverBean entity = JsonUtil.parseJsonToBean(bundle.getString("cn.jpush.android.EXTRA"), ReceiverBean.class);
                if (entity != null) {
                    // Concatenating with "" turns a missing ALERT into the text "null".
                    entity.content = bundle.get("cn.jpush.android.ALERT") + "";
                    // Only when both flags hold is the same-chat check applied; otherwise the else
                    // branch always notifies with sound and vibration.
                    if (Constants.isLead && WaPeiBapApplication.getInstance().isLockScreenOn_1()) {
                        //正在聊天：同一会话的通知直接清除，否则播放声音、震动并发出通知
                        if (Constants.chat_user_id.equals(entity.ec_shop_id)) {
                            // Example: if chat_user_id and ec_shop_id are both "15", only this
                            // notification is removed by its id, with no sound.
                            JPushInterface.clearNotificationById(WaPeiBapApplication.getInstance().getApplicationContext(), notification_id);
                        } else {
                            SystemVoiceUtil.startAlarm(WaPeiBapApplication.getInstance().getApplicationContext());
                            SystemVoiceUtil.playVibrate(WaPeiBapApplication.getInstance().getApplicationContext());
                            Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知的 有铃声 " + Constants.isLead);
                            // The title comes from the NOTIFICATION_CONTENT_TITLE extra; the other
                            // arguments are the small icon, the alert text, the number 3 and the
                            // message type.
                            new NotificationUtils(WaPeiBapApplication.getInstance().getApplicationContext(), R.mipmap.icon_app_logo_s, bundle.get("cn.jpush.android.NOTIFICATION_CONTENT_TITLE") + "", entity.content + "", 3, entity.type).notifyed();
                        }
                        Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID:Constants.isLead " + Constants.isLead);
                    } else {
                        Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID:ChatApp.getInstance().isLockScreenOn_1() " + WaPeiBapApplication.getInstance().isLockScreenOn_1());
                        //发出通知，并播放声音、震动
                        new NotificationUtils(WaPeiBapApplication.getInstance().getApplicationContext(), R.mipmap.icon_app_logo_s, bundle.get("cn.jpush.android.NOTIFICATION_CONTENT_TITLE") + "", entity.content + "", 3, entity.type).notifyed();
                        SystemVoiceUtil.startAlarm(WaPeiBapApplication.getInstance().getApplicationContext());
                        SystemVoiceUtil.playVibrate(WaPeiBapApplication.getInstance().getApplicationContext());
                    }
                }
                // Independent of the branch above, so an arrival while locked both notifies and
                // wakes the screen; the sticky post lets a subscriber that registers later still
                // receive this bean.
                if (entity != null && WaPeiBapApplication.getInstance().isLockScreenOn()) {
                    PowerManagerUtil.setBrightView(WaPeiBapApplication.getInstance().getApplicationContext());
                    entity.title_ = bundle.get("cn.jpush.android.NOTIFICATION_CONTENT_TITLE") + "";
                    entity.time_ = DateUtils.getDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm") + "";
                    EventBusUtils.postSticky(entity);
                }
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 用户点击打开了通知");
                ReceiverBean entity = JsonUtil.parseJsonToBean(bundle.getString("cn.jpush.android.EXTRA"), ReceiverBean.class);
                Intent intent1 = new Intent();
                if (entity == null) {
                    return;
                }
                String store_id = entity.ec_shop_id;
                intent1.putExtra("store_id", entity.ec_shop_id);
                intent1.putExtra("title", entity.title);
                // NEW_TASK is required to start an activity from a receiver's non-activity
                // context.
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // type is turned into a string, so an int or string 3 both match; this path
                // returns before the store-id check below.
                if ("3".equals(entity.type + "")) {  //消息列表
                    if (LoginInterceptUtil.isNoLogin(context)) {
                        IntentManager.jumpToMainActivity(context, intent1);
                    } else {
                        IntentManager.jumpToSessionListActivity(context, intent1);
                    }
                    return;
                }
                // A null or empty store id opens the main screen; any other value opens the chat
                // with the store_id and title extras.
                if (store_id == null || "".equals(store_id)) {
                    IntentManager.jumpToMainActivity(context, intent1);
                } else {
                    IntentManager.jumpToNewSessionDetail(context, intent1);  //聊天
                }
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Logger.w(TAG, "[MyReceiver1]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Logger.d(TAG, "[MyReceiver1] Unhandled intent - " + intent.getAction());
            }

        } catch (Exception e) {
            Logger.d(TAG, "[MyReceiver] Unhandled intent - eeee" + e.getMessage());
        }
    }

    /**
     * Maps the two switches to Notification defaults. Vibrate only gives DEFAULT_VIBRATE, voice
     * only gives DEFAULT_SOUND, both give DEFAULT_ALL, and neither gives DEFAULT_LIGHTS. The
     * lazily created builder is then registered with JPush under builder id 1.
     */
    private void setSoundAndVibrate(boolean isVoice, boolean isVibrate) {
        if (builder == null) {
            builder = new BasicPushNotificationBuilder(WaPeiBapApplication.getInstance().getApplicationContext());
        }
        if (isVibrate && !isVoice) {
            builder.notificationDefaults = Notification.DEFAULT_VIBRATE;  //允许震动
        } else if (isVoice && !isVibrate) {
            builder.notificationDefaults = Notification.DEFAULT_SOUND;  // 允许声音
        } else if (isVoice && isVibrate) {
            builder.notificationDefaults = Notification.DEFAULT_ALL;  //使用全部默认
        } else {
            builder.notificationDefaults = Notification.DEFAULT_LIGHTS;  //只有呼吸灯
            System.out.println("接收消息只是走了-------只有呼吸灯");
        }

        JPushInterface.setPushNotificationBuilder(1, builder);
    }

    /**
     * 判断指定包名的应用是否有正在运行的任务
     */
    public boolean isAppRunning(Context context, String packageName) {
        // Checks up to 100 running tasks and returns true at the first whose base activity belongs
        // to packageName; an empty list gives false.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(100);
        if (list.size() <= 0) {
            return false;
        }
        for (ActivityManager.RunningTaskInfo info : list) {
            if (info.baseActivity.getPackageName().equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds one "\nkey:..., value:..." line per bundle key, using the getter that matches the
        // key's type, and also prints each raw pair to standard output.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            System.out.println("极光推送返回的数据key=" + key + "-----content=" + bundle.get(key));
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or missing EXTRA string is logged and adds no line.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.i(TAG, "This message has no Extra data");
                    continue;
                }
                try {
                    // Each JSON field gets its own line; for example, EXTRA {"type":"3"} adds a
                    // line ending "[type - 3]". Malformed JSON only logs an error.
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();
                    System.out.println("极光推送返回的数据------" + json.toString());
                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Logger.e(TAG, "Get message extra JSON error!");
                }
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }

    /**
     * Called for MESSAGE_RECEIVED after the message is logged; its body is empty, so custom
     * messages trigger nothing further.
     */
    private void processCustomMessage(Context context, Bundle bundle) {
    }
}
