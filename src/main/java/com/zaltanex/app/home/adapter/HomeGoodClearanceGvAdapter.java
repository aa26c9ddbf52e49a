package com.zaltanex.app.home.adapter;

import android.content.Context;

/**
 * 首页品类清仓的商品适配器: goods cells as the hot-cake list shows them.
 */
public class HomeGoodClearanceGvAdapter extends HomeHotCakeListAdapter {

    public HomeGoodClearanceGvAdapter(Context context) {
        super(context);
    }

    public void remove() {
        lists.clear();
        notifyDataSetChanged();
    }
}
