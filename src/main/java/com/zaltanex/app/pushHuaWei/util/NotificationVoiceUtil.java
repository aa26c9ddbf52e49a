/*
 * Static helpers that alert the user to an incoming push. setVoice plays the system alarm sound
 * and then vibrates. setBrightView acts only while the screen is locked: it wakes the display,
 * stamps the bean with the current time and posts it as a sticky EventBus event.
 */
package com.zaltanex.app.pushHuaWei.util;

import android.content.Context;

import com.zaltanex.app.WaPeiBapApplication;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.pushJiguang.bean.ReceiverBean;
import com.zaltanex.app.pushJiguang.util.PowerManagerUtil;
import com.zaltanex.app.pushJiguang.util.SystemVoiceUtil;
import com.zaltanex.app.utils.DateUtils;

public class NotificationVoiceUtil {

    /**
     * 声音和震动
     *
     */
    public static void setVoice(Context context) {
        if (context == null) {
            return;
        }
        // Exceptions from either call are printed and swallowed; if startAlarm throws, the
        // vibration is skipped.
        try {
            SystemVoiceUtil.startAlarm(context);
            SystemVoiceUtil.playVibrate(context);  //震动
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 锁屏设备，亮屏聊天列表
     *
     */
    public static void setBrightView(Context context, ReceiverBean entity) {
        if (entity == null) {
            return;
        }
        if (WaPeiBapApplication.getInstance().isLockScreenOn()) {
            //亮屏显示聊天消息页面
            PowerManagerUtil.setBrightView(context);
            entity.time_ = DateUtils.getDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm") + "";
            // type is turned into a string, so 2, 3 and 4 replace content with the image, voice
            // and product placeholders, and any other type keeps its text.
            if ("2".equals(entity.type + "")) {
                entity.content = "[图片]";
            } else if ("3".equals(entity.type + "")) {
                entity.content = "[语音]";
            } else if ("4".equals(entity.type + "")) {
                entity.content = "[商品]";
            }
            EventBusUtils.postSticky(entity);
        }
    }


}
