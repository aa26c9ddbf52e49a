/*
 * Lists the partner's past withdrawals, fetched page by page through IndexNewHttpPresenter and
 * shown in a RecyclerView with pull-to-refresh. getList() asks the presenter for the current page.
 * The reply comes back through the IHomeLocationModel callbacks, and only
 * onSuccess(HomeBaoKuanListBean) and onFail act on it. Page 1 replaces the adapter's data, and
 * later pages append to it. Each withdrawal row shows its date and amount and embeds a two-column
 * grid of its order numbers.
 */
package com.zaltanex.app.my.partner;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.home.bean.BargainingRecordListBean;
import com.zaltanex.app.home.bean.HomeBaoKuanListBean;
import com.zaltanex.app.home.bean.IndexHistoryListBean;
import com.zaltanex.app.home.bean.SpecialSubjectListBean;
import com.zaltanex.app.home.bean.WhoSaleListBean;
import com.zaltanex.app.home.model.IHomeLocationModel;
import com.zaltanex.app.home.presenter.IndexNewHttpPresenter;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.ListItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalAmountActivity extends BasePresenterTitleActivity implements IHomeLocationModel {
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.order_list)
    RecyclerView order_list;
    @BindView(R.id.empty_view)
    View empty_view;

    /**
     * Page number sent with the next request; refresh sets it back to 1, and onSuccess checks it
     * to decide between replacing and appending.
     */
    private int page = 1;
    private OrderAdapter orderAdapter;
    private IndexNewHttpPresenter indexNewHttpPresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_withdrawalmonut;
    }

    @Override
    protected void createPresenter() {

    }


    /**
     * getList() runs before setAdapter(), while onSuccess dereferences orderAdapter, so the first
     * reply must arrive after this method has returned.
     */
    @Override
    protected void initEventAndData() {
        setTitle("已提现金额");
        getList();
        setRefresh_bottom();
        setAdapter();
    }

    private void setRefresh_bottom() {
        SinaRefreshView headerView = new SinaRefreshView(mContext);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);

        LoadingView bottomView = new LoadingView(mContext);
        refresh.setBottomView(bottomView);
        // Caps how far the refresh header can be pulled down, in the library's units.
        refresh.setMaxHeadHeight(100);
        // Only pull-down refresh is enabled here, so load-more is not offered from the bottom.
        refresh.setEnableLoadmore(false);
        refresh.setEnableRefresh(true);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Restarting at page 1 makes onSuccess clear the old rows instead of appending
                // duplicates.
                page = 1;
                getList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                page = page + 1;
                getList();
            }

        });
    }

    /**
     * The presenter is created on the first request and reused for every later page and refresh.
     */
    private void getList() {
        if (indexNewHttpPresenter == null) {
            indexNewHttpPresenter = new IndexNewHttpPresenter(this);
        }
        indexNewHttpPresenter.withdraw_deposit_list(page);
    }

    private void setAdapter() {
        // Starts with an empty list so the adapter exists before data arrives; onSuccess fills it
        // later.
        orderAdapter = new OrderAdapter(mContext, new ArrayList<HomeBaoKuanListBean.DataBean.ListBean>());
        order_list.setAdapter(orderAdapter);
        order_list.setLayoutManager(new LinearLayoutManager(this));
        // Separates rows with a 5dp gap in color_f5f5f5, converted to pixels for the current
        // screen density.
        order_list.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 5), R.color.color_f5f5f5));
    }


    @Override
    public void onSuccess(IndexHistoryListBean bean) {

    }

    @Override
    public void onSuccess(String bean) {

    }

    @Override
    public void onSuccess(SpecialSubjectListBean bean) {

    }

    @Override
    public void onSuccess(WhoSaleListBean wholeSaleListBean) {

    }

    @Override
    public void onClearanceSuccess(BargainingRecordListBean bargainingRecordListBean) {

    }

    @Override
    public void onSuccess(BargainingRecordListBean bargainingRecordListBean) {

    }

    @Override
    public void onDefalutDeviceSuccess(SpecialSubjectListBean bean) {

    }

    /**
     * Both refresh animations are stopped first, whatever data came back.
     */
    @Override
    public void onSuccess(HomeBaoKuanListBean bean) {
        finishRefresh();
        // With page 1 the old rows are cleared before adding, so a refresh replaces the list. With
        // page 2 and an empty or null list, a toast is shown and nothing new is added.
        if (page == 1) {
            orderAdapter.getAllData().clear();
        } else {
            if (bean.data.list == null || bean.data.list.size() == 0) {
                showToast("暂无更多数据");
            }
        }
        orderAdapter.addAllData(bean.data.list);
        orderAdapter.notifyDataSetChanged();
        // empty_view is null once bindings are cleared, so the visibility update is skipped when
        // the reply arrives after the screen is gone.
        if (empty_view == null) {
            return;
        }
        // The empty view depends on the total row count, not on this page's count, so an empty
        // later page still shows the earlier rows.
        if (orderAdapter.getAllData().size() > 0) {
            empty_view.setVisibility(View.GONE);
        } else {
            empty_view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFail(String info) {
        finishRefresh();
        showToast(info);
    }

    /**
     * The null check covers replies that arrive after refresh has been unbound.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    /**
     * Row adapter for withdrawals. Each bound item shows the date and a "￥"-prefixed amount, then
     * fills its inner order_list with that item's own order_list.
     */
    public class OrderAdapter extends BaseRecyclerAdapter<HomeBaoKuanListBean.DataBean.ListBean> {

        public OrderAdapter(Context context, List<HomeBaoKuanListBean.DataBean.ListBean> allData) {
            super(context, allData);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.withdraw_list_item;
        }

        @Override
        public void bindData(RecyclerViewHolder holder, final int position, final HomeBaoKuanListBean.DataBean.ListBean t) {
            holder.setText(R.id.order_sn, "提现日期:" + t.order_date);
            holder.setText(R.id.amount, "￥" + t.amount);
            RecyclerView order_list = (RecyclerView) holder.getView(R.id.order_list);
            // A new inner adapter and GridLayoutManager are set on every bind, so a recycled row
            // never shows the previous item's orders.
            OrderSnAdapter orderSnAdapter = new OrderSnAdapter(mContext, t.order_list);
            order_list.setAdapter(orderSnAdapter);
            order_list.setLayoutManager(new GridLayoutManager(mContext, 2));
        }
    }

    /**
     * Inner grid adapter that shows one order number per cell.
     */
    public class OrderSnAdapter extends BaseRecyclerAdapter<HomeBaoKuanListBean.DataBean.ListBean> {

        public OrderSnAdapter(Context context, List<HomeBaoKuanListBean.DataBean.ListBean> allData) {
            super(context, allData);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.order_sn_grid_item;
        }

        @Override
        public void bindData(RecyclerViewHolder holder, final int position, final HomeBaoKuanListBean.DataBean.ListBean t) {
            holder.setText(R.id.order_sn, t.order_sn);
        }
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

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
