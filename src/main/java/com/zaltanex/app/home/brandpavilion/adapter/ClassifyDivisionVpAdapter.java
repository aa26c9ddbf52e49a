package com.zaltanex.app.home.brandpavilion.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager of the classify tabs: shows the fragments its caller hands in, in their order.
 */
public class ClassifyDivisionVpAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public ClassifyDivisionVpAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
