/*
 * Shows a paged list of partner orders fetched through IndexNewHttpPresenter, filtered by a start
 * and end time, a user id and a tab-chosen order type. initEventAndData reads these from the
 * intent extras, wires the adapter, the radio tabs and the refresh layout, then requests the first
 * page. Pull-to-refresh resets page to 1, load-more raises it, and a tab change sets order_type
 * and resets page, each followed by a new request. Results come back through the
 * IHomeLocationModel callbacks: onSuccess(IndexHistoryListBean) replaces the list on page 1 and
 * appends on later pages, and onFail steps page back. OrderAdapter binds each row and opens order
 * details with extras that depend on the row's type.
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
 * 合伙人订单
 */
public class LookPartnerOrderActivity extends BasePresenterTitleActivity implements IHomeLocationModel {

    /**
     * These views are assigned by LookPartnerOrderActivity_ViewBinding and set back to null by its
     * unbind, which is why finishRefresh and onSuccess check refresh and empty_view for null
     * before using them.
     */
    RecyclerView order_list;
    TwinklingRefreshLayout refresh;
    LinearLayout empty_view;
    RadioGroup radiogroup;
    LinearLayout one_line;
    LinearLayout two_line;
    LinearLayout three_line;
    LinearLayout four_line;
    RadioButton rb1;
    RadioButton rb2;
    RadioButton rb3;
    RadioButton rb_4;

    /**
     * One-based page number sent with every request; load-more raises it, refresh and tab changes
     * reset it to 1, and onFail lowers it again when it is above 1.
     */
    private int page = 1;
    private OrderAdapter orderAdapter;
    /**
     * Empty until a tab is checked, then "0" to "3" as set by selectLine, so the first request
     * goes out with no tab filter.
     */
    private String order_type = "";
    /**
     * Read from the intent; it only decides whether rows show the buyer's name and phone (empty)
     * or the order number (non-empty).
     */
    private String type = "";
    private String stime;
    private String etime;
    /**
     * Created lazily on the first getOrderList call, with this activity as the receiver of its
     * callbacks.
     */
    private IndexNewHttpPresenter indexNewHttpPresenter;
    /**
     * When empty, the request passes "7" as its third argument, otherwise "-1".
     */
    private String user_id;

