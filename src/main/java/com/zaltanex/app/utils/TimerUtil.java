package com.zaltanex.app.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * A repeating tick on the main thread: after delay ms, then every period ms, the listener's
 * doChange runs until timeStop(). Also formats a number of seconds as a clock.
 */
public class TimerUtil {

    private final long delay;
    private final long period;
    private final OnTimerChangeListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            handler.postDelayed(this, period);
            listener.doChange();
        }
    };

    public TimerUtil(long delay, long period, OnTimerChangeListener listener) {
        this.delay = delay;
        this.period = period;
        this.listener = listener;
    }

    public void timeStart() {
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, delay);
    }

    public void timeStop() {
        handler.removeCallbacks(tick);
    }

    /** Seconds as HH:mm:ss, hours not wrapped at a day; none left reads 00:00:00. */
    public String secondConvertHourMinSecond(long seconds) {
        if (seconds <= 0) {
            return "00:00:00";
        }
        return two(seconds / 3600) + ":" + two(seconds % 3600 / 60) + ":" + two(seconds % 60);
    }

    /** Seconds as days:HH:mm:ss while a whole day is left, else as HH:mm:ss. */
    public String secondDayConvertHourMinSecond(long seconds) {
        if (seconds <= 0) {
            return "00:00:00";
        }
        long days = seconds / 86400;
        String clock = secondConvertHourMinSecond(seconds % 86400);
        return days > 0 ? days + ":" + clock : clock;
    }

    private static String two(long value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    public interface OnTimerChangeListener {
        void doChange();
    }
}
