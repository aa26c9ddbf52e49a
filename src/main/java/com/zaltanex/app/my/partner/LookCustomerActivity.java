/*
 * Shows a paged list of customer records for the date range passed in the launching intent,
 * filtered by one of three radio tabs. Every fetch goes through getOrderList, which sends the
 * shared page and is_plus fields to the presenter. Tab changes and pull-to-refresh reset page to
 * 1, and load-more increments it. Results come back asynchronously:
 * onSuccess(SpecialSubjectListBean) replaces or appends rows and toggles the empty view, while
 * onFail steps page back. CustomerAdapter binds each customer row and opens that customer's orders
 * on tap.
 */
package com.zaltanex.app.my.partner;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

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
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.bean.BrowseHistoryItemBean;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.ListItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Of the IHomeLocationModel callbacks, only onFail and onSuccess(SpecialSubjectListBean) do
 * anything here; every other callback is empty, so results of those kinds are dropped.
 */
public class LookCustomerActivity extends BasePresenterTitleActivity implements IHomeLocationModel {

    @BindView(R.id.empty_view_new)
    LinearLayout empty_view;
    @BindView(R.id.order_list)
    RecyclerView customer_list;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.one_line)
    LinearLayout one_line;
    @BindView(R.id.two_line)
    LinearLayout two_line;
    @BindView(R.id.three_line)
    LinearLayout three_line;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.rb_3)
    RadioButton rb3;

    /**
     * Created lazily on the first getOrderList call and reused for every later request.
     */
    private IndexNewHttpPresenter indexNewHttpPresenter;
    /**
     * One-based page number: set to 1 by refresh and tab changes, raised by load-more, and lowered
     * again by onFail when a later page fails.
     */
    private int page = 1;
    /**
     * is_plus goes with every request and starts at "-1", the same value selectLine(0) sets for
     * the first tab; stime and etime are read once from the extras and never change afterwards.
     */
    private String is_plus="-1",stime,etime;
    private CustomerAdapter customerAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_lookcustomer;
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
     * The adapter must exist before getOrderList runs, because onSuccess writes straight into
     * customerAdapter.
     */
    @Override
    protected void initEventAndData() {
        setTitle("客户数");
        Bundle bundle=getIntent().getExtras();
        stime=bundle.getString("stime");
        etime=bundle.getString("etime");
        setAdapter();
        setTypeCheck();
        setRefresh_bottom();
        getOrderList();
    }
    private void setAdapter() {
        // Starts with an empty list, so every row comes from onSuccess.
        customerAdapter = new CustomerAdapter(mContext,new ArrayList<SpecialSubjectListBean.DataBean.ListBean>());
        customer_list.setAdapter(customerAdapter);
        customer_list.setLayoutManager(new LinearLayoutManager(this));
        customer_list.addItemDecoration(
                new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 5),
                        R.color.color_f5f5f5));
    }
    private void setRefresh_bottom() {
        SinaRefreshView headerView = new SinaRefreshView(mContext);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(mContext);
        refresh.setBottomView(loadingView);
        refresh.setMaxHeadHeight(100);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Restarting at page 1 makes onSuccess clear the old rows instead of appending to
                // them.
                page = 1;
                getOrderList();
            }
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page is advanced before the request is sent, and onFail undoes the step if
                // that request fails.
                page++;
                getOrderList();
            }
        });
    }
    private void getOrderList() {
        if (indexNewHttpPresenter == null) {
            indexNewHttpPresenter = new IndexNewHttpPresenter(this);
        }
       // Sends the current page, the is_plus filter, the constant "7" and the date range; the
       // result arrives later through onSuccess or onFail.
       indexNewHttpPresenter.get_partner_user_list(page, is_plus,"7",stime,etime);
    }

    private void setTypeCheck() {
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Checked ids other than the three tabs are ignored.
                switch (checkedId) {
                    case R.id.rb_1:
                        selectLine(0);
                        break;
                    case R.id.rb_2:
                        selectLine(1);
                        break;
                    case R.id.rb_3:
                        selectLine(2);
                        break;
                }
            }
        });
    }
    /**
     * 更换选中的view
     */
    private void selectLine(int position) {
        // All three underlines and labels are reset first, so only the tab picked below ends up
        // highlighted.
        one_line.setVisibility(View.INVISIBLE);
        rb1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        two_line.setVisibility(View.INVISIBLE);
        rb2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        three_line.setVisibility(View.INVISIBLE);
        rb3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        // For example, position 1 (tab rb_2) sets is_plus to "1", shows two_line and enlarges rb2
        // to 17dip, leaving the other two tabs at 15dip.
        switch (position) {
            case 0:
                is_plus="-1";
                one_line.setVisibility(View.VISIBLE);
                rb1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                break;
            case 1:
                is_plus="1";
                two_line.setVisibility(View.VISIBLE);
                rb2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);

                break;
            case 2:
                is_plus="0";
                three_line.setVisibility(View.VISIBLE);
                rb3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                break;
        }
        // A new filter starts over at page 1, so rows from the previous filter are cleared on the
        // next success.
        page = 1;
        getOrderList();
    }
    @Override
    protected void createPresenter() {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void onSuccess(BargainingRecordListBean bargainingRecordListBean) {

    }

    @Override
    public void onSuccess(WhoSaleListBean whoSaleListBean) {

    }

    @Override
    public void onSuccess(IndexHistoryListBean indexHistoryListBean) {

    }

    @Override
    public void onSuccess(String useinfoBean) {

    }

    @Override
    public void onSuccess(HomeBaoKuanListBean homeBaoKuanListBean) {

    }

    @Override
    public void onClearanceSuccess(BargainingRecordListBean bargainingRecordListBean) {

    }

    @Override
    public void onFail(String str) {
        // Both the refresh and the load-more animations are stopped, since either one may have
        // started this request.
        finishRefresh();
        // If load-more raised page from 2 to 3 and that request fails, page returns to 2, so the
        // next load-more asks for 3 again; page 1 is never lowered.
        if (page > 1) {
            page--;
        }
        showToast(str);
    }

    @Override
    public void onSuccess(SpecialSubjectListBean specialSubjectListBean) {
        finishRefresh();
        // Page 1 replaces the list: old rows are cleared, then the new ones are added below.
        if(page==1){
            customerAdapter.getAllData().clear();
        }else if(specialSubjectListBean.data.list==null || specialSubjectListBean.data.list.size()==0){
            showToast("暂无更多数据");
        }
        customerAdapter.addAllData(specialSubjectListBean.data.list);
        customerAdapter.notifyDataSetChanged();
        // empty_view is null once the bindings are cleared, so a late response stops here after
        // updating the adapter.
        if(empty_view==null){
            return;
        }
        // The empty view shows only when the whole accumulated list is empty, not just the latest
        // page.
        if(customerAdapter.getAllData().size()>0){
            empty_view.setVisibility(View.GONE);
        }else{
            empty_view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDefalutDeviceSuccess(SpecialSubjectListBean specialSubjectListBean) {

    }

    private void finishRefresh() {
        // refresh is null after unbind, so a late callback skips the animation calls.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }
    /**
     * Binds one customer record per row. Tapping a row opens that customer's order list.
     */
    public class CustomerAdapter extends BaseRecyclerAdapter<SpecialSubjectListBean.DataBean.ListBean> {

        public CustomerAdapter(Context context, List<SpecialSubjectListBean.DataBean.ListBean> list) {

            super(context, list);
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, SpecialSubjectListBean.DataBean.ListBean item) {
            holder.setText(R.id.add_time, item.add_time)
                    .setText(R.id.user_name, item.user_name)
                    .setText(R.id.mobile_phone, item.mobile_phone)
                    .setText(R.id.last_order, item.last_order)
                    .setText(R.id.address, item.address)
                    .setText(R.id.end_time, "绑定有效期至："+item.end_time);
            // The is_plus badge shows only for the exact string "1", and the is_bind badge only
            // for "2"; any other value hides them.
            holder.setVisible(R.id.is_plus, "1".equals(item.is_plus) ? View.VISIBLE : View.GONE);
            holder.setVisible(R.id.is_bind, "2".equals(item.is_bind) ? View.VISIBLE : View.GONE);
            // An address made only of whitespace counts as empty and hides the address view.
            holder.setVisible(R.id.address, TextUtils.isEmpty(item.address.trim())? View.GONE : View.VISIBLE);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tapped customer's user_id and the fixed type "user" are passed to
                    // LookPartnerOrderActivity as extras.
                    Bundle bundle = new Bundle();
                    bundle.putString("user_id", item.user_id);
                    bundle.putString("type", "user");
                    gotoActivity(LookPartnerOrderActivity.class, bundle);
                }
            });
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.customer_list_item;
        }
    }
    /**
     * Binds one order record per row, with an amount line, a status label and a tap that opens the
     * order details.
     */
    public class OrderAdapter extends BaseRecyclerAdapter<BrowseHistoryItemBean> {

        public OrderAdapter(Context context, List<BrowseHistoryItemBean> list) {
            super(context, list);
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, BrowseHistoryItemBean item) {
            holder.setText(R.id.goods_num,"订单总金额" + item.order_amount + "  本单收益");
            holder.setText(R.id.discount_price,"￥" + item.should_apply_amount);
            holder.setText(R.id.pay_time, item.add_time);
            holder.setText(R.id.order_sn, item.user_name + " " + item.mobile_phone);
            TextView new_status = holder.getTextView(R.id.new_status);
            new_status.setText(item.new_status);
            // Each of the three known status strings gets its own background and text colour; any
            // other value leaves both as they were.
            switch (item.new_status) {
                case "待发货":
                    new_status.setBackgroundResource(R.drawable.daifahuo_bg);
                    new_status.setTextColor(Color.parseColor("#E53F29"));
                    break;
                case "已发货":
                    new_status.setBackgroundResource(R.drawable.yifahuo_bg);
                    new_status.setTextColor(Color.parseColor("#1DAB79"));
                    break;
                case "已完成":
                    new_status.setBackgroundResource(R.drawable.yiwancheng_bg);
                    new_status.setTextColor(Color.parseColor("#999999"));
                    break;

            }
            // For types "3" and "4" the status label is always hidden; for other types it shows
            // only when new_status is non-empty.
            if ("4".equals(item.type) || "3".equals(item.type)) {
                new_status.setVisibility(View.GONE);
            } else {

                if (TextUtils.isEmpty(item.new_status)) {
                    new_status.setVisibility(View.GONE);
                } else {
                    new_status.setVisibility(View.VISIBLE);
                }
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // The same type rule picks the extras: types "3" and "4" send isPlus=true, and
                    // all other types send type "hehuoren", always together with order_id.
                    if (!"4".equals(item.type) && !"3".equals(item.type)) {
                        Intent intent = new Intent();
                        intent.putExtra("id", item.order_id);
                        intent.putExtra("type", "hehuoren");
                        IntentManager.jumpToOrderDetailsActivity(mContext, intent);
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("id", item.order_id);
                        intent.putExtra("isPlus", true);
                        IntentManager.jumpToOrderDetailsActivity(mContext, intent);
                    }
                }
            });
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.partner_order_list_item;
        }
    }
}
