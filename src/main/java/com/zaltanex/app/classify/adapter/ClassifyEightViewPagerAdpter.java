package com.zaltanex.app.classify.adapter;

import android.view.View;

import com.zaltanex.app.servicearea.adapter.ServiceAreaTitleViewPagerAdpter;

import java.util.List;

/**
 * 宫格分页: each page is one of the given views, usually a GridView of one page of items.
 */
public class ClassifyEightViewPagerAdpter extends ServiceAreaTitleViewPagerAdpter {

    public ClassifyEightViewPagerAdpter(List<View> views) {
        super(views);
    }
}
