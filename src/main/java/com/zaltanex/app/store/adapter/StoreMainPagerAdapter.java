/*
 * Supplies the four pages of the store screen to a ViewPager, creating each page's fragment from
 * its position.
 */
package com.zaltanex.app.store.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zaltanex.app.store.fragment.StoreClassifyFragment;
import com.zaltanex.app.store.fragment.StoreGoodClearanceFragment;
import com.zaltanex.app.store.fragment.StoreHomeFragment;
import com.zaltanex.app.store.fragment.StoreIntroFragment;

/**
 * The store page's pages: home 0, category 1, marketing 2, introduction 3.
 */
public class StoreMainPagerAdapter extends FragmentPagerAdapter {

    public StoreMainPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Any position that isn't 1 to 3, including 0, gives the home page.
        switch (position) {
            case 1:
                return new StoreClassifyFragment();
            case 2:
                // Unlike the other three pages, the marketing page comes from getInstane instead
                // of a new instance.
                return StoreGoodClearanceFragment.getInstane();
            case 3:
                return new StoreIntroFragment();
            default:
                return new StoreHomeFragment();
        }
    }

    @Override
    public int getCount() {
        // Must match the cases in getItem, which cover positions 0 to 3.
        return 4;
    }
}
