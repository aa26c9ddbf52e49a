/*
 * Runs the hot-cake screen under Robolectric against the stubbed TestBackend. A bare host activity
 * fires IntentManager's jump, and the intent it records builds the real screen. The test waits
 * until the category answer has been turned into radio buttons, then taps the second button and
 * checks that the bottom pager moves to the same index.
 */
package com.zaltanex.app.home.hotcake;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zaltanex.app.R;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.testsupport.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The hot cakes: one tab and one goods page for each category the server lists. */
@RunWith(RobolectricTestRunner.class)
public class NewHotCakeActivityTest {

    @Test
    public void eachCategoryGetsATabThatTurnsToItsPage() {
        TestBackend.stub();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IntentManager.jumpToNewHotCakeActivity(host, new Intent());
        // getNextStartedActivity returns the intent the jump recorded on the host, so the screen
        // starts with exactly the extras the jump put in.
        NewHotCakeActivity screen = Robolectric.buildActivity(NewHotCakeActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().visible().get();
        final RadioGroup tabs = screen.findViewById(R.id.radiogroup);
        // Tabs are added after the category request answers, so the count is awaited before any
        // child is read; the stub's two categories give two buttons.
        TestBackend.waitUntil("the categories", () -> tabs.getChildCount() == 2);
        assertEquals("cat_name 2", ((RadioButton) tabs.getChildAt(1)).getText().toString());

        TestBackend.shown(tabs.getChildAt(1)).performClick();
        ViewPager pages = screen.findViewById(R.id.vp_bottom);
        // Tab index 1 lands on page 1, so for this screen the tab order and the page order
        // coincide.
        assertEquals(1, pages.getCurrentItem());
    }
}
