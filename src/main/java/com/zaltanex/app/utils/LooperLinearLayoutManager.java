/*
 * Lays items out in one direction and keeps adding positions modulo the item count, so the list
 * wraps around. onLayoutChildren fills the space starting from the first shown item. Scrolling is
 * split into short steps; each step adds views at the edge it moves toward, shifts all children,
 * and recycles those that left the space. Views are measured with decorations and margins, and in
 * the cross direction they sit at the top or left padding.
 */
package com.zaltanex.app.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * A row (or column) of items that never ends: after the last item the first comes again, both
 * ways.
 */
public class LooperLinearLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Any orientation other than HORIZONTAL lays out vertically.
     */
    private final boolean horizontal;

    public LooperLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.horizontal = orientation == LinearLayoutManager.HORIZONTAL;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return horizontal;
    }

    @Override
    public boolean canScrollVertically() {
        return !horizontal;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // A later pass starts again from the first shown item, where it was; the first from item 0.
        // A removed first item reports the one before it (-1 for item 0); positions wrap either way.
        int first = getChildCount() == 0 ? 0 : getPosition(getChildAt(0));
        // Keeping the first child's start offset holds the list in place across relayouts instead
        // of snapping back to 0.
        int offset = getChildCount() == 0 ? 0 : start(getChildAt(0));
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) {
            return;
        }
        // Fills until the views reach the end of the space, but adds each position at most once
        // per pass. Three 100-pixel items in 500 pixels therefore fill only 300, and scrollBy then
        // treats them as all fitting.
        for (int i = 0; offset < space() && i < getItemCount(); i++) {
            offset = add(recycler, (first + i + getItemCount()) % getItemCount(), offset, -1);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler);
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler) {
        if (getChildCount() == 0 || delta == 0) {
            return 0;
        }
        // Items that all fit side by side have nothing to loop through.
        if (getChildCount() == getItemCount()
                && end(getChildAt(getChildCount() - 1)) - start(getChildAt(0)) <= space()) {
            return 0;
        }
        // In steps no longer than the shortest item, so that no item is needed twice at once.
        int step = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            step = Math.min(step, Math.max(end(getChildAt(i)) - start(getChildAt(i)), 1));
        }
        // Moves no further than one step at a time. For example, items 120 and 80 wide with a
        // 250-pixel scroll move by 80, 80, 80 and then 10.
        int left = delta;
        while (left != 0) {
            int move = left > 0 ? Math.min(left, step) : Math.max(left, -step);
            scrollStep(move, recycler);
            left -= move;
        }
        // Past the early returns, the whole delta is reported as consumed, since a loop has no end
        // to stop at.
        return delta;
    }

    private void scrollStep(int delta, RecyclerView.Recycler recycler) {
        if (delta > 0) {
            View last = getChildAt(getChildCount() - 1);
            // Appends the following positions, wrapping from the last to 0, until the last view's
            // end will still reach the far edge after the shift by delta.
            while (end(last) - delta < space()) {
                int next = (getPosition(last) + 1) % getItemCount();
                add(recycler, next, end(last), -1);
                last = getChildAt(getChildCount() - 1);
            }
        } else {
            View first = getChildAt(0);
            // Mirrors the forward case: prepends earlier positions, wrapping from 0 to the last,
            // until the first view will still start at or before 0 after the shift.
            while (start(first) - delta > 0) {
                int previous = (getPosition(first) - 1 + getItemCount()) % getItemCount();
                addBefore(recycler, previous, start(first));
                first = getChildAt(0);
            }
        }
        if (horizontal) {
            offsetChildrenHorizontal(-delta);
        } else {
            offsetChildrenVertical(-delta);
        }
        // Walks backwards so that removing a child doesn't shift the indices still to visit. Views
        // wholly outside 0 to space() go back to the recycler.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (end(child) <= 0 || start(child) >= space()) {
                removeAndRecycleView(child, recycler);
            }
        }
    }

    /** Lays the item at position out from offset on, at the end; returns where it ends. */
    private int add(RecyclerView.Recycler recycler, int position, int offset, int index) {
        View view = recycler.getViewForPosition(position);
        addView(view, index);
        measureChildWithMargins(view, 0, 0);
        int size = horizontal ? getDecoratedMeasuredWidth(view) : getDecoratedMeasuredHeight(view);
        layout(view, offset, offset + size);
        return offset + size;
    }

    private void addBefore(RecyclerView.Recycler recycler, int position, int end) {
        View view = recycler.getViewForPosition(position);
        // Index 0 makes this the first child, which scrollStep and onLayoutChildren read as the
        // first shown item.
        addView(view, 0);
        measureChildWithMargins(view, 0, 0);
        int size = horizontal ? getDecoratedMeasuredWidth(view) : getDecoratedMeasuredHeight(view);
        layout(view, end - size, end);
    }

    private void layout(View view, int from, int to) {
        if (horizontal) {
            // In the cross direction the view sits at the top padding (the left padding in a
            // vertical list) and keeps its measured size.
            layoutDecoratedWithMargins(view, from, getPaddingTop(), to, getPaddingTop() + getDecoratedMeasuredHeight(view));
        } else {
            layoutDecoratedWithMargins(view, getPaddingLeft(), from, getPaddingLeft() + getDecoratedMeasuredWidth(view), to);
        }
    }

    private int space() {
        return horizontal ? getWidth() : getHeight();
    }

    private int start(View view) {
        return horizontal ? getDecoratedLeft(view) : getDecoratedTop(view);
    }

    private int end(View view) {
        return horizontal ? getDecoratedRight(view) : getDecoratedBottom(view);
    }
}
