/*
 * Wraps Android's CountDownTimer behind chained setters that only store values. No timer exists
 * until start() builds one from the values set at that moment. The tick and finish delegates are
 * read each time a callback fires, so setting them after start still takes effect. A new length or
 * interval only takes effect at the next start().
 */
package com.zaltanex.app.utils;

import android.os.CountDownTimer;

/**
 * A countdown set up step by step: its length, its interval, what to do on each tick and at the
 * end; start() runs it, cancel() stops it (also when it never ran).
 */
public class CountDownTimerUtils {

    private long millisInFuture;
    /**
     * Ticks once a second unless setCountDownInterval changes it. millisInFuture stays 0 until it
     * is set.
     */
    private long countDownInterval = 1000L;
    private FinishDelegate finishDelegate;
    private TickDelegate tickDelegate;
    private CountDownTimer timer;

    public static CountDownTimerUtils getCountDownTimer() {
        return new CountDownTimerUtils();
    }

    public CountDownTimerUtils setMillisInFuture(long millisInFuture) {
        this.millisInFuture = millisInFuture;
        return this;
    }

    public CountDownTimerUtils setCountDownInterval(long countDownInterval) {
        this.countDownInterval = countDownInterval;
        return this;
    }

    public CountDownTimerUtils setFinishDelegate(FinishDelegate finishDelegate) {
        this.finishDelegate = finishDelegate;
        return this;
    }

    public CountDownTimerUtils setTickDelegate(TickDelegate tickDelegate) {
        this.tickDelegate = tickDelegate;
        return this;
    }

    public void start() {
        // Cancelling first means a second start() restarts the countdown instead of leaving two
        // timers calling the same delegates.
        cancel();
        timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (tickDelegate != null) {
                    tickDelegate.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (finishDelegate != null) {
                    finishDelegate.onFinish();
                }
            }
        };
        timer.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            // Dropping the reference makes a repeated cancel() do nothing.
            timer = null;
        }
    }

    public interface FinishDelegate {
        void onFinish();
    }

    public interface TickDelegate {
        void onTick(long millisUntilFinished);
    }
}
