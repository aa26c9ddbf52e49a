/*
 * Builds a tabbed pager of home index pages from a category list. initView creates
 * AppliyShopCategortyPresenter and requests the categories. The result arrives in
 * getShopCategortySuccess(ShopCategortyBean), which passes data.data to addViewCategorty. That
 * method makes one HomeIndexFragment per category for vp_bottom, builds a title strip from the
 * same list, and binds magic_indicator to the pager so swiping and tapping stay in step. The
 * remaining callbacks do nothing.
 */
package com.zaltanex.app.my;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.home.HomeIndexFragment;
import com.zaltanex.app.home.bean.HomeIndexBean;
import com.zaltanex.app.home.bean.HomeLoadAppBean;
import com.zaltanex.app.home.model.IHomeIndexModel;
import com.zaltanex.app.my.inappliy.bean.AppliyOpenShopBean;
import com.zaltanex.app.my.inappliy.bean.CompanyCategorysBean;
import com.zaltanex.app.my.inappliy.bean.ShopCategortyBean;
import com.zaltanex.app.my.inappliy.model.IShopCategortyModel;
import com.zaltanex.app.my.inappliy.presenter.AppliyShopCategortyPresenter;
import com.zaltanex.app.my.view.HomePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class TestActivity extends BasePresenterTitleActivity implements IHomeIndexModel, IShopCategortyModel {
    private AppliyShopCategortyPresenter categortyPresenter;
    private List<CompanyCategorysBean> topTypeList = new ArrayList<>();
    private int itemPosition = 0;
    /**
     * Filled by addViewCategorty and handed to the pager adapter.
     */
    private List<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.vp_bottom)
    ViewPager vp_bottom;

    @BindView(R.id.magic_indicator)
    MagicIndicator magic_indicator;

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void initEventAndData() {
        initView();
    }

    private void initView() {
        // The presenter reports back to this activity, which is why the activity implements
        // IShopCategortyModel.
        categortyPresenter = new AppliyShopCategortyPresenter(this);
        categortyPresenter.getAppliyShopCategortyInfo();
    }


    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_douyin_video;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void onHomeIndexSuccess(HomeIndexBean data) {

    }

    @Override
    public void onHomeIndexSuccess(HomeLoadAppBean data) {

    }

    @Override
    public void onHomeIndexFail() {

    }


    @Override
    public void showError(String msg) {

    }

    @Override
    public void getShopCategortySuccess(ShopCategortyBean data) {
        addViewCategorty(data.data);
    }

    @Override
    public void getShopCategortySuccess(AppliyOpenShopBean data) {

    }

    @Override
    public void getShopCategortySuccess(CommSuccessBean data) {

    }

    /**
     * A null or empty list returns before anything is built, which leaves the pager without an
     * adapter. With three categories, three fragments and three titles are made, so tab index and
     * page index line up.
     */
    public void addViewCategorty(List<CompanyCategorysBean> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            HomeIndexFragment fragment = new HomeIndexFragment();
            fragments.add(fragment);
        }
        HomePagerAdapter adapter = new HomePagerAdapter(getSupportFragmentManager(), fragments);
        vp_bottom.setAdapter(adapter);
        setAdapter(list);
        // Binding comes last, once the pager adapter and the navigator are both in place, so that
        // page changes on vp_bottom reach magic_indicator.
        ViewPagerHelper.bind(magic_indicator, vp_bottom);
    }

    //滑动联动
    private void setAdapter(List<CompanyCategorysBean> mTitleDataList) {
        // getCount and getTitleView read the same list, so each title index maps to the cat_name
        // of its category.
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null guard returns zero titles, even though addViewCategorty already rejects
                // a null list.
                return mTitleDataList == null ? 0 : mTitleDataList.size();

            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.GRAY);
                colorTransitionPagerTitleView.setSelectedColor(Color.BLACK);
                colorTransitionPagerTitleView.setText(mTitleDataList.get(index).cat_name);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager to the same index and also tells the
                        // indicator directly that this page is selected.
                        vp_bottom.setCurrentItem(index);
                        magic_indicator.onPageSelected(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT sizes the underline to the width of the title's content rather
                // than the whole tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return indicator;
            }
        });
        magic_indicator.setNavigator(commonNavigator);
    }
}
