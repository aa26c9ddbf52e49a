/*
 * Lays out a four-letter ruler at 40 by 400 pixels and feeds it touches to check which letters the
 * listener hears.
 */
package com.zaltanex.app.customview;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.zaltanex.app.customview.interf.OnTouchingLetterChangedListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RulerWidgetTest {

    @Test
    public void touchReportsEachNewLetterUnderTheFinger() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RulerWidget ruler = new RulerWidget(activity);
        ruler.setIndexStr(new String[]{"A", "B", "C", "D"});
        // 400 px over four letters gives each letter 100 px: A 0 to 99, B 100 to 199, C 200 to
        // 299, D 300 to 399.
        ruler.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        ruler.layout(0, 0, 40, 400);
        final List<String> letters = new ArrayList<>();
        ruler.setOnTouchingLetterChangedListener(new OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                letters.add(s);
            }
        });

        // 150 reports B. 180 stays on B and is not reported again. 390 reports D. 450 lies below
        // the view and adds nothing. After UP, a new DOWN at 390 reports D again.
        touch(ruler, MotionEvent.ACTION_DOWN, 150);
        touch(ruler, MotionEvent.ACTION_MOVE, 180);
        touch(ruler, MotionEvent.ACTION_MOVE, 390);
        touch(ruler, MotionEvent.ACTION_MOVE, 450);
        touch(ruler, MotionEvent.ACTION_UP, 390);
        touch(ruler, MotionEvent.ACTION_DOWN, 390);

        assertEquals("[B, D, D]", letters.toString());
    }

    private static void touch(View view, int action, float y) {
        // Time 0, with x at 10, inside the 40 px width.
        MotionEvent event = MotionEvent.obtain(0, 0, action, 10, y, 0);
        view.onTouchEvent(event);
        event.recycle();
    }
}
