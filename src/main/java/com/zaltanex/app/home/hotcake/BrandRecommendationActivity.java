/*
 * Shows a paged two-column grid of brand logos under a full-width banner image, and starts
 * BrandGoodsListActivity with a brand's brand_id when its logo is tapped. initEventAndData creates
 * the presenter first, then wires the pull-to-refresh layout and the adapter. setAdapter ends by
 * sending the first request, so the presenter must exist before it runs. The refresh listener and
 * the presenter callbacks share the page field: refresh resets it to 1, load-more increments it,
 * onFail steps it back, and onsSuccess reads it to choose between replacing rows and appending
 * them.
 */
package com.zaltanex.app.home.hotcake;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.classify.bean.ComponyBean;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.productscreen.ProductItemBean;
import com.zaltanex.app.home.hotcake.bean.CustomerCenterBean;
import com.zaltanex.app.home.hotcake.bean.HotCakeBurstingGoodsBean;
import com.zaltanex.app.home.hotcake.model.BrandRecommendationModel;
import com.zaltanex.app.home.hotcake.presenter.BrandRecommendPresenter;
import com.zaltanex.app.home.view.BrandGoodsListActivity;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;
import com.zaltanex.app.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class BrandRecommendationActivity extends BasePresenterTitleActivity implements BrandRecommendationModel {

    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.rv_brandrecommend_content)
    RecyclerView rv_brandrecommend_content;
    @BindView(R.id.tv_empty_event)
    TextView tv_empty_event;
    @BindView(R.id.tv_empty_hint)
    TextView tv_empty_hint;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.top_img)
    ImageView top_img;
    @BindView(R.id.iv_empty)
    ImageView iv_empty;
    private BrandRecommendPresenter brandRecommendPresenter;
    /**
     * 1-based page number sent with each list request; onsSuccess treats 1 as a full reload and
     * anything higher as an append.
     */
    private int page = 1;
    private BrandRecommAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_brandrecommendaction;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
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
    protected void initEventAndData() {
        // Created before setAdapter runs, because setAdapter ends with getList, which calls into
        // this presenter.
        brandRecommendPresenter = new BrandRecommendPresenter(mContext, this);
        setTitle("品牌推荐");
        setRefresh();
        setAdapter();
    }

    private void setAdapter() {
        adapter = new BrandRecommAdapter(mContext, new ArrayList<ProductItemBean>());
        rv_brandrecommend_content.setLayoutManager(new GridLayoutManager(mContext, 2));
        rv_brandrecommend_content.setAdapter(adapter);
        GlideHelper.showImageView(mContext, "/data/assist_bargain/64828e4e4fcfd.png", top_img);
        // The cast assumes the banner's parent in the layout is a LinearLayout; any other parent
        // type would throw ClassCastException here.
        LinearLayout.LayoutParams top_img_params = (LinearLayout.LayoutParams) top_img.getLayoutParams();
        top_img_params.width = DisplayUtil.getWindowWidth(mContext);
        // Banner height is a fixed fraction of window width: a 1080-pixel-wide window gives 1080 /
        // 3.125 = 345.6, truncated by the int cast to 345.
        top_img_params.height = (int) (DisplayUtil.getWindowWidth(mContext) / 3.125);
        top_img.setLayoutParams(top_img_params);
        getList();
    }

    private void setRefresh() {
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        LoadingView bottomView = new LoadingView(this);
        refresh.setBottomView(bottomView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        refresh.setAutoLoadMore(true); //加载更多的时候，顺滑加载
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Pull-down restarts from the first page, so onsSuccess clears the old rows before
                // adding the new ones.
                page = 1;
                getList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Advanced before the request so getList sends the next page; onFail rolls it back
                // if that request fails.
                page += 1;
                getList();
            }
        });
    }

    private void getList() {
        // Sends whatever page currently holds, so every caller sets page before calling.
        brandRecommendPresenter.brand_introduce_list(page, GlobalConstantUrl.rd3_key, "");
    }

    @Override
    public void onsSuccess(HotCakeBurstingGoodsBean rBean) {
        // Stops both the refresh and the load-more spinners, whichever of them started the
        // request.
        finishRefresh();
        // Page 1 replaces the list. For later pages, an empty or missing list only shows a toast,
        // and the rows already loaded stay.
        if (page == 1) {
            adapter.getAllData().clear();
        } else {
            if (rBean.data.list == null || rBean.data.list.size() == 0) {
                showToast("暂无更多数据");
            }
        }
        // The grid is shown first; the check below brings the empty view back only when no rows
        // remain after this response.
        empty_view.setVisibility(View.GONE);
        rv_brandrecommend_content.setVisibility(View.VISIBLE);
        if (rBean.data.list != null) {
            for (int i = 0; i < rBean.data.list.size(); i++) {
                adapter.addData(rBean.data.list.get(i));
            }
        }
        adapter.notifyDataSetChanged();
        // Checked after appending, so an empty later page never hides rows loaded earlier; only an
        // empty first page shows the placeholder.
        if (adapter.getAllData().size() < 1) {
            empty_view.setVisibility(View.VISIBLE);
            iv_empty.setImageResource(R.mipmap.pic_brand_default_page);
            tv_empty_event.setText("暂无品牌推荐");
        }
    }

    @Override
    public void onsSuccess(CustomerCenterBean rBean) {

    }

    @Override
    public void onsSuccess(String result) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onFail(String msg) {
        // Undoes the increment from onLoadMore so the next load-more asks for the same page again;
        // page never drops below 1.
        if (page > 1) {
            page -= 1;
        }
        finishRefresh();
    }

    private void finishRefresh() {
        // refresh can be null once the view bindings have been cleared, and a late callback must
        // not touch it then.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Override
    public void onsSuccess(ComponyBean rBean) {

    }

    /**
     * Binds each ProductItemBean to a logo cell. Tapping the logo passes the item's brand_id under
     * the key "brand_id" to BrandGoodsListActivity.
     */
    public class BrandRecommAdapter extends BaseRecyclerAdapter<ProductItemBean> {

        public BrandRecommAdapter(Context context, List<ProductItemBean> list) {
            super(context, list);
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, final ProductItemBean item) {
            ImageView brand_img = holder.getImageView(R.id.brand_img);
            GlideHelper.showImageView(mContext,item.brand_logo,brand_img);
            holder.setClickListener(R.id.brand_img, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("brand_id", item.brand_id);
                    gotoActivity(BrandGoodsListActivity.class, bundle);
                }
            });
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_brandrecommend_recycler;
        }
    }

}
