/*
 * Drives PassWordLayout with key events and its input connection, recording each listener call in
 * events in the order they arrive. A change carries the current digits, finished comes once six
 * are entered, and null comes when the entry is emptied.
 */
package com.zaltanex.app.customview;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.zaltanex.app.customview.password.PassWordLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PassWordLayoutTest {
    private PassWordLayout layout;
    /**
     * Recreated for each test, as is the layout in setUp.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        layout = new PassWordLayout(activity);
        layout.setPwdChangeListener(new PassWordLayout.pwdChangeListener() {
            @Override
            public void onChange(String pwd) {
                events.add("change:" + pwd);
            }

            @Override
            public void onFinished(String pwd) {
                events.add("finished:" + pwd);
            }

            @Override
            public void onNull() {
                events.add("null");
            }
        });
    }

    private void press(int keyCode) {
        // Calls onKeyDown directly, as a key press would reach the view.
        layout.onKeyDown(keyCode, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    @Test
    public void sixDigitsFinishTheEntryAndMoreAreIgnored() {
        // KEYCODE_0 + digit gives the codes for 1 to 7, because the digit key codes are
        // consecutive.
        for (int digit = 1; digit <= 7; digit++) {
            press(KeyEvent.KEYCODE_0 + digit);
        }
        assertEquals("123456", layout.getPassString());
        // Indexes 0 to 5 are the changes for one to six digits. The sixth digit also reports
        // finished, and the seventh key adds no event, so there are 7 in all.
        assertEquals("change:123456", events.get(5));
        assertEquals("finished:123456", events.get(6));
        assertEquals(7, events.size());
    }

    @Test
    public void deletingTheLastDigitReportsAnEmptyEntry() {
        press(KeyEvent.KEYCODE_4);
        press(KeyEvent.KEYCODE_2);
        press(KeyEvent.KEYCODE_DEL);
        press(KeyEvent.KEYCODE_DEL);
        press(KeyEvent.KEYCODE_DEL);
        assertEquals("", layout.getPassString());
        // Each deletion removes the last digit; reaching empty reports an empty change followed by
        // null.
        assertEquals("[change:4, change:42, change:4, change:, null]", events.toString());
    }

    @Test
    public void theSoftKeyboardTypesDigitsOnly() {
        InputConnection connection = layout.onCreateInputConnection(new EditorInfo());
        // Only the digits of "9a8" are kept.
        connection.commitText("9a8", 1);
        assertEquals("98", layout.getPassString());
        layout.removeAllPwd();
        assertEquals("", layout.getPassString());
    }
}
