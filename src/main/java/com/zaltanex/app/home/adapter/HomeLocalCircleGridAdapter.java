package com.zaltanex.app.home.adapter;

import android.content.Context;

/**
 * 首页本地商圈的图片适配器: one ad image a cell, as the brand pavilion grid shows them.
 */
public class HomeLocalCircleGridAdapter extends HomeBrandsGridAdapter {

    public HomeLocalCircleGridAdapter(Context context) {
        super(context);
    }
}
