/*
 * Searches videos by the text in et_search and shows the results in a two-column grid with paging.
 * A tap on tv_search resets to page 1 and calls getList, and the presenter answers through the
 * IShopCategortyModel callbacks. A success replaces the list on page 1 or appends to it on later
 * pages, toggles the empty view and then turns on pull-to-refresh and load-more. A failure rolls
 * page back so the next load asks for the same page again. Tapping a result opens
 * SearchVideoListActivity with the whole list.
 */
package com.zaltanex.app.home.viewpagerutil;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BaseActivity;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.my.inappliy.bean.AppliyOpenShopBean;
import com.zaltanex.app.my.inappliy.bean.ShopCategortyBean;
import com.zaltanex.app.my.inappliy.model.IShopCategortyModel;
import com.zaltanex.app.my.inappliy.presenter.AppliyShopCategortyPresenter;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.GridSpacingItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VideoSearch extends BaseActivity implements IShopCategortyModel {
    TwinklingRefreshLayout refresh;
    RecyclerView coupon_list;
    EditText et_search;
    View empty_view;
    TextView tv_empty_event;
    TextView tv_empty_hint;
    private AppliyShopCategortyPresenter categortyPresenter;
    /**
     * One-based page index. Refresh and search set it to 1, load-more raises it by one, and
     * showError lowers it when it is above 1.
     */
    private int page = 1;
    private CollVideoAdapter adapter;

    @Override
    protected void createPresenter() {
    }

    @Override
    protected int getLayout() {
        return R.layout.video_search;
    }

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
        setRefresh();
    }


    private void setRefresh() {
        // The adapter is created first so that it exists before any result callback calls it.
        setAdapter();
        SinaRefreshView headerView = new SinaRefreshView(this);

        headerView.setArrowResource(R.drawable.icon_fold);

        refresh.setHeaderView(headerView);

        LoadingView footerView = new LoadingView(this);

        refresh.setBottomView(footerView);

        // Refresh and load-more stay off until the first successful search turns them on, so no
        // paging gesture works before a search.
        refresh.setEnableLoadmore(false);

        refresh.setEnableRefresh(false);

        refresh.setAutoLoadMore(false);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                getList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // For example, on page 1 load-more asks for page 2, and if that fails, showError
                // sets page back to 1.
                page++;
                getList();
            }

        });
    }

    /**
     * VideoSearch_ViewBinding connects this to the tv_return click.
     */
    void tv_return() {
        finish();
    }

    /**
     * Runs when tv_search is clicked and starts again at page 1, so the result replaces the list
     * instead of adding to it.
     */
    void tv_search() {
        page = 1;
        getList();
    }

    private void setAdapter() {
        adapter = new CollVideoAdapter(mContext, new ArrayList<AppliyOpenShopBean.DataBean>());
        coupon_list.setAdapter(adapter);
        //设置布局管理器
        coupon_list.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Two columns with spacing of 8 dp, converted to pixels for the device.
        coupon_list.addItemDecoration(new GridSpacingItemDecoration(2, DisplayUtil.dip2px(mContext, 8), false));
    }


    private void getList() {
        if (categortyPresenter == null) {
            categortyPresenter = new AppliyShopCategortyPresenter(this);
        }
        categortyPresenter = new AppliyShopCategortyPresenter(this);
        // Sends the current et_search text and page, and the answer arrives in
        // getShopCategortySuccess(AppliyOpenShopBean) or showError.
        categortyPresenter.explore_video("", EditTextUtil.getEditTxtContent(et_search), "", page, mContext, true);
    }

    @Override
    public void getShopCategortySuccess(ShopCategortyBean bean) {
    }

    @Override
    public void showError(String msg) {
        finishRefresh();
        // Only pages above 1 are undone, so page never drops below 1.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void useNightMode(boolean isNight) {
    }

    @Override
    public void getShopCategortySuccess(AppliyOpenShopBean bean) {
        // On page 1 the old results are removed, so a new search or refresh shows only fresh
        // items, and later pages append.
        if (page == 1) {
            adapter.getAllData().clear();
        }
        adapter.addAllData(bean.data.list);
        adapter.notifyDataSetChanged();
        finishRefresh();

        // The empty view follows the merged list size, so an empty later page keeps the items
        // already shown.
        if (adapter.getAllData().size() > 0) {
            empty_view.setVisibility(View.GONE);
        } else {
            empty_view.setVisibility(View.VISIBLE);
            tv_empty_event.setVisibility(View.GONE);
            tv_empty_hint.setText("暂无更多数据");
        }
        // From the first success onward, pulling to refresh and loading more are both possible.
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
    }

    @Override
    public void getShopCategortySuccess(CommSuccessBean bean) {

    }

    private void finishRefresh() {
        // The null check keeps this from running on a refresh field that unbind has already
        // cleared.
        if (refresh != null) {
            // Both gestures are ended, because the caller does not know whether a refresh or a
            // load-more started the request.
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    /**
     * Binds each result's cover image, name, play count and add time into item_video_perison.
     */
    public class CollVideoAdapter extends BaseRecyclerAdapter<AppliyOpenShopBean.DataBean> {
        public CollVideoAdapter(Context context, List<AppliyOpenShopBean.DataBean> list) {
            super(context, list);
        }

        @Override
        public void bindData(RecyclerViewHolder holder, final int position, final AppliyOpenShopBean.DataBean item) {
            GlideHelper.setImageViewUrl(mContext, item.video_img, holder.getImageView(R.id.iv_avatar));
            holder.setText(R.id.video_name, item.video_name)
                    .setText(R.id.play_num, item.play_num)
                    .setText(R.id.add_time, item.add_time);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position);
                    // The cast needs getAllData to return a Serializable list, and position is
                    // captured when the row is bound.
                    bundle.putSerializable("bean", (Serializable) getAllData());
                    gotoActivity(SearchVideoListActivity.class, bundle);
                }
            });
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_video_perison;

        }
    }

}
