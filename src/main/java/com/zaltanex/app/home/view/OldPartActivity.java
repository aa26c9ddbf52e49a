/*
 * Screen that shows old-part listings: two image pagers, a row of three images, a small image grid
 * and a product grid. initEventAndData creates the two grid adapters, makes each grid item open
 * the product detail screen with its id, then asks the presenter for pager data and grid data. The
 * presenter answers through showUpdateViewPager and showUpdateGrid, which fill the views only for
 * the lists that are present. Views are bound by ButterKnife in onCreate, and the grid adapters
 * must exist before either callback arrives.
 */
package com.zaltanex.app.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.customview.MyGridView;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.adapter.OpenNew1075GridAdapter;
import com.zaltanex.app.home.adapter.OpenNewGridAdapter;
import com.zaltanex.app.home.adapter.OpenNewVpImageUrlAdapter;
import com.zaltanex.app.home.bean.HomeMainItemBean;
import com.zaltanex.app.home.bean.OldPartVpBean;
import com.zaltanex.app.home.bean.newexclusive.NewExclusiveGridBean;
import com.zaltanex.app.home.bean.newexclusive.NewExclusiveGridItemBean;
import com.zaltanex.app.home.model.OldPartContract;
import com.zaltanex.app.home.presenter.OldPartPresenterImpl;
import com.zaltanex.app.intentmanager.IntentManager;

public class OldPartActivity extends BasePresenterTitleActivity<OldPartPresenterImpl> implements OldPartContract.View {

    /**
     * Package-private so the ButterKnife binding can assign them; they stay null until
     * ButterKnife.bind runs in onCreate.
     */
    ViewPager vp1066;
    ViewPager vp1069;
    MyGridView gv1067;
    ImageView iv10681;
    ImageView iv10682;
    ImageView iv10683;
    MyGridView gridView;

    /**
     * imageAd1066 and imageAd1069 are rebuilt on each pager update, while gridAdapter and
     * imageAd1067 are created once and only fed data.
     */
    private OpenNewGridAdapter gridAdapter;
    private OpenNewVpImageUrlAdapter imageAd1066;
    private OpenNew1075GridAdapter imageAd1067;
    private OpenNewVpImageUrlAdapter imageAd1069;

    @Override
    protected int getLayout() {
        return R.layout.activity_old_part;
    }

    @Override
    protected BasePresenterTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        // A null mode paired with toggleOverridePendingTransition returning false.
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected void createPresenter() {
        // The presenter is created here and used by initEventAndData to start both data requests.
        mPresenter = new OldPartPresenterImpl();
    }

    @Override
    protected void initEventAndData() {
        setTitle("旧件");
        gridAdapter = new OpenNewGridAdapter(this);
        gridView.setAdapter(gridAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Items of the product grid are NewExclusiveGridItemBean, and their goods_id is
                // sent as the "id" extra.
                NewExclusiveGridItemBean item = (NewExclusiveGridItemBean) parent.getItemAtPosition(position);
                Intent intent = new Intent();
                intent.putExtra("id", item.goods_id);
                IntentManager.jumpToProductDetailActivity(OldPartActivity.this, intent);
            }
        });
        imageAd1067 = new OpenNew1075GridAdapter(this);
        gv1067.setAdapter(imageAd1067);
        gv1067.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Items of this grid are HomeMainItemBean, so para_id, not goods_id, becomes the
                // "id" extra for the same detail screen.
                HomeMainItemBean itemBean = (HomeMainItemBean) parent.getItemAtPosition(position);
                Intent intent = new Intent();
                intent.putExtra("id", itemBean.para_id);
                IntentManager.jumpToProductDetailActivity(OldPartActivity.this, intent);
            }
        });
        // Replies arrive in showUpdateViewPager and showUpdateGrid.
        mPresenter.getViewPager();
        mPresenter.getGridView();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showUpdateViewPager(OldPartVpBean vpBeans) {
        // With no data block the whole update is skipped and earlier adapters stay in place.
        if (vpBeans.data == null)
            return;

        // Each pager gets a fresh adapter only when its list is present; a missing list keeps
        // whatever the pager showed before.
        if (vpBeans.data.list1066 != null) {
            imageAd1066 = new OpenNewVpImageUrlAdapter(this, vpBeans.data.list1066);
            vp1066.setAdapter(imageAd1066);
        }
        if (vpBeans.data.list1069 != null) {
            imageAd1069 = new OpenNewVpImageUrlAdapter(this, vpBeans.data.list1069);
            vp1069.setAdapter(imageAd1069);
        }
        // The three image views need at least three entries: a list of size 3 fills indexes 0, 1
        // and 2, while a list of size 2 fills none of them; each ad_code is appended to a fixed
        // base address and loaded with Glide.
        if (vpBeans.data.list1068 != null && vpBeans.data.list1068.size() > 2) {
            GlideHelper.showImageView(this, "https://album.example/" + vpBeans.data.list1068.get(0).ad_code, iv10681);
            GlideHelper.showImageView(this, "https://album.example/" + vpBeans.data.list1068.get(1).ad_code, iv10682);
            GlideHelper.showImageView(this, "https://album.example/" + vpBeans.data.list1068.get(2).ad_code, iv10683);
        }
        if (vpBeans.data.list1067 != null) {
            // Data is added to the adapter created in initEventAndData rather than replacing it.
            imageAd1067.addAllData(vpBeans.data.list1067);
        }
    }

    @Override
    public void showUpdateGrid(NewExclusiveGridBean gridBean) {
        // A missing data list leaves the grid unchanged.
        if (gridBean.data == null)
            return;

        gridAdapter.addAllData(gridBean.data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base activity's onCreate runs first, then ButterKnife fills the view fields from the
        // inflated layout.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
