/*
 * Checks TimerUtil's two second-to-clock formatters and its repeating tick on the Robolectric main
 * looper. The formatters are exercised through one shared instance built with no listener. The
 * tick test stops the timer from inside its own listener.
 */
package com.zaltanex.app.utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TimerUtilTest {

    private final TimerUtil formatter = new TimerUtil(0, 1000, null);

    @Test
    public void secondsReadAsAClock() {
        // 3665 seconds is 1 hour (3600) plus 1 minute (60) plus 5 seconds, with each field padded
        // to two digits.
        assertEquals("01:01:05", formatter.secondConvertHourMinSecond(3665));
        // Hours go on past a day; a countdown that has run out reads zero.
        assertEquals("27:00:00", formatter.secondConvertHourMinSecond(27 * 3600));
        assertEquals("00:00:00", formatter.secondConvertHourMinSecond(0));
        assertEquals("00:00:00", formatter.secondConvertHourMinSecond(-1));
    }

    @Test
    public void wholeDaysComeFirst() {
        // From one day up, an unpadded day count leads: 86400 + 19800 + 1800 + 10 reads
        // 1:05:30:10. Under a day, the plain hours, minutes and seconds form is kept.
        assertEquals("1:05:30:10", formatter.secondDayConvertHourMinSecond(86400 + 5 * 3600 + 30 * 60 + 10));
        assertEquals("23:59:59", formatter.secondDayConvertHourMinSecond(86399));
        assertEquals("00:00:00", formatter.secondDayConvertHourMinSecond(0));
    }

    @Test
    public void ticksEveryPeriodUntilStopped() {
        final List<Long> ticks = new ArrayList<>();
        // A one-element array lets the anonymous listener reach the timer, which is assigned only
        // after the listener is built.
        final TimerUtil[] timer = new TimerUtil[1];
        timer[0] = new TimerUtil(0, 1000, new TimerUtil.OnTimerChangeListener() {
            @Override
            public void doChange() {
                ticks.add((long) ticks.size());
                if (ticks.size() == 3) {
                    timer[0].timeStop();
                }
            }
        });
        timer[0].timeStart();

        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);

        // Stopping on the third tick must end the repeats, even though ten seconds of looper time
        // are run.
        assertEquals(3, ticks.size());
    }
}
