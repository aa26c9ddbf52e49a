/*
 * Shows a shop screen whose layout holds a collapsing app bar, an image pager with dot indicators,
 * a sales/distance radio group and a pull-enabled list. The views are filled in by
 * MoreShopActivity_ViewBinding, and initEventAndData then attaches a two-column grid, an adapter
 * and listeners to them. Pull-to-refresh and load-more each show a toast and then end both loading
 * indicators at once.
 */
package com.zaltanex.app.boutique.view;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.boutique.adapter.CityDifferentBoutiqueRecyclerAdapter;
import com.zaltanex.app.home.adapter.ViewpagerImageUrlAdapter;
import com.zaltanex.app.home.handle.BannerHandler;
import com.zaltanex.app.utils.ToastUtil;

/**
 * 万家店铺
 */

public class MoreShopActivity extends BasePresenterTitleActivity {
    /**
     * Assigned by MoreShopActivity_ViewBinding from the layout's ids and set to null on unbind, so
     * they must not be used after unbinding.
     */
    CoordinatorLayout clBar;
    AppBarLayout appBar;
    ViewPager vpIcon;
    LinearLayout dotHorizontal;
    RadioGroup radiogroup;
    RadioButton rbSale;
    RadioButton rbDistance;
    XRecyclerView xrvContent;

    private ViewpagerImageUrlAdapter imageUrlAdapter; // 顶部轮播适配器
    private BannerHandler bannerHandler; //顶部轮播 handler
    private CityDifferentBoutiqueRecyclerAdapter recyclerAdapter;

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_more_shop;
    }

    @Override
    protected void initEventAndData() {
        setTitle("万家店铺");
        // Two-column grid, where each adapter item takes one cell under the default span size.
        xrvContent.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerAdapter = new CityDifferentBoutiqueRecyclerAdapter(this);
        // Both gestures must be enabled for the LoadingListener below to be called.
        xrvContent.setLoadingMoreEnabled(true);
        xrvContent.setPullRefreshEnabled(true);
        xrvContent.setAdapter(recyclerAdapter);
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
            }
        });
        xrvContent.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                ToastUtil.showShortToast("下拉刷新");
                // Without this call the spinner would keep showing after the toast.
                recyclerComplete();
            }

            @Override
            public void onLoadMore() {
                ToastUtil.showShortToast("上拉加载更多");
                recyclerComplete();
            }
        });
    }

    //xrecycler 加载完成
    private void recyclerComplete() {
        // Guards against views already cleared by unbind when a loading callback arrives late.
        if (xrvContent != null) {
            // Ends both states whichever gesture started, so the one helper serves both refresh
            // and load-more.
            xrvContent.refreshComplete();
            xrvContent.loadMoreComplete();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending banner messages posted with this activity as their token, so none of
        // them run after destruction.
        if (bannerHandler != null)
            bannerHandler.removeCallbacksAndMessages(this);
    }
}
