/*
 * Checks that SharedPreferenceUtil stores a string with a lifetime, and answers the default once
 * that lifetime is over or when the key was never set.
 */
package com.zaltanex.app.utils.sharedpreference;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferenceUtilTest {

    @Test
    public void aValueAnswersUntilItsTimeIsOver() {
        Context context = RuntimeEnvironment.getApplication();
        // With a positive lifetime (1800), the value is readable straight away.
        SharedPreferenceUtil.getInstance(context).setString("splash_bg", "a.png", 1800);
        assertEquals("a.png", SharedPreferenceUtil.getInstance(context).getString("splash_bg", ""));

        // A negative lifetime makes the overwritten value count as already expired, so the default
        // comes back.
        SharedPreferenceUtil.getInstance(context).setString("splash_bg", "b.png", -1);
        assertEquals("", SharedPreferenceUtil.getInstance(context).getString("splash_bg", ""));
        assertEquals("", SharedPreferenceUtil.getInstance(context).getString("never_set", ""));
    }
}
