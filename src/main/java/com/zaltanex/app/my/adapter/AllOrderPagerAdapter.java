package com.zaltanex.app.my.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zaltanex.app.my.fragment.order.AllOrderFragment;
import com.zaltanex.app.my.fragment.order.PayOrderFragment;
import com.zaltanex.app.my.fragment.order.WaitOrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The order tabs: page 0 all orders (no status), page 2 WaitOrderFragment, the others
 * PayOrderFragment; each page's status is its index. getItem hands back the page made here, so
 * the screen can refresh the page it shows.
 */
public class AllOrderPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList = new ArrayList<>();

    public AllOrderPagerAdapter(FragmentManager fm) {
        super(fm);
        fragmentList.add(AllOrderFragment.getInstance(""));
        fragmentList.add(PayOrderFragment.getInstance("1"));
        fragmentList.add(WaitOrderFragment.getInstance("2"));
        for (int i = 3; i < 7; i++) {
            fragmentList.add(PayOrderFragment.getInstance("" + i));
        }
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
