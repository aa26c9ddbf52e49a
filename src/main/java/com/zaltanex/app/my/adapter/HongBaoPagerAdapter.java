/*
 * Three red packet pages, one for each STATUS entry, each a new UnusedHongBaoFragment from
 * getInstance with that status string. getCount is the array length, so pages and status strings
 * stay one to one.
 */
package com.zaltanex.app.my.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zaltanex.app.my.fragment.hongbao.UnusedHongBaoFragment;

/**
 * The red packet tabs: status "1" unused, "2" used, "3" expired.
 */
public class HongBaoPagerAdapter extends FragmentPagerAdapter {
    private static final String[] STATUS = {"1", "2", "3"};

    public HongBaoPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return UnusedHongBaoFragment.getInstance(STATUS[position]);
    }

    @Override
    public int getCount() {
        return STATUS.length;
    }
}
