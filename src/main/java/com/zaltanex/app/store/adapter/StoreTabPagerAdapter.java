/*
 * Supplies a ViewPager with fragments from one list and tab titles from a second list, matched by
 * position. The page count comes from the title list, so the fragment list needs at least as many
 * entries. Otherwise getItem throws for the extra positions.
 */
package com.zaltanex.app.store.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

/**
 * Tab导航的页面fragment的适配器
 */
public class StoreTabPagerAdapter extends FragmentPagerAdapter {

    private Context context;
    //fragment 的容器
    private List<Fragment> fragmentList;
    //保存标题的容器
    private List<String> list_Title;

    //自定义构造函数
    public StoreTabPagerAdapter(FragmentManager fm, Context context, List<Fragment> list, List<String> list_Title) {
        super(fm);
        this.context = context;
        this.fragmentList = list;
        this.list_Title = list_Title;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // Uses the title list's size, not the fragment list's, as the page count.
        return list_Title.size();
    }

    //重写这个方法，将设置每个Tab的标题
    @Override
    public CharSequence getPageTitle(int position) {
        return list_Title.get(position);
    }

    //不调用父类实现，页面不会被销毁
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
