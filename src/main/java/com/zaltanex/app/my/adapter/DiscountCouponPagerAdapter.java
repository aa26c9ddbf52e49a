/*
 * Three coupon pages, one for each entry of TYPES, each a fresh UnuseFundsManagementFrag made by
 * getInsane with that type string. The page count is the array length, so adding a type adds a
 * page.
 */
package com.zaltanex.app.my.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zaltanex.app.my.fragment.fundsmanagement.UnuseFundsManagementFrag;

/**
 * The coupon tabs: type "1" unused, "2" used, "3" expired.
 */
public class DiscountCouponPagerAdapter extends FragmentPagerAdapter {
    private static final String[] TYPES = {"1", "2", "3"};

    public DiscountCouponPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return UnuseFundsManagementFrag.getInsane(TYPES[position]);
    }

    @Override
    public int getCount() {
        return TYPES.length;
    }
}
