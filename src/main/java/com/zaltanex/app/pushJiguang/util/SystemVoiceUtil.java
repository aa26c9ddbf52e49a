/*
 * Groups static helpers that make the device give feedback. They play the default notification,
 * ringtone or alarm sounds, list and play the first system notification tone, and switch the
 * ringer between silent and normal. They also vibrate with a short fixed pattern and play the
 * bundled raw sound through one static MediaPlayer. Each helper looks up its own system service
 * from the passed context, and none of them keeps state except mPlayer.
 */
package com.zaltanex.app.pushJiguang.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;

import com.zaltanex.app.R;

import java.io.IOException;

/**
 * 说明：系统  声音  震动管理
 */
public class SystemVoiceUtil {

    // =============================播放=============================//


    /**
     * 播放系统默认Notification声音
     */
    public static void defaultMediaPlayer(Context context) throws Exception {
        // Resolves the user's default notification sound to a URI, wraps it in a Ringtone and
        // plays it once.
        Uri notificationUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        Ringtone ringtone = RingtoneManager.getRingtone(context, notificationUri);
        ringtone.play();
    }

    /**
     * 播放系统默认Callphone声音
     */
    public static void defaultCallMediaPlayer(Context context) throws Exception {
        // Same steps as above, but uses the default phone ringtone.
        Uri callUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);

        Ringtone ringtone = RingtoneManager.getRingtone(context, callUri);
        ringtone.play();
    }

    /**
     * 播放系统默认Alrm声音
     */
    public static void defaultAlarmMediaPlayer(Context context) throws Exception {
        // Same steps again, for the default alarm sound.
        Uri alarmUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);

        Ringtone ringtone = RingtoneManager.getRingtone(context, alarmUri);
        ringtone.play();
    }

    /**
     * 获取系统默认Notification铃声的Uri
     *
     * @param context
     * @return
     */
    private static Uri getSystemDefultRingtoneUri(Context context) {
        return RingtoneManager.getActualDefaultRingtoneUri(context,
                RingtoneManager.TYPE_NOTIFICATION);
    }

    /**
     * 初始化系统铃声 默认播放第一个
     *
     * @param context
     */
    private static void initRing(Context context) {
        // The cursor holds the notification tones known to the system. Each index is printed with
        // its URI and default type.
        RingtoneManager mRingtoneManager = new RingtoneManager(context);
        mRingtoneManager.setType(RingtoneManager.TYPE_NOTIFICATION);
        Cursor cursor = mRingtoneManager.getCursor();
        int maxIndex = cursor.getCount();
        for (int i = 0; i < maxIndex; i++) {
            // 系统uri
            System.out.println("系统-------Uri---i--" + (mRingtoneManager.getRingtoneUri(i)));
            // 系统铃声类型
            System.out.println("系统-------Uri---type--" + (RingtoneManager.getDefaultType(
                    mRingtoneManager.getRingtoneUri(i))));
            // 系统铃声对象
            if (i == 0 && !mRingtoneManager.getRingtone(i).isPlaying()) {
                Ringtone ring = mRingtoneManager.getRingtone(i);
                ring.play();
            }
        }
    }

    /**
     * 静音开
     *
     * @param context
     */
    public static void silentSwitchOn(Context context) {
        AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (manager != null) {
            //关闭系统声音
            manager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
            manager.getStreamVolume(AudioManager.STREAM_RING);
            System.out.println("系统-------已被静音");
        }
    }

    /**
     * 静音关
     *
     * @param context
     */
    public static void silentSwitchOff(Context context) {
        AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (manager != null) {
            // 打开系统声音
            manager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
            manager.getStreamVolume(AudioManager.STREAM_RING);
            System.out.println("系统-------取消静音");
        }
    }

    /**
     * 震动
     */
    public static void playVibrate(Context context, boolean on) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // The pattern alternates off and on durations in milliseconds: no delay, buzz 180, pause
        // 80, buzz 120. A repeat index of -1 plays it once.
        long pattern[] = {0, 180, 80, 120};
        if (on) {
            vibrator.vibrate(pattern, -1);
        } else {
            // A single zero delay with no on segment gives a vibration call that buzzes for no
            // time.
            long none[] = {0};
            vibrator.vibrate(none, -1);
        }
    }

    /**
     * 震动
     */
    public static void playVibrate(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        long pattern[] = {0, 180, 80, 120};
        vibrator.vibrate(pattern, -1);
    }

    /**
     * Shared by every call to playFromRawFile. Each call replaces it with a new player, and a
     * failed load leaves it null.
     */
    private static MediaPlayer mPlayer;

    /**
     * 播放raw文件夹下的newkefu
     *
     * @param context
     */
    private static void playFromRawFile(Context context) {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audio.getRingerMode(); //获取系统设置
        try {
            mPlayer = new MediaPlayer(); // 音乐播放
            AssetFileDescriptor file = context.getResources()
                    .openRawResourceFd(R.raw.newkefu);
            try {
                mPlayer.reset();
                // The player copies what it needs from the descriptor during setDataSource, so
                // closing the file right after does not stop playback.
                mPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(),
                        file.getLength());
                file.close();
                if (!mPlayer.isPlaying()) {
                    mPlayer.prepare();
                    mPlayer.start();
                    mPlayer.setLooping(false);
                }
            } catch (IOException e) {
                mPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopPlayFromRawFile() {
    }

    public static void startAlarm(Context context) throws Exception {
    }
}
