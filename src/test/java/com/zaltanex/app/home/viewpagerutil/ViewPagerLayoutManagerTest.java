/*
 * Tests that ViewPagerLayoutManager pages one full-size row at a time and reports which page is
 * shown and which one left. It lays out a vertical RecyclerView in a 200 px tall frame with three
 * rows of 200 px each, so each row fills the view. A listener writes every init, release and
 * select callback into a list as strings. The test checks that init comes first, and that after
 * scrolling 400 px and reporting the idle state, page 0 was released going forward and page 2 was
 * the last selected, with isBottom true.
 */
package com.zaltanex.app.home.viewpagerutil;

import android.app.Activity;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zaltanex.app.home.viewpagerutil.tiktok.OnViewPagerListener;
import com.zaltanex.app.home.viewpagerutil.tiktok.ViewPagerLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The video list pages one full-size row at a time and tells which page shows and which left. */
@RunWith(RobolectricTestRunner.class)
public class ViewPagerLayoutManagerTest {

    @Test
    public void settlingOnAPageSelectsItAndReleasesThoseScrolledPast() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        ViewPagerLayoutManager manager = new ViewPagerLayoutManager(activity, OrientationHelper.VERTICAL);
        // Callbacks are recorded as "release isNext position" and "select position isBottom"
        // strings, so the asserts compare plain text.
        final List<String> events = new ArrayList<>();
        manager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                events.add("init");
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                events.add("release " + isNext + " " + position);
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                events.add("select " + position + " " + isBottom);
            }
        });
        list.setLayoutManager(manager);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                // Row height matches the list's 200 px, so one row is exactly one page.
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("page " + position);
            }

            @Override
            public int getItemCount() {
                // Three pages at positions 0 to 2, so position 2 is the bottom one.
                return 3;
            }
        });
        FrameLayout root = new FrameLayout(activity);
        root.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200));
        activity.setContentView(root);
        // Running the looper lays the list out, and the test expects the init callback from that
        // first layout.
        shadowOf(getMainLooper()).idle();
        assertEquals("init", events.get(0));

        // 400 px is two pages of 200, moving from page 0 to page 2.
        list.scrollBy(0, 400);
        // scrollBy moves without a drag or fling, so no change to the idle state arrives on its
        // own. Calling this directly makes the manager settle and report pages.
        manager.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // Checks contains rather than a fixed index because other events may come in between; the
        // whole log is the failure message.
        assertTrue(events.toString(), events.contains("release true 0"));
        // The last event must be page 2 being selected as the bottom page.
        assertEquals("select 2 true", events.get(events.size() - 1));
        View shown = manager.findViewByPosition(2);
        assertEquals("page 2", ((TextView) shown).getText().toString());
    }
}
