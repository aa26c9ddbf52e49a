/*
 * Drives CountDownTimerUtils through its chained setters on Robolectric's main looper, advancing
 * the looper by five seconds instead of waiting in real time. One test records the ticks and the
 * finish call. The other checks that cancel before start does not throw, and that cancel after
 * start keeps the finish delegate from running.
 */
package com.zaltanex.app.utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CountDownTimerUtilsTest {

    @Test
    public void ticksDownThenFinishes() {
        final List<String> events = new ArrayList<>();
        CountDownTimerUtils timer = CountDownTimerUtils.getCountDownTimer();
        timer.setMillisInFuture(3000L)
                .setCountDownInterval(1000L)
                .setFinishDelegate(new CountDownTimerUtils.FinishDelegate() {
                    @Override
                    public void onFinish() {
                        events.add("finish");
                    }
                })
                .setTickDelegate(new CountDownTimerUtils.TickDelegate() {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Rounds to the nearest second, so a first tick slightly under 3000 ms,
                        // for example 2995, gives (2995 + 500) / 1000 = 3 and is recorded as 3s.
                        events.add((millisUntilFinished + 500) / 1000 + "s");
                    }
                })
                .start();

        // Five seconds of looper time covers the three-second countdown with slack, so the finish
        // must already have run.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);

        assertEquals("3s", events.get(0));
        assertEquals("finish", events.get(events.size() - 1));
    }

    @Test
    public void cancelStopsItAndIsSafeBeforeStart() {
        final List<String> events = new ArrayList<>();
        CountDownTimerUtils timer = CountDownTimerUtils.getCountDownTimer();
        // cancel on a timer that was never started must not throw.
        timer.cancel();
        timer.setMillisInFuture(3000L).setCountDownInterval(1000L)
                .setFinishDelegate(new CountDownTimerUtils.FinishDelegate() {
                    @Override
                    public void onFinish() {
                        events.add("finish");
                    }
                }).start();
        // Cancelled right after start, so nothing may be recorded in the five idle seconds; no
        // tick delegate is set here, so only a finish could have appeared.
        timer.cancel();

        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);

        assertTrue(events.isEmpty());
    }
}
