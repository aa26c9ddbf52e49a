/*
 * Builds the six pages once, when the adapter is created, and keeps them in a list that getItem
 * indexes by position. FragmentPagerAdapter asks getItem only for a position whose fragment the
 * FragmentManager does not already hold. After a recreation, the manager's restored fragments are
 * shown and these fresh ones are never attached.
 */
package com.zaltanex.app.home.localbusinesscircle.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zaltanex.app.home.brandpavilion.fragment.ClassifyDivisionFragment;
import com.zaltanex.app.home.localbusinesscircle.fragment.CircleDiscoverFragment;
import com.zaltanex.app.home.localbusinesscircle.fragment.CircleMerchantFragment;
import com.zaltanex.app.home.localbusinesscircle.fragment.NewCircleHomeFragment;
import com.zaltanex.app.my.MineFragment;
import com.zaltanex.app.shopcart.ShopCartNewFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of LocalBusinessCircleAct, in the order of its radio buttons: home 0, classify 1 (opening
 * on the accessory tab), merchant 2, find 3, cart 4, my 5.
 */
public class LocalBusinessCirclMainPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList = new ArrayList<>();

    public LocalBusinessCirclMainPagerAdapter(FragmentManager fm) {
        super(fm);
        // The order of these adds is the page index the radio buttons switch to; moving one shifts
        // every later page.
        fragmentList.add(new NewCircleHomeFragment());
        fragmentList.add(ClassifyDivisionFragment.getInance(1));
        fragmentList.add(new CircleMerchantFragment());
        fragmentList.add(new CircleDiscoverFragment());
        fragmentList.add(ShopCartNewFragment.getInstance(false));
        fragmentList.add(MineFragment.getInstance(false));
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
