package com.zaltanex.app.utils;

import android.view.View;
import android.widget.ListView;

/**
 * Scrolls a list so that the clicked row comes to its middle.
 */
public class ListViewClickCenterUtil {

    public void changeTextLocation(ListView listView, int position) {
        View child = listView.getChildAt(position - listView.getFirstVisiblePosition());
        int rowHeight = child != null ? child.getHeight() : 0;
        listView.smoothScrollToPositionFromTop(position, (listView.getHeight() - rowHeight) / 2);
    }
}
