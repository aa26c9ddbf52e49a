package com.zaltanex.app.home.view;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * 客服中心的三页: the reply lists of type_id "1", "2" and "3", in the order of the radio buttons.
 */
public class CustomerListPagerAdapter extends FragmentPagerAdapter {
    private static final String[] TYPE_IDS = {"1", "2", "3"};

    public CustomerListPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return MsgListFragment.getInstance(TYPE_IDS[position]);
    }

    @Override
    public int getCount() {
        return TYPE_IDS.length;
    }
}
