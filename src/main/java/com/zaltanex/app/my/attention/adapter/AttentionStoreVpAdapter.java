/*
 * Pages a caller-supplied fragment list, one fragment a page in list order. The list is held as
 * passed, so its size fixes the page count and getItem throws for an index outside it.
 */
package com.zaltanex.app.my.attention.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page for each fragment of the list, in its order.
 */
public class AttentionStoreVpAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList;

    public AttentionStoreVpAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