    @Override
    protected int getLayout() {
        return R.layout.activity_lookpartner;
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
    protected void initEventAndData() {

        setTitle("查看订单");
        // The launching intent must carry extras; any of these four keys that is absent reads as
        // null.
        Bundle bundle = getIntent().getExtras();
        stime = bundle.getString("stime");
        etime = bundle.getString("etime");
        user_id = bundle.getString("user_id");
        type = bundle.getString("type");

        // The adapter is built before the first request, because onSuccess writes into
        // orderAdapter and would fail if results arrived first.
        setAdapter();
        setTypeCheck();
        setRefresh_bottom();  //上下拉加载
        getOrderList(); //初始化订单数据

    }

    private void setRefresh_bottom() {
        SinaRefreshView headerView = new SinaRefreshView(mContext);
        headerView.setArrowResource(R.drawable.icon_fold);
        //动态的设置刷新视图
        refresh.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(mContext);
        refresh.setBottomView(loadingView);
        refresh.setMaxHeadHeight(100);

        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                page = 1;
                getOrderList();

            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // The page is raised before the request is sent; if it fails, onFail lowers it
                // again, so with page 3 failing the counter returns to 2 and the next load-more
                // asks for 3 once more.
                page++;
                getOrderList();
            }

        });
    }

    /*
    获取订单列表数据
     */
    private void getOrderList() {
        if (indexNewHttpPresenter == null) {
            indexNewHttpPresenter = new IndexNewHttpPresenter(this);
        }
        // The third argument depends only on user_id: an empty or null user_id sends "7", and any
        // other value such as "123" sends "-1".
        indexNewHttpPresenter.get_partner_order_list(
                page, order_type, TextUtils.isEmpty(user_id) ? "7" : "-1", stime, etime, user_id);
    }

    private void setTypeCheck() {
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Maps the four radio ids to tab indexes 0 to 3; any other id leaves the tabs and
                // the list untouched.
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
                    case R.id.rb_4:
                        selectLine(3);
                        break;

                }
            }
        });
    }

    /**
     * Every tab is first reset to 15dip text with its underline hidden, then only the chosen one
     * is raised to 17dip with a visible underline, so exactly one tab looks selected.
     */
    private void selectLine(int opstion) {
        one_line.setVisibility(View.INVISIBLE);
        rb1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        two_line.setVisibility(View.INVISIBLE);
        rb2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        three_line.setVisibility(View.INVISIBLE);
        rb3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        four_line.setVisibility(View.INVISIBLE);
        rb_4.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        //重置订单类型
        order_type = "" + opstion;
        switch (opstion) {
            case 0:
                one_line.setVisibility(View.VISIBLE);
                rb1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                break;
            case 1:
                two_line.setVisibility(View.VISIBLE);
                rb2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                break;
            case 2:
                three_line.setVisibility(View.VISIBLE);
                rb3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                break;
            case 3:
                four_line.setVisibility(View.VISIBLE);
                rb_4.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                break;
        }

        // Going back to page 1 makes onSuccess clear the old rows, so results from the previous
        // filter are not mixed with the new ones.
        page = 1;

        getOrderList();


    }

    private void setAdapter() {
        // The adapter starts empty; rows arrive only through onSuccess.
        orderAdapter = new OrderAdapter(mContext, new ArrayList<BrowseHistoryItemBean>());
        order_list.setAdapter(orderAdapter);
        order_list.setLayoutManager(new LinearLayoutManager(this));
        order_list.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 5), R.color.color_f5f5f5));
    }


    @Override
    public void useNightMode(boolean isNightMode) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onFail(String msg) {
        // Both indicators are stopped, because the request may have come from either a refresh or
        // a load-more.
        finishRefresh();
        // Only pages above 1 are rolled back, so the counter never drops below 1 when the first
        // page fails.
        if (page > 1) {
            page--;
        }
        showToast(msg);
    }

    @Override
    public void onSuccess(SpecialSubjectListBean s) {

    }

    @Override
    public void onSuccess(WhoSaleListBean s) {

    }

    @Override
    public void onSuccess(HomeBaoKuanListBean s) {

    }

    @Override
    public void onSuccess(BargainingRecordListBean s) {

    }

    @Override
    public void onDefalutDeviceSuccess(SpecialSubjectListBean s) {

    }

    @Override
    public void onSuccess(IndexHistoryListBean indexHistoryListBean) {
        finishRefresh();
        // On page 1 the old rows are cleared so the response replaces them; on a later page an
        // empty or null list only triggers a toast and the existing rows stay.
        if (page == 1) {
            orderAdapter.getAllData().clear();
        } else {
            if (indexHistoryListBean.data.list == null || indexHistoryListBean.data.list.size() == 0) {
                showToast("暂无更多数据");
            }
        }
        orderAdapter.addAllData(indexHistoryListBean.data.list);

        orderAdapter.notifyDataSetChanged();
        // empty_view is null once the bindings are cleared, and this return keeps the code from
        // touching it then.
        if (empty_view == null) {
            return;
        }

        // Visibility follows the merged total, not the latest page, so an empty later page still
        // leaves the empty view hidden.
        if (orderAdapter.getAllData().size() > 0) {
            empty_view.setVisibility(View.GONE);
        } else {
            empty_view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClearanceSuccess(BargainingRecordListBean s) {

    }

    @Override
    public void onSuccess(String s) {

    }

    /**
     * refresh is null after unbind, and the check keeps a late callback from touching it.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }


    private void getUserOrder() {
    }


    /**
     * Binds each BrowseHistoryItemBean into partner_order_list_item, reading the activity's type
     * field to pick the row label, and sets a click handler on each row.
     */
    public class OrderAdapter extends BaseRecyclerAdapter<BrowseHistoryItemBean> {
        public OrderAdapter(Context mContext, List<BrowseHistoryItemBean> mAllData) {
            super(mContext, mAllData);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.partner_order_list_item;
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, final BrowseHistoryItemBean browseHistoryItemBean) {
            // The goods_num text carries the order total followed by a label, while the earning
            // amount itself goes into discount_price.
            holder.setText(R.id.goods_num, "订单总金额" + browseHistoryItemBean.order_amount +"  本单收益");
            holder.setText(R.id.discount_price, "￥" + browseHistoryItemBean.should_apply_amount);
            holder.setText(R.id.pay_time, browseHistoryItemBean.add_time);
            // An empty type shows the buyer's name and phone, and any other type shows the order
            // number.
            if (TextUtils.isEmpty(type)) {
                holder.setText(R.id.order_sn, browseHistoryItemBean.user_name + " " + browseHistoryItemBean.mobile_phone);
            } else {
                holder.setText(R.id.order_sn, "订单号：" + browseHistoryItemBean.order_sn);
            }

            TextView textView = holder.getTextView(R.id.new_status);
            textView.setText(browseHistoryItemBean.new_status);
            // 状态为空时不设置样式
            switch (browseHistoryItemBean.new_status == null ? "" : browseHistoryItemBean.new_status) {
                case "待发货":
                    textView.setBackgroundResource(R.drawable.daifahuo_bg);
                    textView.setTextColor(Color.parseColor("#E53F29"));
                    break;
                case "已发货":
                    textView.setBackgroundResource(R.drawable.yifahuo_bg);
                    textView.setTextColor(Color.parseColor("#1DAB79"));
                    break;
                case "已完成":
                    textView.setBackgroundResource(R.drawable.yiwancheng_bg);
                    textView.setTextColor(Color.parseColor("#999999"));
                    break;
                case "部分退货":
                    textView.setBackgroundResource(R.drawable.bufentuihuo_bg);
                    textView.setTextColor(Color.parseColor("#2C68FF"));
                    break;
                case "已退货":
                    textView.setBackgroundResource(R.drawable.yituihuo_bg);
                    textView.setTextColor(Color.parseColor("#FAAD14"));
                    break;
            }

            // Every branch sets visibility explicitly, so a reused row never keeps the badge state
            // of an earlier item; types "3" and "4" and an empty status hide the badge.
            if (!"4".equals(browseHistoryItemBean.type) && !"3".equals(browseHistoryItemBean.type)) {
                if (TextUtils.isEmpty(browseHistoryItemBean.new_status)) {//如果状态为空，也隐藏
                    textView.setVisibility(View.GONE);
                } else {
                    textView.setVisibility(View.VISIBLE);
                }
            } else {
                textView.setVisibility(View.GONE);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Both branches pass order_id as "id"; types "3" and "4" add isPlus true, and
                    // every other type adds type "hehuoren" instead.
                    if ("4".equals(browseHistoryItemBean.type) || "3".equals(browseHistoryItemBean.type)) {
                        Intent intent = new Intent();
                        intent.putExtra("id", browseHistoryItemBean.order_id);
                        intent.putExtra("isPlus", true);
                        IntentManager.jumpToOrderDetailsActivity(mContext, intent);

                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("id", browseHistoryItemBean.order_id);
                        intent.putExtra("type", "hehuoren");
                        IntentManager.jumpToOrderDetailsActivity(mContext, intent);
                    }

                }
            });

        }
    }

}
