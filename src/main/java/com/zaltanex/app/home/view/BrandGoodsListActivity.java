/*
 * Shows a paged product list for one brand, whose id comes from the "brand_id" intent extra, with
 * pull-to-refresh and automatic load-more. Each request goes through
 * ProductScreenImpl.getProductlist with the current brand, sort, order and page. The result comes
 * back in showUpdateDialog, which uses the shared page field to choose between replacing the list
 * (page 1) and appending to it. The same method also decides whether load-more stays enabled.
 * showError stops the refresh animations and steps the page back, so a failed load-more can be
 * retried.
 */
package com.zaltanex.app.home.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.customview.recycleview.XCRecyclerView;
import com.zaltanex.app.home.adapter.NewProductScreenRecyclerAdapter;
import com.zaltanex.app.home.bean.productscreen.ProductScreenBean;
import com.zaltanex.app.home.model.ProductScreenModel;
import com.zaltanex.app.home.presenter.ProductScreenImpl;
import com.zaltanex.app.utils.ToastUtil;

public class BrandGoodsListActivity extends BasePresenterTitleActivity<ProductScreenImpl> implements ProductScreenModel.View {
    TwinklingRefreshLayout refresh;
    XCRecyclerView rvProductContent;
    View emptyView;
    TextView tvEmptyEvent;
    TextView tvEmptyHint;

    private String brand_id = "";
    private String sort = "goods_sn";
    private String order = "asc";
    /**
     * One-based page number: refresh sets it to 1, load-more raises it before the request, and
     * showError lowers it on failure; showUpdateDialog reads it to choose between replacing and
     * appending.
     */
    private int page = 1;
    private NewProductScreenRecyclerAdapter screenRecyclerAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_brandgoods_list;
    }

    @Override
    protected void initEventAndData() {
        setTitle("商品列表");
        // The adapter is created before any request is sent, so screenRecyclerAdapter is never
        // null when showUpdateDialog runs.
        setAdapter();

        Bundle bundle = getIntent().getExtras();
        // With no extras no first request is sent, and the list stays empty until the user pulls
        // to refresh.
        if (null != bundle) {
            brand_id = bundle.getString("brand_id");
            getList();
        }
        setRefresh();
    }

    private void getList() {
        // Only brand_id, sort, page and order vary; every other filter argument is passed as the
        // fixed value shown.
        mPresenter.getProductlist(mContext, "", brand_id, "", sort, page, order, "", "0", "", "", "", "");
    }

    private void setRefresh() {
        tvEmptyHint.setText("亲，没有数据哟！");
        tvEmptyEvent.setVisibility(View.GONE);
        SinaRefreshView headerView = new SinaRefreshView(BrandGoodsListActivity.this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);

        LoadingView loadingView = new LoadingView(BrandGoodsListActivity.this);
        refresh.setBottomView(loadingView);
        // Load-more starts enabled; showUpdateDialog turns it off once a page comes back shorter
        // than Constants.limit.
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        refresh.setAutoLoadMore(true);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Going back to page 1 makes showUpdateDialog clear the old rows instead of
                // appending to them.
                page = 1;
                getList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page is raised before the request is sent; if it fails, showError lowers it
                // again, so the next load-more asks for the same page.
                page = page + 1;
                getList();
            }
        });
    }

    private void setAdapter() {
        screenRecyclerAdapter = new NewProductScreenRecyclerAdapter(BrandGoodsListActivity.this, true, true);
        rvProductContent.setLayoutManager(new LinearLayoutManager(BrandGoodsListActivity.this));
        rvProductContent.setAdapter(screenRecyclerAdapter);
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected void createPresenter() {
        mPresenter = new ProductScreenImpl();
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void showUpdateDialog(ProductScreenBean productScreenBean) {
        // The three flags are forced to "0" on every item before the adapter sees it, so none of
        // them shows as set on this screen.
        for (int i = 0; i < productScreenBean.data.list.size(); i++) {
            productScreenBean.data.list.get(i).is_bursting = "0";
            productScreenBean.data.list.get(i).is_onsale = "0";
            productScreenBean.data.list.get(i).is_bargain = "0";
        }
        // Both animations are stopped whatever started the request, because one callback serves
        // both refresh and load-more.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
        // For the first page the old rows are cleared and the new rows added, and the empty view
        // is shown only when the adapter then holds no items.
        if (page == 1) {
            screenRecyclerAdapter.deleteAllData();
            rvProductContent.stopScroll();
            screenRecyclerAdapter.addAllData(productScreenBean.data.list);
            if (screenRecyclerAdapter.getItemCount() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                rvProductContent.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                rvProductContent.setVisibility(View.VISIBLE);
            }
            // A page shorter than the limit means there is nothing more to fetch; for example,
            // with a limit of 20, a page of 7 items turns load-more off.
            if (productScreenBean.data.list.size() < Constants.limit) {
                refresh.setEnableLoadmore(false);
            } else {
                rvProductContent.cleadFooterView();
                refresh.setEnableLoadmore(true);
            }
        } else {
            // On later pages, an empty result shows a toast and stops loading, a short page stops
            // loading silently, and a full page keeps load-more on; the rows are appended in every
            // case.
            if (productScreenBean.data.list.size() == 0) {
                ToastUtil.showShortToast("暂无更多数据");
                refresh.setEnableLoadmore(false);
            } else if (productScreenBean.data.list.size() < Constants.limit) {
                refresh.setEnableLoadmore(false);
            } else {
                rvProductContent.cleadFooterView();
                refresh.setEnableLoadmore(true);
            }
            rvProductContent.stopScroll();
            screenRecyclerAdapter.addAllData(productScreenBean.data.list);
        }
        screenRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String msg) {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
        // Page 1 is never lowered, so a failed refresh still leaves page at 1.
        if (page > 1) {
            page = page - 1;
        }
    }
}
