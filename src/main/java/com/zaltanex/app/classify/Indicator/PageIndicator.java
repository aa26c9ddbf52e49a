package com.zaltanex.app.classify.Indicator;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * 轮播指示器: one dot per page in the given LinearLayout, the dot of the shown page selected.
 */
public class PageIndicator extends HomePageTopIndicator {

    public PageIndicator(Context context, LinearLayout linearLayout, int pageCount) {
        super(context, linearLayout, pageCount);
    }
}
