/*
 * Shows a screen of product grids and image pagers, filled from two presenter calls.
 * initEventAndData sets the title, attaches adapters to the three grids and asks the presenter for
 * grid and pager data. The presenter answers through showUpdateGrid and showUpdateViewPager, which
 * hand the received lists to the adapters and pagers. A tap on an item in any of the three grids
 * opens the product detail screen with the item's id in an Intent extra. The bound view fields
 * must already be set when initEventAndData runs, because it calls methods on them directly.
 */
package com.zaltanex.app.home.view;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.classify.Indicator.PageIndicator;
import com.zaltanex.app.customview.MyGridView;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.adapter.OpenNew1074GridAdapter;
import com.zaltanex.app.home.adapter.OpenNew1075GridAdapter;
import com.zaltanex.app.home.adapter.OpenNewGridAdapter;
import com.zaltanex.app.home.adapter.OpenNewVpImageUrlAdapter;
import com.zaltanex.app.home.bean.HomeMainItemBean;
import com.zaltanex.app.home.bean.OpenNewVpBean;
import com.zaltanex.app.home.bean.newexclusive.NewExclusiveGridBean;
import com.zaltanex.app.home.bean.newexclusive.NewExclusiveGridItemBean;
import com.zaltanex.app.home.handle.BannerHandler;
import com.zaltanex.app.home.model.OpenNewContract;
import com.zaltanex.app.home.presenter.OpenNewPresenterImpl;
import com.zaltanex.app.intentmanager.IntentManager;

public class OpenNewActivity extends BasePresenterTitleActivity<OpenNewPresenterImpl> implements OpenNewContract.View, AdapterView.OnItemClickListener {


    MyGridView gridView;

    private OpenNewGridAdapter gridAdapter;
    private OpenNewVpImageUrlAdapter imageAd1071;
    private OpenNewVpImageUrlAdapter imageAd1072;
    private OpenNewVpImageUrlAdapter imageAd1073;
    private OpenNew1074GridAdapter imageAd1074;
    private OpenNew1075GridAdapter imageAd1075;


    ViewPager vp1071;
    ViewPager vp1072;
    LinearLayout dotHorizontal;

    ImageView iv1074;
    MyGridView gv1074;

    MyGridView gv1075;
    ViewPager vp1073;

    @Override
    protected void initEventAndData() {
        setTitle("拆新件");

        gridAdapter = new OpenNewGridAdapter(this);
        gridView.setAdapter(gridAdapter);
        // Items of gridView come back as NewExclusiveGridItemBean and carry goods_id, unlike the
        // items of the other two grids, so this grid needs its own listener instead of the
        // activity's onItemClick.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                NewExclusiveGridItemBean itemBean = (NewExclusiveGridItemBean) parent.getItemAtPosition(position);
                Intent intent = new Intent();
                intent.putExtra("id",itemBean.goods_id);
                IntentManager.jumpToProductDetailActivity(OpenNewActivity.this, intent);
            }
        });

        imageAd1074 = new OpenNew1074GridAdapter(this);
        gv1074.setAdapter(imageAd1074);
        // gv1074 and gv1075 share the activity's onItemClick, which casts every item to
        // HomeMainItemBean, so both adapters must return that type from their items.
        gv1074.setOnItemClickListener(this);

        imageAd1075 = new OpenNew1075GridAdapter(this);
        gv1075.setAdapter(imageAd1075);
        gv1075.setOnItemClickListener(this);

        mPresenter.getGridView();
        mPresenter.getViewPager();

        //1072轮播
        bannerHandler = new BannerHandler(vp1072);
    }
    private BannerHandler bannerHandler;

    @Override
    protected int getLayout() {
        return R.layout.activity_open_new;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new OpenNewPresenterImpl();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showUpdateViewPager(OpenNewVpBean data) {
        // A null data.data skips every list; otherwise each list below is handled on its own, so a
        // null list leaves its view as it was.
        if (data.data == null) {
            return;
        }
        if (data.data.list1071 != null) {
            imageAd1071 = new OpenNewVpImageUrlAdapter(this, data.data.list1071);
            vp1071.setAdapter(imageAd1071);
        }

        if (data.data.list1072 != null) {
            imageAd1072 = new OpenNewVpImageUrlAdapter(this, data.data.list1072);
            vp1072.setAdapter(imageAd1072);
            if (data.data.list1072.size() > 1) {
                vp1072.addOnPageChangeListener(new PageIndicator(this, dotHorizontal, data.data.list1072.size()));
            }

            bannerHandler.sendEmptyMessage(0);
        }

        if (data.data.list1073 != null) {
            imageAd1073 = new OpenNewVpImageUrlAdapter(this, data.data.list1073);
            vp1073.setAdapter(imageAd1073);
        }

        // The first entry of list1074 goes to iv1074 and the rest to gv1074. With 4 entries, entry
        // 0 is loaded into the image from a fixed base address plus its ad_code, then removed from
        // the received list itself, so the grid gets the other 3. With exactly 1 entry, only the
        // image is set.
        if (data.data.list1074 != null) {
            if (data.data.list1074.size() > 0) {
                   GlideHelper.showImageView(this,"https://ossalbum.example/"+data.data.list1074.get(0).ad_code,iv1074);
            }

            if (data.data.list1074.size() > 1) {
                data.data.list1074.remove(0);
                imageAd1074.addAllData(data.data.list1074);
            }
        }

        if (data.data.list1075 != null) {
            imageAd1075.addAllData(data.data.list1075);
        }
    }

    @Override
    public void showUpdateGrid(NewExclusiveGridBean data) {
        if (data.data == null) {
            return;
        }
        gridAdapter.addAllData(data.data);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The extra key "id" is the same one the gridView listener uses, so the detail screen
        // receives either goods_id or para_id under a single key.
        HomeMainItemBean itemBean = (HomeMainItemBean) parent.getItemAtPosition(position);
        Intent intent = new Intent();
        intent.putExtra("id", itemBean.para_id);
        IntentManager.jumpToProductDetailActivity(this, intent);
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }
}
