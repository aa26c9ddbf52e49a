/*
 * Compares and measures date-time strings parsed with SimpleDateFormat, and clears a saved SMS
 * login phone number once its stored timestamp is more than five minutes old. Each method builds
 * its own formatter, and parse failures give a fixed result instead of being thrown.
 */
package com.zaltanex.app.utils;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 比较时间的大小
 */
public class CompareTimeUtil {
    /**
     * 按小时分钟比较，格式 yyyy-MM-dd HH:mm
     *
     * @return 0 表示错误 1表示 time1 > time2
     * 2：time1 == time2
     * 3：time1 < time2
     */
    public static int timeCompare(String time1, String time2) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // 需要注意这里的参数问题，需要与传送过来的参数一致，否则将会报错误
        int result = 0;
        // Null or unparsable input leaves result at 0; once both parse, exactly one branch below
        // matches, giving 1 when time1 is later.
        try {
            Date date1 = sdf.parse(time1);
            Date date2 = sdf.parse(time2);
            if (date2.getTime() < date1.getTime()) {
                result = 1;
            } else if (date2.getTime() == date1.getTime()) {
                result = 2;
            } else if (date2.getTime() > date1.getTime()) {
                result = 3;
            }
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * 按天比较，格式 yyyy-MM-dd，centerDate 早于 putoutDate 时返回 true
     */
    public static boolean compareDate(String centerDate, String putoutDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date c = sdf.parse(centerDate);
            Date d = sdf.parse(putoutDate);
            // Equal days give false, and so does a parse failure.
            if (c.before(d)) {
                return true;
            } else {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * 获取两个日期之间的间隔分钟
     */
    private static int getGapMinutes(String startTime, String endTime) {
        LogUtil.e("开始结束时间" + startTime + "  " + endTime);
        long inter_time_millis = 0;
        long first_time_millis = 0;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // If either string fails to parse, any millis not yet read stay 0 and still enter the
            // subtraction below.
            Date firstDate = dateFormat.parse(startTime);
            first_time_millis = firstDate.getTime();
            Date nextDate = dateFormat.parse(endTime);
            inter_time_millis = nextDate.getTime();
        } catch (Exception e) {
            // 日期型字符串格式化时失败
        }
        // 开始时间与结束时间相差的毫秒数
        long inter_time = inter_time_millis - first_time_millis;
        // 开始时间与结束时间相差的分钟数
        int gapMinutes = (int) (inter_time / (1000 * 60));
        LogUtil.e("开始结束时间" + gapMinutes);
        // The division above truncates toward zero, so 179,999 ms apart gives 2 and the reverse
        // order gives -2.
        return gapMinutes;
    }

    public static void setSmsLoginPhoneInfo(Context context) {
        if (context == null) return;
        // The saved phone is read as text; an empty value means there is nothing to clear.
        String savePhone = SPUtils.get(context, "SmsLoginPhone", "") + "";
        if (savePhone == null || "".equals(savePhone)) return;
        long inter_time_millis = 0;
        long first_time_millis = 0;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // This parse runs before the clock is read, so if it fails both millis stay 0, the gap
            // is 0 and the keys are kept.
            Date firstDate = dateFormat.parse(SPUtils.get(context, "SmsLoginPhoneTime", "") + "");
            first_time_millis = firstDate.getTime();
            Date nextDate = Calendar.getInstance().getTime();
            inter_time_millis = nextDate.getTime();
        } catch (Exception e) {
            // 日期型字符串格式化时失败
        }
        // 开始时间与结束时间相差的毫秒数
        long inter_time = inter_time_millis - first_time_millis;
        // 开始时间与结束时间相差的分钟数
        int gapMinutes = (int) (inter_time / (1000 * 60));
        LogUtil.e("开始结束时间" + gapMinutes);
        // Strictly more than 5 whole minutes: 5 min 59 s gives 5 and keeps the keys, 6 min clears
        // them. Both keys are removed together.
        if (gapMinutes > 5) {//5分钟后清空手机号
            SPUtils.remove(context, "SmsLoginPhone");
            SPUtils.remove(context, "SmsLoginPhoneTime");
        }
    }
}
