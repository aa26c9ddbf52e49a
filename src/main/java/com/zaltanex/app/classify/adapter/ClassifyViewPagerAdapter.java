package com.zaltanex.app.classify.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.zaltanex.app.productdetail.adapter.ProductEvaluateViewPagerAdapter;

import java.util.List;

/**
 * 分类页的页面适配器: one page per fragment of the given list, in its order.
 */
public class ClassifyViewPagerAdapter extends ProductEvaluateViewPagerAdapter {

    public ClassifyViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm, fragmentList);
    }
}
