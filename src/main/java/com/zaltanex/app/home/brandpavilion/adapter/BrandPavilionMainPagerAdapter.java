/*
 * Creates all four page fragments in its constructor and keeps them in a list, so getItem returns
 * the same instance for a position each time and getCount is always four. A page's position is its
 * index in that list, so the order of the add calls must match the order of the activity's radio
 * buttons.
 */
package com.zaltanex.app.home.brandpavilion.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zaltanex.app.home.brandpavilion.fragment.BrandPavilionDiscoverFragment;
import com.zaltanex.app.home.brandpavilion.fragment.BrandPavilionHomeFragment;
import com.zaltanex.app.home.brandpavilion.fragment.ClassifyDivisionFragment;
import com.zaltanex.app.shopcart.ShopCartNewFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of BrandPavilionActivity, in the order of its radio buttons: home 0, classify 1 (opening
 * on the digger tab), find 2, cart 3.
 */
public class BrandPavilionMainPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList = new ArrayList<>();

    public BrandPavilionMainPagerAdapter(FragmentManager fm) {
        super(fm);
        fragmentList.add(new BrandPavilionHomeFragment());
        fragmentList.add(ClassifyDivisionFragment.getInance(0));
        fragmentList.add(new BrandPavilionDiscoverFragment());
        // ShopCartNewFragment is built through getInstance with false, unlike the home and
        // discover pages, which are created directly.
        fragmentList.add(ShopCartNewFragment.getInstance(false));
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
