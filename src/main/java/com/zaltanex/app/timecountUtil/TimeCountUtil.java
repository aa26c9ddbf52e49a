/*
 * Wraps CountDownTimer so that each tick and the finish go to an onTimeHandle callback, with each
 * tick reported as whole intervals remaining rather than milliseconds.
 */
package com.zaltanex.app.timecountUtil;

import android.os.CountDownTimer;

/**
 * description:自定义倒计时
 */
public class TimeCountUtil extends CountDownTimer {
    private long millisInFuture;
    private long countDownInterval;
    private onTimeHandle timeHandle;

    public TimeCountUtil(long millisInFuture, long countDownInterval, onTimeHandle onTimeHandle) {
        super(millisInFuture, countDownInterval);
        this.countDownInterval = countDownInterval;
        this.timeHandle = onTimeHandle;
    }

    public void setMillisInFuture(long millisInFuture) {
        this.millisInFuture = millisInFuture;
    }

    public void setCountDownInterval(long countDownInterval) {
        this.countDownInterval = countDownInterval;
    }

    @Override
    public void onTick(long millis) {
        // Integer division by the stored interval, so 59800 ms left with a 1000 ms interval
        // reports 59.
        timeHandle.onTimeTick(millis / countDownInterval);
    }

    @Override
    public void onFinish() {
        timeHandle.onTimeFinish();
    }

    public interface onTimeHandle {
        void onTimeTick(long time);

        void onTimeFinish();
    }
}
