/*
 * Builds two refund pages once, in the constructor: an AfterApplicationFragment given "1" and a
 * ProgressQueryFragment given "2". getItem returns those same instances. getFragmentList hands out
 * the list itself, so the screen can reach a page already made.
 */
package com.zaltanex.app.my.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zaltanex.app.my.fragment.order.AfterApplicationFragment;
import com.zaltanex.app.my.fragment.order.ProgressQueryFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The refund tabs: page 0 the after-sale application list, page 1 the progress query.
 */
public class RefundPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList = new ArrayList<>();

    public RefundPagerAdapter(FragmentManager fm) {
        super(fm);
        fragmentList.add(AfterApplicationFragment.getInstance("1"));
        fragmentList.add(ProgressQueryFragment.getInstance("2"));
    }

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
