/*
 * Checks how XCRecyclerView wraps the adapter given to it so that header and footer views become
 * extra items around the adapter's rows. The test adds one header twice and a footer, then reads
 * counts, view types and holders back through the wrapping adapter returned by getAdapter. It
 * binds every position and records which positions reach the inner adapter, then clears both lists
 * and counts again.
 */
package com.zaltanex.app.customview.recycleview;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class XCRecyclerViewTest {

    @Test
    public void headersAndFootersFrameTheRowsWithoutShiftingTheirPositions() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        XCRecyclerView list = new XCRecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        final List<Integer> bound = new ArrayList<>();
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                bound.add(position);
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        View header = new TextView(activity);
        View footer = new TextView(activity);
        // Adding the same header a second time does not add another item: the count below is 4,
        // which is one header, the two rows and one footer.
        list.addHeaderView(header);
        list.addHeaderView(header);
        list.addFooterView(footer);
        // This is the wrapping adapter, and it stays in use after the clears below, so its count
        // follows the header and footer lists as they are when it is asked.
        RecyclerView.Adapter adapter = list.getAdapter();
        assertEquals(4, adapter.getItemCount());

        // Position 0 gives the header's own view object as the item view, and position 3 gives the
        // footer's.
        RecyclerView.ViewHolder first = adapter.createViewHolder(list, adapter.getItemViewType(0));
        RecyclerView.ViewHolder last = adapter.createViewHolder(list, adapter.getItemViewType(3));
        assertSame(header, first.itemView);
        assertSame(footer, last.itemView);
        // Binds all four positions, and only positions 1 and 2 reach the inner adapter.
        for (int position = 0; position < 4; position++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
        }
        // The inner adapter sees 0 and 1, so the single header shifts rows by one: position 1
        // binds row 0, and position 2 binds row 1.
        assertEquals(Arrays.asList(0, 1), bound);

        list.cleadHeaderView();
        list.cleadFooterView();
        assertEquals(2, adapter.getItemCount());
    }
}
