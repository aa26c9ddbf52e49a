/*
 * Serves strategy category tabs to a ViewPager, pairing each fragment with the category name at
 * the same index as its tab title.
 */
package com.zaltanex.app.home.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.zaltanex.app.home.bean.strategy.StrategyTabBean;

import java.util.List;

public class MoreStrategyTabFrgAdapter extends FragmentPagerAdapter {
    private Context context;
    private List<Fragment> fragmentList;
    private List<StrategyTabBean.DataBean> list_Title;

    public MoreStrategyTabFrgAdapter(FragmentManager fm, Context context, List<Fragment> fragmentList, List<StrategyTabBean.DataBean> list_Title) {
        super(fm);
        this.context = context;
        this.fragmentList = fragmentList;
        this.list_Title = list_Title;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from the titles, so fragmentList must hold at least as many fragments as
        // there are titles.
        return list_Title.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list_Title.get(position).cat_name;
    }

    /**
     * Because the superclass method is not called, fragments are not detached when pages leave the
     * offscreen range.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
