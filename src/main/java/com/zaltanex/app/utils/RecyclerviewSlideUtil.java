/*
 * Only a LinearLayoutManager gets the three-way handling below. The view's own tags carry state
 * between calls: utils_slide_target holds the pending position, and utils_slide_listener marks
 * that the idle listener is already added, so moveToAppointPosition adds it once per view.
 */
package com.zaltanex.app.utils;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.zaltanex.app.R;

/**
 * Scrolls a list so that a given item ends at its top. An item below the visible ones is first
 * scrolled into view; when that scroll stops, the listener that scrollListener adds lifts it to
 * the top.
 */
public class RecyclerviewSlideUtil {

    public static void moveToAppointPosition(RecyclerView recyclerView, int position) {
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            recyclerView.scrollToPosition(position);
            return;
        }
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int first = manager.findFirstVisibleItemPosition();
        int last = manager.findLastVisibleItemPosition();
        // An item at or above the first visible one is scrolled to directly.
        if (position <= first) {
            recyclerView.smoothScrollToPosition(position);
        } else if (position <= last) {
            // getChildAt counts from the first visible child. With first 5 and position 7, this is
            // child 2, and its top is the distance to scroll.
            int top = recyclerView.getChildAt(position - first).getTop();
            recyclerView.smoothScrollBy(0, top);
        } else {
            // The target is stored before scrolling so that the idle listener can finish the job.
            // A later call overwrites it.
            recyclerView.setTag(R.id.utils_slide_target, position);
            if (recyclerView.getTag(R.id.utils_slide_listener) == null) {
                scrollListener(recyclerView);
            }
            recyclerView.smoothScrollToPosition(position);
        }
    }

    public static void scrollListener(RecyclerView recyclerView) {
        recyclerView.setTag(R.id.utils_slide_listener, Boolean.TRUE);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                Object target = view.getTag(R.id.utils_slide_target);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && target != null) {
                    // The tag is cleared before the second pass, which now finds the item visible
                    // and scrolls it by its top. Without this, later idle states would repeat the
                    // move.
                    view.setTag(R.id.utils_slide_target, null);
                    moveToAppointPosition(view, (Integer) target);
                }
            }
        });
    }
}
