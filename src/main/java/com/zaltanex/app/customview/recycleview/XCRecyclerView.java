/*
 * Wraps the adapter given to setAdapter in a WrapAdapter that shows headers, then the inner
 * adapter's items, then footers. The wrapper reads the header and footer lists of this view live,
 * so adding or clearing them needs only a full refresh. It forwards the inner adapter's change
 * notices shifted past the headers. Header and footer rows get their own view types, built from a
 * fixed base plus the list index, and their holders wrap the stored views themselves.
 */
package com.zaltanex.app.customview.recycleview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView with header views above and footer views below the rows of its adapter. The
 * adapter set by setAdapter is wrapped, so its own positions stay as they are.
 */
public class XCRecyclerView extends RecyclerView {
    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();
    private WrapAdapter wrapAdapter;

    public XCRecyclerView(Context context) {
        super(context);
    }

    public XCRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Null clears both the wrapper and the list's adapter; any other adapter gets a new
        // wrapper on each call.
        wrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(wrapAdapter);
    }

    public void addHeaderView(View view) {
        // A view already present is ignored, so one view never takes two rows.
        if (headers.contains(view)) return;
        headers.add(view);
        changed();
    }

    public void addFooterView(View view) {
        if (footers.contains(view)) return;
        footers.add(view);
        changed();
    }

    public void cleadHeaderView() {
        headers.clear();
        changed();
    }

    public void cleadFooterView() {
        footers.clear();
        changed();
    }

    /**
     * Before an adapter is set, only the lists change; the rows appear once an adapter is wrapped.
     */
    private void changed() {
        if (wrapAdapter != null) wrapAdapter.notifyDataSetChanged();
    }

    private static class FixedHolder extends ViewHolder {
        FixedHolder(View itemView) {
            super(itemView);
        }
    }

    /** Headers and footers take view types below any the inner adapter uses. */
    private class WrapAdapter extends Adapter<ViewHolder> {
        /**
         * Header i takes type MIN_VALUE + i and footer i takes MIN_VALUE / 2 + i, so a type maps
         * back to its index by subtraction; the second footer is FOOTER + 1.
         */
        private static final int HEADER = Integer.MIN_VALUE;
        private static final int FOOTER = Integer.MIN_VALUE / 2;
        private final Adapter inner;

        WrapAdapter(Adapter inner) {
            this.inner = inner;
            // Keeps the wrapper in step with the inner adapter; list positions are inner positions
            // plus the header count.
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    // With two headers, a change at inner position 0 is reported at list position
                    // 2.
                    notifyItemRangeChanged(positionStart + headers.size(), itemCount);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart + headers.size(), itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart + headers.size(), itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    // A move is reported as a full change rather than as shifted positions.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return headers.size() + inner.getItemCount() + footers.size();
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headers.size()) return HEADER + position;
            int inside = position - headers.size();
            if (inside < inner.getItemCount()) return inner.getItemViewType(inside);
            // Rows past the inner items are footers. With 2 headers and 5 items, position 8 gives
            // inside 6 and footer index 1.
            return FOOTER + inside - inner.getItemCount();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Types in a header or footer range get a holder around that stored view; every other
            // type goes to the inner adapter.
            if (viewType >= HEADER && viewType < HEADER + headers.size()) {
                return new FixedHolder(detached(headers.get(viewType - HEADER)));
            }
            if (viewType >= FOOTER && viewType < FOOTER + footers.size()) {
                return new FixedHolder(detached(footers.get(viewType - FOOTER)));
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            int inside = position - headers.size();
            // Header and footer rows have nothing to bind; inner rows are bound at the position
            // less the header count.
            if (inside >= 0 && inside < inner.getItemCount()) inner.onBindViewHolder(holder, inside);
        }

        private View detached(View view) {
            // A view can have only one parent, so it is removed from a previous row's parent
            // before a new holder takes it.
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            // LayoutParams here is RecyclerView's; any other params are replaced by full width and
            // wrap-content height.
            if (view.getLayoutParams() == null || !(view.getLayoutParams() instanceof LayoutParams)) {
                view.setLayoutParams(new LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            }
            return view;
        }
    }
}
