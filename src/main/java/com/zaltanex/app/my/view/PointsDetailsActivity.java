/*
 * Shows a user's points on two tabs: a points log with monthly totals, and the list of orders paid
 * with points. initEventAndData sets up adapters and listeners, then loads page 1 of both lists
 * through IndexNewHttpPresenter; answers come back through the IHomeLocationModel callbacks, where
 * the log fills customerAdapter, the orders fill orderAdapter and the month totals fill get_num
 * and used_num. The tabs share one page counter, and isCheckOrder decides which list a pull to
 * refresh or load more asks for. A failed load more moves the counter back by one.
 */
package com.zaltanex.app.my.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.BargainingRecordListBean;
import com.zaltanex.app.home.bean.HomeBaoKuanListBean;
import com.zaltanex.app.home.bean.IndexHistoryListBean;
import com.zaltanex.app.home.bean.SpecialSubjectListBean;
import com.zaltanex.app.home.bean.WhoSaleListBean;
import com.zaltanex.app.home.model.IHomeLocationModel;
import com.zaltanex.app.home.presenter.IndexNewHttpPresenter;
import com.zaltanex.app.my.order.PointOrderDetailsActivity;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.ListItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PointsDetailsActivity extends BasePresenterTitleActivity implements IHomeLocationModel {

    /**
     * Shared by both lists, so whichever list's response arrives last decides whether it shows.
     */
    LinearLayout empty_view;
    RecyclerView order_list;
    RecyclerView customer_list;
    TwinklingRefreshLayout refresh;
    TwinklingRefreshLayout refresh_customer;
    RadioGroup radiogroup;
    RadioGroup order_type;
    LinearLayout one_line;
    LinearLayout two_line;
    TextView money_tv;
    TextView get_num;
    TextView used_num;
    LinearLayout tips;

    private IndexNewHttpPresenter indexNewHttpPresenter;
    private OrderAdapter orderAdapter;
    private CustomerAdapter customerAdapter;
    /**
     * One counter for both tabs; a tab switch, a filter change and a refresh all reset it to 1, so
     * the other tab's scroll position is not remembered.
     */
    private int page = 1;
    /**
     * True from a load more until its list answers. A points log page and its monthly total can
     * both fail, and only the first failure puts page back.
     */
    private boolean loadingMore;
    /**
     * Filter sent to points_log: "0", "1" or "2", set by the order_type buttons.
     */
    private String type = "0";
    /**
     * True while rb_1, the points log tab, is selected; refresh and load more then fetch the log,
     * and when false they fetch order_list instead.
     */
    private boolean isCheckOrder = true;

    @Override
    protected int getLayout() {
        return R.layout.activity_pointdetails;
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
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        Bundle bundle = getIntent().getExtras();
        // Expects the starting intent to carry extras with a "money" string, which is shown as it
        // is.
        money_tv.setText(bundle.getString("money"));
        setTitle("积分明细");
        mTvRight.setText("积分规则");
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoActivity(PointsRulesActivity.class);
            }
        });
        mTvRight.setVisibility(View.VISIBLE);
        // Adapters are built before loading starts because the response callbacks write straight
        // into them.
        setAdapter();
        setTypeCheck();
        getList();
        setRefresh_bottom();
    }

    private void getList() {
        // The presenter is created on first use and answers through this activity's callbacks.
        if (indexNewHttpPresenter == null)
            indexNewHttpPresenter = new IndexNewHttpPresenter(this);
        // Both first pages load at page 1, so each tab has data before it is first shown.
        getPointsLog();
        getUserOrder();
    }

    private void getUserOrder() {
        indexNewHttpPresenter.order_list(page, 10);
    }

    private void getPointsLog() {
        // Every log request also refetches the month totals, so they update with each filter
        // change, refresh and load more.
        indexNewHttpPresenter.points_log(type, page, 10);
        indexNewHttpPresenter.points_month_total();
    }

    private void setTypeCheck() {
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // rb_1 shows the log side and refresh_customer, rb_2 the order side and refresh;
                // only the newly selected list is refetched, from page 1.
                switch (i) {
                    case R.id.rb_1:
                        order_type.setVisibility(View.VISIBLE);
                        one_line.setVisibility(View.VISIBLE);
                        two_line.setVisibility(View.INVISIBLE);
                        refresh.setVisibility(View.GONE);
                        refresh_customer.setVisibility(View.VISIBLE);
                        tips.setVisibility(View.VISIBLE);
                        isCheckOrder = true;
                        // page is reset before the request so the response takes the page == 1
                        // branch and replaces the list rather than appending.
                        page = 1;
                        getPointsLog();
                        break;
                    case R.id.rb_2:
                        order_type.setVisibility(View.GONE);
                        two_line.setVisibility(View.VISIBLE);
                        one_line.setVisibility(View.INVISIBLE);
                        refresh.setVisibility(View.VISIBLE);
                        refresh_customer.setVisibility(View.GONE);
                        tips.setVisibility(View.GONE);
                        page = 1;
                        isCheckOrder = false;
                        getUserOrder();
                        break;
                }
            }
        });
        order_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.all:
                        type = "0";
                        break;
                    case R.id.yitixian:
                        type = "1";
                        break;
                    case R.id.daitixian:
                        type = "2";
                        break;
                }
                // Any filter change restarts the log from page 1, whatever page was reached
                // before.
                page = 1;
                getPointsLog();
            }
        });
    }

    private void setRefresh_bottom() {
        SinaRefreshView headerView = new SinaRefreshView(mContext);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(mContext);
        refresh.setBottomView(loadingView);
        // Both layouts get the same header, loading footer and 100 head height, and both allow
        // refresh and load more.
        refresh.setMaxHeadHeight(100);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);

        SinaRefreshView headerView_customer = new SinaRefreshView(mContext);
        headerView_customer.setArrowResource(R.drawable.icon_fold);
        refresh_customer.setHeaderView(headerView_customer);
        LoadingView loadingView_customer = new LoadingView(mContext);
        refresh_customer.setBottomView(loadingView_customer);
        refresh_customer.setMaxHeadHeight(100);
        refresh_customer.setEnableLoadmore(true);
        refresh_customer.setEnableRefresh(true);

        // Both layouts use the same listener logic and choose the request by isCheckOrder, not by
        // which layout was pulled.
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                if (isCheckOrder)
                    getPointsLog();
                else
                    getUserOrder();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // page is advanced before the request; for example, load more from page 3 asks for
                // page 4, and if that fails onFail puts page back to 3.
                page++;
                // Marks this request as a load more so onFail knows it may step page back.
                loadingMore = true;
                if (isCheckOrder)
                    getPointsLog();
                else
                    getUserOrder();
            }
        });

        refresh_customer.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                if (isCheckOrder)
                    getPointsLog();
                else
                    getUserOrder();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                page++;
                loadingMore = true;
                if (isCheckOrder)
                    getPointsLog();
                else
                    getUserOrder();
            }
        });
    }

    private void setAdapter() {
        // Both adapters start empty and are filled only by the response callbacks.
        orderAdapter = new OrderAdapter(mContext, new ArrayList<SpecialSubjectListBean.DataBean.ListBean>());
        order_list.setAdapter(orderAdapter);
        order_list.setLayoutManager(new LinearLayoutManager(this));
        // Orders are separated by a 5dp white gap, log rows by a 0.5dp divider.
        order_list.addItemDecoration(new
                ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 5), R.color.white));

        customerAdapter = new CustomerAdapter(mContext, new ArrayList<HomeBaoKuanListBean.DataBean.ListBean>());
        customer_list.setAdapter(customerAdapter);
        customer_list.setLayoutManager(new LinearLayoutManager(this));
        customer_list.addItemDecoration(new
                ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 0.5f), R.color.color_f5f5f5));
    }

    @Override
    public void onSuccess(HomeBaoKuanListBean homeBaoKuanListBean) {
        // Stops the animations on both layouts, since either may have started this request.
        finishRefresh();
        loadingMore = false;
        // Page 1 replaces the rows, a later page appends them; an empty later page shows a "no
        // more data" toast.
        if (page == 1) {
            customerAdapter.getAllData().clear();
        } else if (null == homeBaoKuanListBean.data.list || homeBaoKuanListBean.data.list.size() == 0) {
            showToast("暂无更多数据");
        }
        customerAdapter.addAllData(homeBaoKuanListBean.data.list);
        customerAdapter.notifyDataSetChanged();
        // The answer can arrive after the views are unbound, when empty_view is null.
        if (empty_view == null) {
            return;
        }
        if (customerAdapter.getAllData().size() > 0) {
            empty_view.setVisibility(View.GONE);
        } else {
            empty_view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void onSuccess(String s) {

    }

    @Override
    public void onSuccess(WhoSaleListBean whoSaleListBean) {

    }

    @Override
    public void onSuccess(IndexHistoryListBean resultListBean) {

    }

    @Override
    public void onSuccess(SpecialSubjectListBean resultListBean) {
        // The month totals request answers here; both values are strings from the response.
        get_num.setText(resultListBean.data.get_num);
        used_num.setText(resultListBean.data.used_num);
    }

    @Override
    public void onFail(String resultStr) {
        finishRefresh();
        // The first failure of a load more steps page back, and clearing loadingMore stops the
        // month total request, which fails too, from stepping it back again: from page 3, page
        // goes to 2 once. A failed pull to refresh leaves page alone, since loadingMore is false.
        if (loadingMore && page > 1) {
            loadingMore = false;
            page--;
        }
    }

    @Override
    public void onClearanceSuccess(BargainingRecordListBean resultListBean) {

    }

    @Override
    public void onSuccess(BargainingRecordListBean resultListBean) {

    }

    /**
     * The order list answers here and follows the same page rules as the log in onSuccess.
     */
    @Override
    public void onDefalutDeviceSuccess(SpecialSubjectListBean resultListBean) {
        finishRefresh();
        loadingMore = false;
        if (page == 1) {
            orderAdapter.getAllData().clear();
        } else if (null == resultListBean.data.list || resultListBean.data.list.size() == 0) {
            showToast("暂无更多数据");
        }
        orderAdapter.addAllData(resultListBean.data.list);
        orderAdapter.notifyDataSetChanged();
        if (empty_view == null) {
            return;
        }
        if (orderAdapter.getAllData().size() > 0) {
            empty_view.setVisibility(View.GONE);
        } else {
            empty_view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Null checks cover the time after the views are unbound.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
        if (refresh_customer != null) {
            refresh_customer.finishLoadmore();
            refresh_customer.finishRefreshing();
        }
    }

    /**
     * Shows one points order per row; tapping a row opens PointOrderDetailsActivity with that
     * order's order_id.
     */
    public class OrderAdapter extends BaseRecyclerAdapter<SpecialSubjectListBean.DataBean.ListBean> {
        public OrderAdapter(Context mContext, List<SpecialSubjectListBean.DataBean.ListBean> mData) {
            super(mContext, mData);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.points_order_list_item;
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, final SpecialSubjectListBean.DataBean.ListBean item) {
            GlideHelper.setImageViewUrl(mContext,
                    item.goods_img, holder.getImageView(R.id.image));
            holder.setText(R.id.tv_goods_name, item.goods_name);
            holder.setText(R.id.exchange_time, item.exchange_time);
            holder.setText(R.id.finish_points_num, item.finish_points_num + "积分");
            // The status hint is shown only when shipping_status is "1".
            holder.setVisible(R.id.statu_tips, "1".equals(item.shipping_status) ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_id", item.order_id);
                    gotoActivity(PointOrderDetailsActivity.class, bundle);
                }
            });
        }

    }

    /**
     * Shows one points log entry per row, with no click handling.
     */
    public class CustomerAdapter extends BaseRecyclerAdapter<HomeBaoKuanListBean.DataBean.ListBean> {

        public CustomerAdapter(Context mContext, List<HomeBaoKuanListBean.DataBean.ListBean> mData) {
            super(mContext, mData);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.points_details_item;
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, final HomeBaoKuanListBean.DataBean.ListBean item) {
            // change_time goes into the end_time view and change_desc into the add_time view.
            holder.setText(R.id.end_time, item.change_time);
            holder.setText(R.id.add_time, item.change_desc);
            holder.setText(R.id.pay_points, item.pay_points);
        }
    }
}
