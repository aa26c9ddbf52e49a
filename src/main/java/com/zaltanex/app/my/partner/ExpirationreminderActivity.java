/*
 * Shows a paged, pull-to-refresh list of users fetched by get_partner_expired_user_list for the
 * stime–etime range taken from the launching intent. initEventAndData reads the range, builds the
 * adapter, wires the refresh layout and requests page 1. A refresh resets page to 1, and a
 * load-more increments it, before calling getOrderList. Results come back through the
 * IHomeLocationModel callbacks, and only onSuccess(BargainingRecordListBean) and onFail act on
 * them. The page field is the shared state: onSuccess reads it to choose between replacing and
 * appending rows, and onFail rolls it back.
 */
package com.zaltanex.app.my.partner;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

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

public class ExpirationreminderActivity extends BasePresenterTitleActivity implements IHomeLocationModel {

    /**
     * Package-private so ExpirationreminderActivity_ViewBinding can assign these views and later
     * set them back to null.
     */
    LinearLayout empty_view;
    RecyclerView order_list;
    TwinklingRefreshLayout refresh;

    /**
     * 1-based page number sent with every request; load-more raises it before the call, and onFail
     * lowers it again when it is above 1.
     */
    private int page=1;
    private String order_type="";
    private String user_id="";
    private OrderAdapter orderAdapter;
    /**
     * Created on the first getOrderList call and reused for every later page.
     */
    private IndexNewHttpPresenter indexNewHttpPresenter;
    /**
     * Range bounds read once from the intent extras and passed unchanged with every page request.
     */
    private  String stime,etime;
    @Override
    protected void initEventAndData() {
        setTitle("到期客户提醒");
        // The intent must carry extras holding stime and etime, and they stay fixed for the life
        // of the page.
        Bundle bundle = getIntent().getExtras();
        stime = bundle.getString("stime");
        etime = bundle.getString("etime");
        // The adapter is built before the first request because onSuccess writes into orderAdapter
        // without a null check.
        setAdapter();
        setRefresh_bottom();
        getOrderList();
    }

    //设置下拉刷新头部和上拉加载底部
    private void setRefresh_bottom() {
        SinaRefreshView headerView = new SinaRefreshView(mContext);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        LoadingView bottomView = new LoadingView(mContext);
        refresh.setBottomView(bottomView);
        refresh.setMaxHeadHeight(100);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A refresh restarts at page 1, so onSuccess clears the old rows before adding the
                // new ones.
                page = 1;
                getOrderList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Incremented before the request: if page 3 fails, onFail sets it back to 2 so the
                // next load-more asks for 3 again.
                page++;
                getOrderList();
            }
        });
    }

    private void getOrderList(){
        if (indexNewHttpPresenter==null)
            indexNewHttpPresenter=new IndexNewHttpPresenter(this);

        indexNewHttpPresenter.get_partner_expired_user_list(page, stime,etime);
    }

    private void setAdapter() {
        // Starts empty; rows are added only in onSuccess.
        orderAdapter = new OrderAdapter(mContext, new ArrayList<BargainingRecordListBean.DataBean>());
        order_list.setAdapter(orderAdapter);
        order_list.setLayoutManager(new LinearLayoutManager(this));
        // Adds 5dp of transparent spacing between rows.
        order_list.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 5), R.color.transparent));
    }

    @Override
    public void onSuccess(String message) {

    }

    @Override
    public void onSuccess(HomeBaoKuanListBean bean) {

    }

    @Override
    public void onSuccess(WhoSaleListBean bean) {

    }

    @Override
    public void onSuccess(SpecialSubjectListBean bean) {

    }

    @Override
    public void onSuccess(BargainingRecordListBean bean) {
        // Both the refresh and load-more indicators stop first, whatever data arrived.
        finishRefresh();
        // Page 1 replaces all rows. A later page appends, and if it holds nothing a no-more-data
        // toast is shown while the existing rows stay.
        if (page == 1) {
            orderAdapter.getAllData().clear();
        } else {
            if (bean.data == null || bean.data.size() == 0) {
                showToast("暂无更多数据");
            }
        }
        orderAdapter.addAllData(bean.data);
        orderAdapter.notifyDataSetChanged();
        // empty_view is null after the bindings have been cleared, so only the adapter is updated
        // in that case.
        if (empty_view==null)
        {
            return;
        }
        // Checks the total rows held, not this page's size, so an empty page 2 after a full page 1
        // keeps the list visible.
        if (orderAdapter.getAllData().size()>0)
        {
            empty_view.setVisibility(View.GONE);
        }else {
            empty_view.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onSuccess(IndexHistoryListBean bean) {

    }

    @Override
    public void onClearanceSuccess(BargainingRecordListBean bean) {

    }

    @Override
    public void onDefalutDeviceSuccess(SpecialSubjectListBean bean) {

    }

    /**
     * Row adapter for the list: each item shows a PLUS badge, the user name, the mobile phone and
     * the expire_time.
     */
    public class OrderAdapter extends BaseRecyclerAdapter<BargainingRecordListBean.DataBean> {
        public OrderAdapter(Context mContext, List<BargainingRecordListBean.DataBean> mList) {
            super(mContext, mList);
        }



        @Override
        public void bindData(RecyclerViewHolder holder, int position, BargainingRecordListBean.DataBean item) {
            // Only is_plus == 1 shows the badge; any other value hides it.
            holder.setVisible(R.id.is_plus,item.is_plus == 1 ? View.VISIBLE:View.GONE);
            holder.setText(R.id.user_name, item.user_name).
                    setText(R.id.mobile_phone, item.mobile_phone).
                    setText(R.id.end_time, item.expire_time);


        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.expiration_list_item;
        }

    }

    @Override
    public void onFail(String errorMsg) {
        finishRefresh();
        // Undoes the increment from onLoadMore so the same page is requested again; a failed page
        // 1 stays at 1.
        if (page > 1) page--;
        showToast(errorMsg);
    }

    @Override
    public void showError(String errorMsg) {

    }
    /**
     * Null check covers calls made after unbind has cleared refresh.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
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
    protected int getLayout() {
        return R.layout.activity_expiration;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }
}
