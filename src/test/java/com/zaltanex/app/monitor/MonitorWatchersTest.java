/*
 * Checks two text watchers on plain views inside a bare Activity: BankCardTextWatcher regroups a
 * card number into blocks of four, and MaxLengthWatcher cuts input to a limit while writing a
 * count into a TextView.
 */
package com.zaltanex.app.monitor;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MonitorWatchersTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void bankCardNumbersShowInGroupsOfFour() {
        EditText field = new EditText(activity);
        BankCardTextWatcher.bind(field);

        // Thirteen digits become three full groups and one trailing digit, with no space after the
        // last group.
        field.setText("6222021234567");
        assertEquals("6222 0212 3456 7", field.getText().toString());

        // Input that already holds a space is regrouped from its digits alone, so 622202123 gives
        // 6222 0212 3.
        field.setText("6222 02123");
        assertEquals("6222 0212 3", field.getText().toString());
    }

    @Test
    public void textOverTheLimitIsCutAndCounted() {
        EditText field = new EditText(activity);
        TextView counter = new TextView(activity);
        field.addTextChangedListener(new MaxLengthWatcher(5, field, counter));

        field.setText("abc");
        assertEquals("3/5", counter.getText().toString());

        // Eight characters against a limit of 5 keep the first five, and the counter shows the
        // length after the cut, not the typed length.
        field.setText("abcdefgh");
        assertEquals("abcde", field.getText().toString());
        assertEquals("5/5", counter.getText().toString());
    }
}
