/*
 * Creates the two pages once in the constructor, with type "1" at position 0 and "2" at position
 * 1, and hands them to the pager by index.
 */
package com.zaltanex.app.home.viewpagerutil;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The collection tabs of PersonCollectionActivity: page 0 the collected videos, page 1 the
 * followed users.
 */
public class VideoCollectPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList = new ArrayList<>();

    public VideoCollectPagerAdapter(FragmentManager fm) {
        super(fm);
        fragmentList.add(CollectionVideoFragment.getInstance("1"));
        fragmentList.add(CollectionVideoFragment.getInstance("2"));
    }

    /**
     * Returns the adapter's own list, not a copy, so the caller reaches the same fragment
     * instances the pager shows.
     */
    public List<Fragment> getFragmentList() {
        return fragmentList;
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
