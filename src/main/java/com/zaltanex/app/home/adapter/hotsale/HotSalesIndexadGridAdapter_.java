/*
 * Adds nothing to HomeBrandsGridAdapter; the context goes straight to its constructor.
 */
package com.zaltanex.app.home.adapter.hotsale;

import android.content.Context;

import com.zaltanex.app.home.adapter.HomeBrandsGridAdapter;

/**
 * 热销榜的广告图片格子: one ad image a cell.
 */
public class HotSalesIndexadGridAdapter_ extends HomeBrandsGridAdapter {

    public HotSalesIndexadGridAdapter_(Context context) {
        super(context);
    }
}
