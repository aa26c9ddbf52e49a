/*
 * Checks that LooperLinearLayoutManager lays out a three-item adapter as an endless horizontal
 * ring, with item 0 placed after item 2 and item 2 before item 0. Each test hosts a RecyclerView
 * 300 pixels wide in an activity and gives every item a fixed 200 by 100 size. This makes each
 * asserted scroll offset show two children. shown() reports those children's adapter positions.
 */
package com.zaltanex.app.utils;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LooperLinearLayoutManagerTest {

    @Test
    public void theFirstItemFollowsTheLastBothWays() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        FrameLayout root = new FrameLayout(activity);
        root.addView(list, new FrameLayout.LayoutParams(300, 100));
        activity.setContentView(root);
        // Horizontal and not reversed, so scrolling by a positive x moves the window to the right
        // along the ring.
        list.setLayoutManager(new LooperLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView view = new TextView(parent.getContext());
                // A fixed 200-pixel width is what lets the window positions below be worked out by
                // hand.
                view.setLayoutParams(new RecyclerView.LayoutParams(200, 100));
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        ShadowLooper.idleMainLooper();
        // At offset 0 the 300-pixel window holds item 0 (0 to 200) and part of item 1 (200 to
        // 400).
        assertEquals("[0, 1]", shown(list));

        list.scrollBy(500, 0);
        // After scrolling 500 the window spans 500 to 800, which holds item 2 (400 to 600) and
        // item 0 again (600 to 800), so the first item follows the last.
        assertEquals("[2, 0]", shown(list));

        list.scrollBy(-800, 0);
        // Back 800 to offset -300, the window spans -300 to 0, which shows item 1 (-400 to -200)
        // and item 2 (-200 to 0), so the last item comes before the first going left.
        assertEquals("[1, 2]", shown(list));
    }

    @Test
    public void aNewLayoutPassKeepsTheShownItems() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        FrameLayout root = new FrameLayout(activity);
        root.addView(list, new FrameLayout.LayoutParams(300, 100));
        activity.setContentView(root);
        list.setLayoutManager(new LooperLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView view = new TextView(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(200, 100));
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        };
        list.setAdapter(adapter);
        ShadowLooper.idleMainLooper();
        list.scrollBy(500, 0);
        assertEquals("[2, 0]", shown(list));

        // A full data change forces a new layout pass; the manager must rebuild around the items
        // already shown rather than jumping back to position 0.
        adapter.notifyDataSetChanged();
        ShadowLooper.idleMainLooper();
        assertEquals("[2, 0]", shown(list));
    }

    /**
     * Lists the adapter position of each attached child in child-index order; the assertions rely
     * on that order running left to right.
     */
    private static String shown(RecyclerView list) {
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            positions.add(list.getChildAdapterPosition(child));
        }
        return positions.toString();
    }
}
