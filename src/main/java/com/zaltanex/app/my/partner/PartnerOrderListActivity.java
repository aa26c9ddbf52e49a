/*
 * Shows a partner's earnings screen: three total amounts, a grid of six statistic tiles, and two
 * paged lists (orders and customers) that a radio group switches between. getList creates the
 * presenter and asks for the totals and the tile data, while getOrderList and getUserOrder fetch
 * one list page using the shared page, order filter and date range. The answers arrive through the
 * IHomeLocationModel callbacks, each filling its own adapter or text views. The fields page,
 * loadingMore, isCheckOrder, beferTime and afterTime are shared by the listeners, the requests and
 * these callbacks.
 */
package com.zaltanex.app.my.partner;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.customview.CustomerTimePickerBuilder;
import com.zaltanex.app.customview.CustomerTimePickerView;
import com.zaltanex.app.home.bean.BargainingRecordListBean;
import com.zaltanex.app.home.bean.HomeBaoKuanListBean;
import com.zaltanex.app.home.bean.IndexHistoryListBean;
import com.zaltanex.app.home.bean.SpecialSubjectListBean;
import com.zaltanex.app.home.bean.WhoSaleListBean;
import com.zaltanex.app.home.model.IHomeLocationModel;
import com.zaltanex.app.home.presenter.IndexNewHttpPresenter;
import com.zaltanex.app.home.viewpagerutil.AssociationActivity;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.bean.BrowseHistoryItemBean;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;
import com.zaltanex.app.utils.DateUtils;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.GridSpacingItemDecoration;
import com.zaltanex.app.utils.ListItemDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PartnerOrderListActivity extends BasePresenterTitleActivity implements IHomeLocationModel{
    /**
     * refresh wraps the order list and refresh_customer wraps the customer list; the tab listener
     * makes only one of them visible at a time.
     */
    TwinklingRefreshLayout refresh_customer,refresh;
    RecyclerView order_list,customer_list,item_list;
    RadioGroup radiogroup,order_type;
    /**
     * Three amount pairs filled by onSuccess(HomeBaoKuanListBean): tv_price/shop_price_two take
     * yt_amount, d_tv_price/d_shop_price_two take dt_amount, dj_tv_price/dj_shop_price_two take
     * dj_amount.
     */
    TextView d_tv_price,d_shop_price_two,dj_tv_price,dj_shop_price_two,tv_price,shop_price_two;
    LinearLayout one_line,two_line,empty_view;
    private OrderAdapter orderAdapter;
    private CustomerAdapter customerAdapter;
    private MenuAdapter adapter;
    /**
     * Page number shared by both lists. A tab switch, a filter change or a pull-to-refresh resets
     * it to 1, which makes the success callback replace rows instead of appending them; load-more
     * raises it and onFail can lower it again.
     */
    private int page=1;
    /**
     * True from a load-more until its list answers, so only that list's failure puts page back,
     * not a failure of the totals.
     */
    private boolean loadingMore;
    /**
     * Order filter code sent with each order-list request: "0" all, "1" withdrawn, "2" pending
     * withdrawal, "3" frozen, as set by the order_type listener.
     */
    private String  order_type_value="0";
    /**
     * Chooses which list a pull or load-more reloads: true for orders, false for customers; only
     * the tab listener changes it.
     */
    private boolean isCheckOrder=true;
    /**
     * Created lazily in getList. getOrderList and getUserOrder use it without a null check, so
     * getList must have run first; initEventAndData ensures this.
     */
    private IndexNewHttpPresenter indexNewHttpPresenter;
    private CustomerTimePickerView customTimePicker;

    /**
     * Date range sent with every request, formatted with DateUtils.YMD and empty until the picker
     * sets it. beferTime follows each date the picker scrolls to, and afterTime takes the
     * confirmed date. If the user confirms without scrolling, beferTime keeps its earlier value.
     */
    private   String beferTime="";
    private  String  afterTime="";


    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BasePresenterTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_partnerorder;
    }

    /**
     * Left empty; the presenter is built in getList instead.
     */
    @Override
    protected void createPresenter() {
    }

    @Override
    protected void initEventAndData() {
        setTitle("创业合伙人");
        mTvRight.setText("收益规则");
        // The right title button opens the revenue rules screen.
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(RevenueRulesActivity.class);
            }
        });
        mTvRight.setVisibility(View.VISIBLE);
        setAdapter();
        setTypeCheck();
        getList();

        setRefresh_bottom();
        setMenuAdapter();
    }

    /**
     * Three-column tile grid with 10dp spacing. It starts empty, and the tile branch of
     * onSuccess(IndexHistoryListBean) fills it.
     */
    private void setMenuAdapter() {
        item_list.setLayoutManager(new GridLayoutManager(mContext,3));
        adapter=new MenuAdapter(mContext,new ArrayList<SpecialSubjectListBean.DataBean.ListBean>());
        item_list.setAdapter(adapter);
        item_list.addItemDecoration(new GridSpacingItemDecoration(3, DisplayUtil.dip2px(mContext, 10), false));
        // The filter button builds a new date picker on each click.
        findViewById(R.id.shaiXuan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                setStartTimeEndDate(calendar);
                customTimePicker = new CustomerTimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // A null date ends the selection without reloading anything.
                        if (date==null){
                            return;
                        }
                        // Confirming stores the end date and re-runs getList, so the totals and
                        // tiles use the new range. The lists keep their rows until their next
                        // reload picks up the range.
                        afterTime= DateUtils.getDateStr(date,DateUtils.YMD);
                        getList();
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setTitleText("选择日期")
                        .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                            @Override
                            public void onTimeSelectChanged(Date date) {
                                beferTime= DateUtils.getDateStr(date,DateUtils.YMD);
                            }
                        }).isCenterLabel(false)
                        .setDividerColor(getResources().getColor(R.color.color_F3F3F3))
                        .build();
                // The picker's range runs from the first to the last day of the current month.
                customTimePicker.setStart_time(DateUtils.getMonthOfFirstDay());
                customTimePicker.setEnd_time(DateUtils.getMonthOfLastDay());
                customTimePicker.show();
            }
        });
    }

    /**
     * Moves the calendar to the first day of its month, the start of the range the picker offers.
     */
    private void setStartTimeEndDate(Calendar calendar) {
        calendar.set(Calendar.DAY_OF_MONTH, 1);
    }

    /**
     * Requests the totals and the tile data. Their answers go to onSuccess(HomeBaoKuanListBean)
     * and to the tile branch of onSuccess(IndexHistoryListBean).
     */
    private void getList() {
        if (indexNewHttpPresenter == null) {
            indexNewHttpPresenter = new IndexNewHttpPresenter(this);
        }
        indexNewHttpPresenter.get_partner_total();
        indexNewHttpPresenter.aggregate_partner_data("7",beferTime,afterTime);
    }


    void withdraw(){
        gotoActivity(WithdrawalAmountActivity.class);
    }

    /**
     * rb_1 shows the order list with its filter bar and underline, and rb_2 shows the customer
     * list. Each switch sets isCheckOrder and resets page to 1 before fetching, so the new list
     * starts fresh.
     */
    private void setTypeCheck() {
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rb_1:
                        order_type.setVisibility(View.VISIBLE);
                        one_line.setVisibility(View.VISIBLE);
                        two_line.setVisibility(View.INVISIBLE);
                        refresh.setVisibility(View.VISIBLE);
                        refresh_customer.setVisibility(View.GONE);
                        isCheckOrder=true;
                        page=1;
                        getOrderList();
                        break;
                    case R.id.rb_2:
                        order_type.setVisibility(View.GONE);
                        two_line.setVisibility(View.VISIBLE);
                        one_line.setVisibility(View.INVISIBLE);
                        refresh.setVisibility(View.GONE);
                        refresh_customer.setVisibility(View.VISIBLE);
                        page=1;
                        isCheckOrder=false;
                        getUserOrder();
                        break;
                }
            }
        });
        order_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // For example, tapping daitixian sets the code to "2", and the list reloads from
                // page 1 with that filter.
                switch (checkedId){
                    case R.id.all://全部
                        order_type_value="0";
                        break;
                    case R.id.yitixian://已提现
                        order_type_value="1";
                        break;
                    case R.id.daitixian://待提现
                        order_type_value="2";
                        break;
                    case R.id.dongjiezhong://冻结中
                        order_type_value="3";
                        break;
                }
                page=1;
                getOrderList();
            }
        });
    }

    /**
     * Both refresh layouts get the same setup: a header with an arrow, a loading footer, a head
     * height capped at 100, and both pull and load-more enabled.
     */
    private void setRefresh_bottom() {
        SinaRefreshView sinaRefreshView = new SinaRefreshView(mContext);
        sinaRefreshView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(sinaRefreshView);
        LoadingView loadingView = new LoadingView(mContext);
        refresh.setBottomView(loadingView);
        refresh.setMaxHeadHeight(100);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        //客户
        SinaRefreshView sinaRefreshView2 = new SinaRefreshView(mContext);
        sinaRefreshView2.setArrowResource(R.drawable.icon_fold);
        refresh_customer.setHeaderView(sinaRefreshView2);
        LoadingView loadingView2 = new LoadingView(mContext);
        refresh_customer.setBottomView(loadingView2);
        refresh_customer.setMaxHeadHeight(100);
        refresh_customer.setEnableLoadmore(true);
        refresh_customer.setEnableRefresh(true);
        // The listeners on both layouts choose the request by isCheckOrder, not by which layout
        // fired.
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                if (isCheckOrder){
                    getOrderList();
                }else {
                    getUserOrder();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page is raised before the request and loadingMore is set so onFail can step
                // back. For example, a load-more moves page from 2 to 3; if that request fails,
                // page returns to 2 and the next load-more asks for 3 again.
                page++;
                loadingMore=true;
                if (isCheckOrder){
                    getOrderList();
                }else {
                    getUserOrder();
                }
            }
        });
        refresh_customer.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page=1;
                if (isCheckOrder){
                    getOrderList();
                }else {
                    getUserOrder();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                page++;
                loadingMore=true;
                if (isCheckOrder){
                    getOrderList();
                }else {
                    getUserOrder();
                }
            }
        });
    }

    /**
     * Both lists use a vertical layout with a 5dp divider in color_f5f5f5 and start with empty
     * data.
     */
    private void setAdapter() {
        orderAdapter=new OrderAdapter(mContext,new ArrayList<BrowseHistoryItemBean>());
        order_list.setAdapter(orderAdapter);
        order_list.setLayoutManager(new LinearLayoutManager(this));
        order_list.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 5),R.color.color_f5f5f5));

        customerAdapter = new CustomerAdapter(mContext,new ArrayList<SpecialSubjectListBean.DataBean.ListBean>());
        customer_list.setAdapter(customerAdapter);
        customer_list.setLayoutManager(new LinearLayoutManager(this));
        customer_list.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 5),R.color.color_f5f5f5));
    }


    /**
     * Order rows built from BrowseHistoryItemBean, showing the order amount, the earnings for the
     * order, the time, the buyer, and a status badge.
     */
    public class OrderAdapter extends BaseRecyclerAdapter<BrowseHistoryItemBean> {

        public OrderAdapter(Context context, List<BrowseHistoryItemBean> list) {
            super(context, list);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.partner_order_list_item;
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, BrowseHistoryItemBean item) {
            holder.setText(R.id.goods_num,"订单总金额"+item.order_amount+"  "+"本单收益");
            // discount_price shows should_apply_amount, the figure labelled as this order's
            // earnings in goods_num.
            holder.setText(R.id.discount_price,"￥"+item.should_apply_amount);
            holder.setText(R.id.pay_time, item.add_time);
            holder.setText(R.id.order_sn, item.user_name+" "+item.mobile_phone);
            TextView textView=holder.getTextView(R.id.new_status);
            textView.setText(item.new_status);
            // A null status becomes "" because a switch on a null String throws
            // NullPointerException. Statuses other than these three leave the badge's background
            // and color as they were.
            switch (item.new_status == null ? "" : item.new_status){
                case "已完成":
                    textView.setBackgroundResource(R.drawable.yiwancheng_bg);
                    textView.setTextColor(Color.parseColor("#999999"));
                    break;
                case "已发货":
                    textView.setBackgroundResource(R.drawable.yifahuo_bg);
                    textView.setTextColor(Color.parseColor("#1DAB79"));
                    break;
                case "待发货":
                    textView.setBackgroundResource(R.drawable.daifahuo_bg);
                    textView.setTextColor(Color.parseColor("#E53F29"));

                    break;
            }
            // Types "3" and "4" never show the badge. Other types show it only when new_status is
            // non-empty.
            if ("4".equals(item.type)||"3".equals(item.type)){
                textView.setVisibility(View.GONE);
            }else {
                if (TextUtils.isEmpty(item.new_status)){
                    textView.setVisibility(View.GONE);
                }else {
                    textView.setVisibility(View.VISIBLE);

                }
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Both branches open order details with order_id. Types "3" and "4" add
                    // isPlus=true, and the others add type "hehuoren".
                    if ("4".equals(item.type)||"3".equals(item.type)){
                        Intent intent = new Intent();
                        intent.putExtra("id", item.order_id);
                        intent.putExtra("isPlus", true);
                        IntentManager.jumpToOrderDetailsActivity(mContext, intent);
                    }else {
                        Intent intent = new Intent();
                        intent.putExtra("id", item.order_id);
                        intent.putExtra("type", "hehuoren");
                        IntentManager.jumpToOrderDetailsActivity(mContext, intent);
                    }

                }
            });
        }
    }

    /**
     * Stops the indicators on both layouts, whichever one made the request. The null checks let it
     * run even if the views are absent.
     */
    private void finishRefresh(){
        if (refresh!=null){
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
        if (refresh_customer!=null){
            refresh_customer.finishLoadmore();
            refresh_customer.finishRefreshing();
        }

    }

    private void getUserOrder(){
        // Fetches one customer page with the current page and date range; the answer goes to
        // onSuccess(SpecialSubjectListBean).
        indexNewHttpPresenter.get_partner_user_list(page,"-1","7",beferTime,afterTime);
    }

    private void getOrderList(){
        // Fetches one order page with the current page, filter code and date range; the answer
        // goes to the list branch of onSuccess(IndexHistoryListBean).
        indexNewHttpPresenter.get_partner_order_list(page,order_type_value,"7",beferTime,afterTime,null);
    }

    /**
     * Customer rows. is_plus "1" shows the is_plus badge, is_bind "2" shows the is_bind badge. A
     * click passes item.user_id as user_id.
     */
    public class CustomerAdapter extends BaseRecyclerAdapter<SpecialSubjectListBean.DataBean.ListBean> {

        public CustomerAdapter(Context context, List<SpecialSubjectListBean.DataBean.ListBean> list) {
            super(context, list);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.customer_list_item;
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, final SpecialSubjectListBean.DataBean.ListBean item) {

            // The chained setText calls fill the row, and the expiry date gets a "valid until"
            // label.
            holder.setText(R.id.add_time, item.add_time).setText(R.id.user_name,item.user_name)
                    .setText(R.id.mobile_phone,item.mobile_phone)
                    .setText(R.id.end_time,"绑定有效期至："+item.end_time);
            holder.setVisible(R.id.is_plus,"1".equals(item.is_plus)?View.VISIBLE:View.GONE);
            holder.setVisible(R.id.is_bind,"2".equals(item.is_bind)?View.VISIBLE:View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("user_id",item.user_id);
                    // Opens the partner-order screen filtered by this customer's user_id.
                    gotoActivity(LookPartnerOrderActivity.class,bundle);

                }
            });


        }
    }

    @Override
    public void onSuccess(HomeBaoKuanListBean t) {
        EditTextUtil.setPriceTv(tv_price,shop_price_two,t.data.yt_amount);
        EditTextUtil.setPriceTv(d_tv_price,d_shop_price_two,t.data.dt_amount);
        EditTextUtil.setPriceTv(dj_tv_price,dj_shop_price_two,t.data.dj_amount);

    }

    @Override
    public void onSuccess(SpecialSubjectListBean t) {
        finishRefresh();
        loadingMore=false;
        if (page==1){
            customerAdapter.getAllData().clear();
        }else if (t.data.list==null||t.data.list.size()==0){
            showToast("暂无更多数据");
        }
        customerAdapter.addAllData(t.data.list);
        customerAdapter.notifyDataSetChanged();
        // The guard keeps the empty-view toggle from running when that view is absent.
        if (empty_view==null){
            return;
        }
        // The empty view appears only when the merged list has no rows.
        if (customerAdapter.getAllData().size()>0){
            empty_view.setVisibility(View.GONE);
        }else {
            empty_view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDefalutDeviceSuccess(SpecialSubjectListBean t) {

    }

    @Override
    public void onFail(String errorMsg) {
        finishRefresh();
        if (loadingMore&&page>1){
            loadingMore=false;
            page--;
        }
    }

    @Override
    public void onSuccess(String msg) {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void onSuccess(BargainingRecordListBean t) {

    }

    @Override
    public void onClearanceSuccess(BargainingRecordListBean t) {

    }

    @Override
    public void onSuccess(WhoSaleListBean t) {

    }

    @Override
    public void showError(String errorMsg) {
    }


    @Override
    public void onSuccess(IndexHistoryListBean indexHistoryListBean) {
        // The order list's answer comes here too: it holds list, the tiles' answer does not.
        if (indexHistoryListBean.data.list!=null){
            finishRefresh();
            loadingMore=false;
            if (page==1){
                orderAdapter.getAllData().clear();
            }else if (indexHistoryListBean.data.list.size()==0){
                showToast("暂无更多数据");
            }
            orderAdapter.addAllData(indexHistoryListBean.data.list);
            orderAdapter.notifyDataSetChanged();
            if (empty_view==null){
                return;
            }
            empty_view.setVisibility(orderAdapter.getAllData().size()>0?View.GONE:View.VISIBLE);
            return;
        }
        // Tile data: the six tiles are rebuilt in a fixed order. MenuAdapter's click handling and
        // currency display use these positions, so changing the order here changes what each tile
        // opens.
        adapter.getAllData().clear();
        adapter.addData(new SpecialSubjectListBean.DataBean.ListBean("销售额",indexHistoryListBean.data.original_order_amount));
        adapter.addData(new SpecialSubjectListBean.DataBean.ListBean("订单数(笔)",indexHistoryListBean.data.order_num));
        adapter.addData(new SpecialSubjectListBean.DataBean.ListBean("客户数(位)",indexHistoryListBean.data.user_count));
        adapter.addData(new SpecialSubjectListBean.DataBean.ListBean("收益额",indexHistoryListBean.data.receipt_amount));
        adapter.addData(new SpecialSubjectListBean.DataBean.ListBean("到期客户提醒",indexHistoryListBean.data.expire_user));
        adapter.addData(new SpecialSubjectListBean.DataBean.ListBean("我的视频（数）",indexHistoryListBean.data.video_count));

        adapter.notifyDataSetChanged();

    }

    /**
     * Statistic tiles. The value and title come from each item, and the position decides the
     * currency display and the click target.
     */
    public class MenuAdapter extends BaseRecyclerAdapter<SpecialSubjectListBean.DataBean.ListBean> {

        public MenuAdapter(Context context, List<SpecialSubjectListBean.DataBean.ListBean> list) {
            super(context, list);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.menu_item;
        }

        @Override
        public void bindData(RecyclerViewHolder holder, final int position, final SpecialSubjectListBean.DataBean.ListBean item) {

            // setPriceTv splits the value across tv_price and shop_price_two.
            EditTextUtil.setPriceTv(holder.getTextView(R.id.tv_price),holder.getTextView(R.id.shop_price_two),item.price+"");
            holder.setText(R.id.title,item.title);
            // Only positions 0 (sales) and 3 (earnings) are amounts, so only they show the second
            // price part and the currency symbol; the count tiles hide them.
            holder.setVisible(R.id.shop_price_two, position==0||position==3?View.VISIBLE:View.GONE);
            holder.setVisible(R.id.fuhao, position==0||position==3?View.VISIBLE:View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // Positions 1, 2 and 4 open their screens with the current range as
                    // stime/etime. Position 5 opens AssociationActivity with no extras, and
                    // positions 0 and 3 do nothing on click.
                    switch (position){
                        case 1:
                            bundle.putString("stime",beferTime);
                            bundle.putString("etime",afterTime);
                            gotoActivity(LookPartnerOrderActivity.class,bundle);

                            break;
                        case 2:
                            bundle.putString("stime",beferTime);
                            bundle.putString("etime",afterTime);
                        gotoActivity(LookCustomerActivity.class,bundle);

                            break;
                        case 4:

                            bundle.putString("stime",beferTime);
                            bundle.putString("etime",afterTime);
                            gotoActivity(ExpirationreminderActivity.class,bundle);
                            break;
                        case 5://视频通道
                        gotoActivity(AssociationActivity.class);

                            break;
                    }
                }
            });
        }
    }
}
