/*
 * Shows a paged, pull-to-refresh list of videos: either the videos linked to one explore entry, or
 * the user's own videos when no explore id comes in the intent extras. initEventAndData reads the
 * extras and calls setRefresh, which builds the adapter, sends the first request and sets up the
 * refresh layout. Each request goes through AppliyShopCategortyPresenter with the shared page
 * counter. Results come back through the IShopCategortyModel callbacks, which append rows, stop
 * the refresh animations and show or hide the empty view. Tapping a row opens
 * SearchVideoListActivity with the whole loaded list and the tapped position.
 */
package com.zaltanex.app.home.viewpagerutil;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.my.inappliy.bean.AppliyOpenShopBean;
import com.zaltanex.app.my.inappliy.bean.ShopCategortyBean;
import com.zaltanex.app.my.inappliy.model.IShopCategortyModel;
import com.zaltanex.app.my.inappliy.presenter.AppliyShopCategortyPresenter;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 视频关联
 */
public class AssociationActivity extends BasePresenterTitleActivity implements IShopCategortyModel {


    TwinklingRefreshLayout refresh;
    RecyclerView coupon_list;

    View empty_view;

    TextView tv_empty_event;

    TextView tv_empty_hint;


    /**
     * Page number sent with each request, starting at 1. Pull-to-refresh resets it to 1, load-more
     * adds one, and showError steps it back so a failed load-more can ask for the same page again.
     */
    private int page = 1;
    private AppliyShopCategortyPresenter categortyPresenter;

    private CollVideoAdapter adapter;
    /**
     * Stays null unless the extras carry "explore_id"; getList uses it to choose between the two
     * list requests.
     */
    private String explore_id;

    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_association;
    }


    @Override
    protected void initEventAndData() {
        // There are three cases. Extras with explore_id set the linked-videos title and store the
        // id. Extras without it leave the title as it is and explore_id null. No extras at all set
        // the my-videos title. Only the first case loads linked videos.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("explore_id")) {
                setTitle("关联视频");
                explore_id = extras.getString("explore_id");
            }
        } else {
            setTitle("我的视频");
        }
        setRefresh();
    }

    private void getList() {
        if (categortyPresenter == null)
            categortyPresenter = new AppliyShopCategortyPresenter(this);

        // A null or empty explore_id asks for the user's own videos, 20 per page; otherwise it
        // asks for the videos linked to that explore entry.
        if (TextUtils.isEmpty(explore_id)) {
            categortyPresenter.get_my_video_list(mContext, page, 20);
        } else {
            categortyPresenter = new AppliyShopCategortyPresenter(this);
            categortyPresenter.explore_video("", "", explore_id, page, mContext, true);
        }
    }

    private void setRefresh() {
        // The adapter must exist before getList, because the success callback writes into it.
        setAdapter();
        getList();

        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);

        LoadingView bottomView = new LoadingView(this);
        refresh.setBottomView(bottomView);

        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        // The next page loads only on an explicit pull-up, not when the end of the list scrolls
        // into view.
        refresh.setAutoLoadMore(false);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                getList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                page++;
                getList();
            }
        });
    }

    private void setAdapter() {
        adapter = new CollVideoAdapter(mContext, new ArrayList<>());
        coupon_list.setAdapter(adapter);
        coupon_list.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public void getShopCategortySuccess(AppliyOpenShopBean resultBean) {
        // Page 1 means a fresh load or a refresh, so the old rows are dropped; later pages append.
        // For example, a refresh followed by two load-mores leaves rows from pages 1, 2 and 3 in
        // that order.
        if (page == 1) {
            adapter.getAllData().clear();
        }

        adapter.addAllData(resultBean.data.list);
        adapter.notifyDataSetChanged();
        finishRefresh();

        // The empty view depends on the total rows held, not on this response, so an empty later
        // page keeps the list visible.
        if (adapter.getAllData().size() > 0) {
            empty_view.setVisibility(View.GONE);
        } else {
            empty_view.setVisibility(View.VISIBLE);
            tv_empty_event.setVisibility(View.GONE);
            tv_empty_hint.setText("暂无更多数据");
        }
    }

    @Override
    public void getShopCategortySuccess(ShopCategortyBean shopCategortyBean) {

    }

    @Override
    public void getShopCategortySuccess(CommSuccessBean commSuccessBean) {

    }

    @Override
    public void showError(String msg) {
        finishRefresh();
        // Undoes the increment from onLoadMore so the next pull-up asks for the same page again;
        // page 1 is never lowered. If page 3 fails, page goes back to 2 and the next load-more
        // asks for 3.
        if (page > 1) {
            page--;
        }
    }

    /**
     * Stops both the header and footer animations, since either one could have started the
     * request; the null check covers a callback that arrives after the views are unbound.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }


    @Override
    public void useNightMode(boolean isDay) {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }


    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * 关联视频列表
     */
    public class CollVideoAdapter extends BaseRecyclerAdapter<AppliyOpenShopBean.DataBean> {

        public CollVideoAdapter(Context mContext, List<AppliyOpenShopBean.DataBean> allData) {
            super(mContext, allData);
        }

        @Override
        public void bindData(final RecyclerViewHolder holder, final int position, final AppliyOpenShopBean.DataBean item) {
            GlideHelper.setImageViewRound(mContext, item.video_img, holder.getImageView(R.id.iv_avatar), R.drawable.no_image_adver);
            holder.setText(R.id.video_name, item.video_name)
                    .setText(R.id.play_num, item.play_num)
                    .setText(R.id.collect_num, item.collect_num)
                    .setText(R.id.like_num, item.like_num);
            // The click passes the adapter's whole list plus the row index; the cast needs that
            // list to be Serializable.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position);
                    bundle.putSerializable("bean", (Serializable) getAllData());
                    gotoActivity(SearchVideoListActivity.class, bundle);
                }
            });
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_video_association;
        }

    }


}
