/*
 * Builds and posts one local notification per instance through a ContextWrapper over the given
 * context. The constructor fills a NotificationCompat.Builder with icon, title, text, sound or
 * vibration defaults and a tap intent that opens MainActivity with the type extra. Later calls
 * reuse that builder: notifyProgress and completeProgress change its text and progress bar,
 * notify(Intent) swaps the tap target, and all of them post under the same notifyId. On API 26 and
 * above, posting goes through NotificationManager and a channel made on demand; below that it goes
 * through NotificationManagerCompat.
 */
package com.zaltanex.app.pushJiguang.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.zaltanex.app.MainActivity;
import com.zaltanex.app.base.Constants;

/**
 * 说明：notification 设置
 */

public class NotificationUtils extends ContextWrapper {

    private NotificationManager notificationManager;
    private NotificationManagerCompat notificationManagerCompat;
    private NotificationCompat.Builder builder;
    private int notifyId = 1;
    private String channelId = "1";
    private int smallIcon;
    private String title;
    private String content;
    private int contentType;

    private int type = 0;
    /**
     * @param context
     * @param smallIcon   小图标
     * @param notifyId
     * @param channelId
     * @param title       标题
     * @param content     内容
     * @param type        震动声音乱七八code
     */
    public NotificationUtils(Context context, int notifyId, String channelId, int smallIcon, String title, String content, int type,int contentType) {
        // The notifyId argument only decides the channel id when channelId is null, because the
        // field is then overwritten from the shared counter. Example: with arguments 1 and null,
        // and Constants.notifyId at 5, the channel is "1" and the notification id becomes 6.
        super(context);
        this.contentType = contentType;
        this.notifyId = notifyId;
        this.channelId = channelId ==null?this.notifyId+"":channelId;
        // Each instance bumps the shared counter, so separate instances post separate
        // notifications instead of replacing one another.
        Constants.notifyId++;
        this.notifyId = Constants.notifyId;
        this.smallIcon = smallIcon;
        this.title = title;
        this.content = content;
        this.type = type;
        baseNotification();
    }

    /**
     * Passes notifyId 1 and a null channel, so the channel id is "1".
     */
    public NotificationUtils(Context context, int smallIcon, String title, String content, int type,int contentType) {
        this(context, 1, null,smallIcon, title, content, type,contentType);
    }
    public NotificationUtils(Context context,int notifyId, int smallIcon, String title, String content, int type,int contentType) {
        this(context,notifyId,null,smallIcon, title, content, type,contentType);
    }

    /**
     * 更改 通知 进度条
     *
     * @param max      最大进度
     * @param progress 进度
     * @param title    标题
     * @param content  展示内容
     */
    public void notifyProgress(int max, int progress, String title, String content) {
        if (builder != null) {
            // A progress of zero or below is ignored and nothing is reposted.
            if (progress > 0) {
                builder.setContentTitle(title);
                builder.setContentText(content);
                builder.setProgress(max, progress, false);
                notify(builder);
            }
        }
    }

    /**
     * 完成
     *
     * @param title
     * @param content
     */
    public void completeProgress(String title, String content) {
        if (builder != null) {
            builder.setContentTitle(title);
            builder.setContentText(content);
            // Setting max and progress to zero removes the progress bar, leaving only the new
            // title and text.
            builder.setProgress(0, 0, false);
            notify(builder);
        }
    }

    public void notifyed() {
        notify(builder);
    }

    /**
     * 点击通知 后续操作
     *
     * @param intent
     */
    public void notify(Intent intent) {
        // Request code 0 with no flags. The new PendingIntent replaces the tap target set in
        // baseNotification on the shared builder before the notification is reposted.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, 0);//设置意图
        NotificationCompat.Builder builder = this.builder.setContentIntent(pendingIntent);//设置点击通知后续操作
        notify(builder);
    }


    private void notify(NotificationCompat.Builder builder) {
        // The manager field is fetched again on every post. On API 26 and above this also
        // registers the channel before the notification is built for it.
        if (Build.VERSION.SDK_INT >= 26) {
            getNotificationManager();
            notificationManager.notify(notifyId, builder.build());
        }else {
            getNotificationManagerCompat();
            notificationManagerCompat.notify(notifyId, builder.build());
        }
    }

    /**
     * Uses the manager field that notify last set. It expects at least one earlier post from this
     * instance on the same API branch.
     */
    public void cancel(int notifyId){
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.cancel(notifyId);
        }else {
            notificationManagerCompat.cancel(notifyId);
        }
    }

    private void baseNotification(){
        builder =getBuilder(getApplicationContext(),channelId);
        builder.setSmallIcon(smallIcon);        //设置图标
        builder.setContentTitle(title);         //设置标题
        builder.setContentText(content);        //设置文本内容
        // The badge number is fixed at 2 whatever the content.
        builder.setNumber(2);                   //try 设置显示角标 貌似无要求
        /** 通知声音震动乱七八糟*/
        if(type == 2){
            builder.setDefaults(Notification.DEFAULT_VIBRATE);
        }else if(type == 1){
            builder.setDefaults(Notification.DEFAULT_SOUND);
        }else if (type == 3){
            builder.setDefaults(Notification.FLAG_INSISTENT);
        }else {
            builder.setDefaults(Notification.DEFAULT_ALL);//设置震动
        }
        //设置点击后续操作
        Intent notificationIntent;
        notificationIntent = new Intent(this, MainActivity.class);
        notificationIntent.putExtra("type",contentType);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_CANCEL_CURRENT drops any existing PendingIntent with request code 0 for this
        // activity. That way the contentType extra just put on the intent is the one delivered.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);//设置意图
        builder.setContentIntent(pendingIntent);      //设置点击通知后续操作
        builder.setAutoCancel(true); // 设置通知自动取消
    }

    /**
     * 获取 builder
     *
     * @param context
     * @return 返回 builder
     */
    private NotificationCompat.Builder getBuilder(Context context, String channelId) {
        return builder = new NotificationCompat.Builder(context, channelId);
    }
    private NotificationCompat.Builder getBuilder(Context context) {
        return builder = new NotificationCompat.Builder(context);
    }

    private void getNotificationManagerCompat() {
        notificationManagerCompat =NotificationManagerCompat.from(getApplicationContext());
    }

    /**
     * 获取 通知 管理器
     * 注意 8.0
     */
    private void getNotificationManager() {
        notificationManager = (NotificationManager) getSystemService(
                NOTIFICATION_SERVICE);
        // Creating a channel whose id already exists does not add a second channel. Calling this
        // before every post is therefore harmless, and the channel gets high importance with
        // private lock-screen visibility.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = "其他通知";
            NotificationChannel channel =
                    new NotificationChannel(channelId, channelName,
                            NotificationManager.IMPORTANCE_HIGH);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            notificationManager.createNotificationChannel(channel);
        }
    }
    public NotificationManager getManager() {
        return notificationManager;
    }

    public NotificationCompat.Builder getBuilder() {
        return builder;
    }
}
