package com.zaltanex.app.testsupport;

import com.zaltanex.app.WaPeiBapApplication;
import com.zaltanex.app.popwindow.CommonPopWindow;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;

/**
 * The app's own Application for each test (robolectric.properties names it), with three resets of
 * static state that outlives a test: Butter Knife's click guard, a flag that a click turns off
 * until the main looper runs again (a test that ends right after a click would leave it off), the
 * default EventBus, whose subscribers would otherwise include the screens of earlier tests, and
 * CommonPopWindow's window, which an earlier test may leave showing on its gone screen;
 * and the late answers of earlier tests' requests, which land before the test (TestBackend.settle).
 */
public class TestApplication extends WaPeiBapApplication {
    @Override
    public void onCreate() {
        TestBackend.settle();
        try {
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            Field popup = CommonPopWindow.class.getDeclaredField("mPopupWindow");
            popup.setAccessible(true);
            popup.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
