/*
 * Feeds evaluation pages to a ViewPager from a fixed list of fragments; getItem and getCount read
 * only that list. The goods-id constructor builds five EvaluateFragment pages for one goods id,
 * each with a different second argument. Their order is the index order that the radio tabs in
 * ProductDetailRecyclerAdapter select (0 to 4). The other two constructors take a list the caller
 * has already built.
 */
package com.zaltanex.app.productdetail.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zaltanex.app.productdetail.fragment.EvaluateFragment;

import java.util.ArrayList;
import java.util.List;

public class ProductEvaluateViewPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList=new ArrayList<>();
    private String goods_id;

    // Pages: all, good, medium, bad, with pictures
    public ProductEvaluateViewPagerAdapter(FragmentManager fm,String wpbgoods_id) {
        super(fm);
        // The second argument differs per page ("", "4", "2", "1", "img"). Changing this order
        // changes which tab opens which page.
        fragmentList.add(EvaluateFragment.getInance(wpbgoods_id,""));
        fragmentList.add(EvaluateFragment.getInance(wpbgoods_id,"4"));
        fragmentList.add(EvaluateFragment.getInance(wpbgoods_id,"2"));
        fragmentList.add(EvaluateFragment.getInance(wpbgoods_id,"1"));
        fragmentList.add(EvaluateFragment.getInance(wpbgoods_id,"img"));
    }

    public ProductEvaluateViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        // Replaces the default empty list with the caller's list reference.
        this.fragmentList = fragmentList;
    }

    public ProductEvaluateViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList,String goods_id) {
        super(fm);
        this.goods_id=goods_id;
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // position must be between 0 and getCount()-1, otherwise List.get throws
        // IndexOutOfBoundsException.
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }


}
