package com.zaltanex.app.testsupport;

import com.zaltanex.app.WaPeiBapApplication;

import java.lang.reflect.Field;

/**
 * The app's own Application for each test (robolectric.properties names it), with one reset:
 * Butter Knife's click guard is a static flag that a click turns off until the main looper runs
 * again; a test that ends right after a click leaves it off for every later test.
 */
public class TestApplication extends WaPeiBapApplication {
    @Override
    public void onCreate() {
        try {
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
