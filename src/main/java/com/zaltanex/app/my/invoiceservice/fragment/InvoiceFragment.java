/*
 * Shows one tab of invoice orders, picked by the status argument, as a refreshable list of groups,
 * each showing its orders in a nested list. The presenter reports each page to this fragment's
 * callbacks: onSuccess replaces the list on page 1 and appends otherwise, while refresh and
 * load-more set page before each request and showError rolls a failed load-more back. In tab "2",
 * orders in groups whose status isn't "0" can be checked one at a time or all at once. isSelectAll
 * and each order's Check flag are the shared state that getAllPrice turns into the count, total
 * and select-all icon, and the apply button sends the checked ids onward. A successful reapply
 * posts an EventBus signal that makes registered fragments reload from page 1.
 */
package com.zaltanex.app.my.invoiceservice.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.zaltanex.app.R;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.base.mvp.BaseView;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.bean.invoiceservice.IncreasedTicketBean;
import com.zaltanex.app.my.invoiceservice.AddInvoiceHeadActivity;
import com.zaltanex.app.my.invoiceservice.InvoiceHeaderListActivity;
import com.zaltanex.app.my.model.invoiceservice.IIncreasedTicketModel;
import com.zaltanex.app.my.presenter.invoiceservice.IncreasedTicketPresenter;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;
import com.zaltanex.app.retrofit2RxJava.CommonSuccessBean;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.KeepDecimalUtil;
import com.zaltanex.app.utils.ListItemDecoration;
import com.zaltanex.app.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is the presenter's callback: IIncreasedTicketModel supplies the two onSuccess
 * overloads, and BaseView supplies showError and useNightMode.
 */
public class InvoiceFragment extends Fragment implements IIncreasedTicketModel, BaseView{

    TwinklingRefreshLayout refresh;
    private RecyclerView xrvContent;
    private View emptyView;
    /**
     * Tab value read from the arguments and sent with every list request; "1" and "2" change the
     * empty text, the bottom bar and how rows are drawn.
     */
    private String status = "";
    private ImageView select_all;
    private LinearLayout select_layout;
    /**
     * Shared by the select-all button, getAllPrice (which recomputes it from the checked orders)
     * and onSuccess (which stamps it onto newly loaded groups).
     */
    private boolean isSelectAll = false;
    private LinearLayout kaiju_layout;
    private InvoiceHeadAdapter adapter;
    /**
     * Page to request next: 1 means the reply replaces the list, and higher pages append to it;
     * limit sets the page size to 10.
     */
    private int page = 1;
    private int limit = 10;
    private String order_id;
    TextView apply_kaipiao;
    TextView count_order;
    TextView total_price;
    TextView statu_str;
    /**
     * Created in initView; its replies come back to this fragment's onSuccess and showError.
     */
    IncreasedTicketPresenter increasedTicketPresenter;


    /**
     * The status put here is what onCreate reads back, so onCreate expects arguments built this
     * way.
     */
    public static InvoiceFragment getInstance(String status) {
        InvoiceFragment sf = new InvoiceFragment();
        Bundle b = new Bundle();
        b.putString("status", status);
        sf.setArguments(b);
        return sf;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        status = arguments.getString("status");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.invoice_fragment, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in setRefresh, which runs each time the view is built, so
        // the subscription lasts as long as the view.
        EventBusUtils.unregister(this);
        super.onDestroyView();
    }

    private void initView(View view) {
        increasedTicketPresenter = new IncreasedTicketPresenter(this);
        statu_str = view.findViewById(R.id.statu_str);
        refresh = view.findViewById(R.id.refresh);
        select_all = view.findViewById(R.id.select_all);
        select_layout = view.findViewById(R.id.select_layout);
        apply_kaipiao = view.findViewById(R.id.apply_kaipiao);
        kaiju_layout = view.findViewById(R.id.kaiju_layout);
        count_order = view.findViewById(R.id.count_order);
        total_price = view.findViewById(R.id.total_price);

        // Tab "1" gets the no-invoices-yet text, and every other tab gets the no-eligible-orders
        // text.
        statu_str.setText("1".equals(status) ? "您还没有开具发票哦！" : "您还没有可以开具发票的订单哦！");
        emptyView = view.findViewById(R.id.empty_view);
        xrvContent = view.findViewById(R.id.rv_brandrecommend_content);

        increasedTicketPresenter.user_invoice_order_list(status, page, limit, GlobalConstantUrl.rd3_key, getContext());

        // The bar with the count, total, select-all and apply button appears only in tab "2".
        kaiju_layout.setVisibility("2".equals(status) ? View.VISIBLE : View.GONE);
        setRefresh();
        setAdapter();
        setSelect();

        apply_kaipiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a comma-terminated list of checked order ids across all groups; e.g.
                // checked orders 12 and 15 give "12,15,". With nothing checked, the buffer stays
                // empty, a toast shows and nothing opens.
                StringBuffer buffer = new StringBuffer();
                for (int i=0;i<adapter.getAllData().size();i++){
                    for (int j=0;j<adapter.getAllData().get(i).order_list.size();j++){
                        if (adapter.getAllData().get(i).order_list.get(j).Check){
                            buffer.append(adapter.getAllData().get(i).order_list.get(j).order_id+",");
                        }
                    }
                }
                if (TextUtils.isEmpty(buffer.toString())){
                    ToastUtil.showShortToast("请选择订单");
                    return;
                }
                // The header list screen receives isSelect=true and the id string under "orderId".
                Intent intent = new Intent();
                intent.putExtra("isSelect",true);
                intent.putExtra("orderId",buffer.toString());
                intent.setClass(getContext(),InvoiceHeaderListActivity.class);
                startActivity(intent);
            }
        });
    }

    private void setSelect() {
        select_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the shared flag; the icon chosen afterwards comes from getAllPrice
                // whenever there are selectable orders.
                if (isSelectAll) {
                    isSelectAll = false;
                    select_all.setImageResource(R.drawable.icon_shopcart_choose);
                } else {
                    isSelectAll = true;
                }
                // Only groups whose status isn't "0" are touched, and every order in them takes
                // the new flag; temp just collects them. E.g. groups "0" and "1" with 2 and 3
                // orders change 3 orders, and temp holds 3.
                List<IncreasedTicketBean.DataBean> temp = new ArrayList<>();
                for (int i = 0; i < adapter.getAllData().size(); i++) {
                    if (!"0".equals(adapter.getAllData().get(i).status)) {
                        for (int j = 0; j < adapter.getAllData().get(i).order_list.size(); j++) {
                            temp.add(adapter.getAllData().get(i).order_list.get(j));
                            adapter.getAllData().get(i).order_list.get(j).Check = isSelectAll;
                        }
                    }
                }
                // With no selectable orders, nothing is redrawn or recounted; otherwise
                // getAllPrice replaces the icon set here with one derived from the counts.
                if (temp.size() > 0) {
                    select_all.setImageResource(R.drawable.icon_shopcart_choose_selected);
                    getAllPrice();
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    //显示合计订单数量和金额
    private void getAllPrice() {
        // Sums the checked orders across all groups, then sets the select-all icon by comparing
        // that count with the number of orders in non-"0" groups; with no such orders it stays
        // off. order_amount must parse as a double; null or non-numeric text throws.
        double price = 0.00;
        int checkedCount = 0;
        for (int i = 0; i < adapter.getAllData().size(); i++) {
            for (int j = 0; j < adapter.getAllData().get(i).order_list.size(); j++) {
                if (adapter.getAllData().get(i).order_list.get(j).Check) {
                    checkedCount++;
                    price += Double.parseDouble(adapter.getAllData().get(i).order_list.get(j).order_amount);
                }
            }
        }

        int count = 0;
        for (int i = 0; i < adapter.getAllData().size(); i++) {
            if (!"0".equals(adapter.getAllData().get(i).status)) {
                for (int j = 0; j < adapter.getAllData().get(i).order_list.size(); j++) {
                    count++;
                }
            }
        }
        // E.g. 3 orders in selectable groups: all 3 checked turns select-all on, and 2 checked
        // turns it off. Checked orders in "0" groups still add to checkedCount.
        if (count > 0 && count==checkedCount){
            isSelectAll = true;
            select_all.setImageResource(R.drawable.icon_shopcart_choose_selected);
        }else {
            isSelectAll = false;
            select_all.setImageResource(R.drawable.icon_shopcart_choose);
        }

        count_order.setText(checkedCount + "");
        // E.g. checked amounts "12.5" and "30" show count 2 and total 42.5, passed through
        // KeepDecimalUtil.RoundTwoDecimals.
        total_price.setText(KeepDecimalUtil.RoundTwoDecimals(price) + "");
    }

    private void setRefresh() {
        // Registering here ties the subscription to each view creation; onDestroyView undoes it.
        EventBusUtils.register(this);
        SinaRefreshView headerView = new SinaRefreshView(getContext());
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(getContext());
        refresh.setBottomView(loadingView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        refresh.setAutoLoadMore(true);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so onSuccess clears the list before adding the
                // reply.
                page = 1;
                increasedTicketPresenter.user_invoice_order_list(status, page, limit, GlobalConstantUrl.rd3_key, getContext());
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Load-more advances the page before requesting it, and showError steps it back if
                // the request fails.
                page++;
                increasedTicketPresenter.user_invoice_order_list(status, page, limit, GlobalConstantUrl.rd3_key, getContext());
            }
        });
    }

    private void setAdapter() {
        // Starts empty; onSuccess clears and appends groups through getAllData and addAllData.
        adapter = new InvoiceHeadAdapter(getContext(), new ArrayList<IncreasedTicketBean.DataBean>());
        xrvContent.setAdapter(adapter);
        xrvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        xrvContent.addItemDecoration(new ListItemDecoration(getActivity(), DisplayUtil.dip2px(getContext(), 4.5f), R.color.color_f5f5f5));
    }

    /**
     * Each row is one group whose order_list is shown in a nested list; item.status is the group's
     * status, while status is the fragment's tab.
     */
    public class InvoiceHeadAdapter extends BaseRecyclerAdapter<IncreasedTicketBean.DataBean> {

        public InvoiceHeadAdapter(Context context, List<IncreasedTicketBean.DataBean> dataList) {
            super(context, dataList);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_invoice_recycler;
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, IncreasedTicketBean.DataBean item) {

            RecyclerView orderList = (RecyclerView) holder.getView(R.id.order_list);
            // A new OrderAdapter is made on every bind and given the group, so its orders can show
            // the group's header, address and status.
            orderList.setAdapter(new OrderAdapter(mContext, item.order_list, item.status, item));
            orderList.setLayoutManager(new LinearLayoutManager(mContext));

            holder.setText(R.id.add_time, item.add_time);
            // In tab "2", group status "2" shows the remark, "0" shows tips with a disabled choose
            // icon, and other statuses show look_tv with a checked or unchecked icon.
            if ("2".equals(status)) {
                holder.setVisible(R.id.look_details_top, View.GONE);
                if ("2".equals(item.status)) {
                    holder.setVisible(R.id.kaipiao_ing, View.GONE);
                    holder.setVisible(R.id.remark, View.VISIBLE);
                    holder.setText(R.id.remark, item.remark);
                    holder.setVisible(R.id.tips, View.GONE);
                    holder.setImgResource(R.id.invoice_choose, item.Check ? R.drawable.icon_shopcart_choose_selected : R.drawable.icon_shopcart_choose);
                } else {
                    holder.setVisible(R.id.tips, "0".equals(item.status) ? View.VISIBLE : View.GONE);
                    holder.setVisible(R.id.remark, View.GONE);
                    if ("0".equals(item.status)) {
                        holder.setImgResource(R.id.invoice_choose, R.drawable.icon_choose_unclick);
                        holder.setVisible(R.id.look_tv,View.GONE);
                    } else {
                        holder.setVisible(R.id.look_tv,View.VISIBLE);
                        holder.setImgResource(R.id.invoice_choose, item.Check ? R.drawable.icon_shopcart_choose_selected : R.drawable.icon_shopcart_choose);
                    }
                }
                // Whichever branch ran, the group's choose layout ends hidden in tab "2".
                holder.setVisible(R.id.invoice_choose_layout, View.GONE);
            } else {
                // Other tabs end with the choose layout visible but the choose image inside it
                // hidden.
                holder.setVisible(R.id.invoice_choose_layout, View.GONE);
                holder.setVisible(R.id.invoice_choose_layout, View.VISIBLE);
                holder.setVisible(R.id.tips, View.GONE);
                holder.setVisible(R.id.look_tv, View.VISIBLE);
                holder.setVisible(R.id.invoice_choose, View.GONE);
                holder.setImgResource(R.id.invoice_choose, item.Check ? R.drawable.icon_shopcart_choose_selected : R.drawable.icon_shopcart_choose);
            }
        }
    }

    /**
     * Lists one group's orders: mstatus is the group's status and dataBean the group itself, while
     * the unqualified status below is the fragment's tab.
     */
    public class OrderAdapter extends BaseRecyclerAdapter<IncreasedTicketBean.DataBean> {

        private String mstatus;

        IncreasedTicketBean.DataBean dataBean;

        public OrderAdapter(Context context, List<IncreasedTicketBean.DataBean> dataList, String status, IncreasedTicketBean.DataBean data) {
            super(context, dataList);
            this.mstatus = status;
            this.dataBean = data;
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_invoice_recycler_order;
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, IncreasedTicketBean.DataBean item) {
            // Group status "0" marks each order as in progress and gets the disabled choose icon
            // below.
            holder.setVisible(R.id.kaipiao_ing, "0".equals(mstatus) ? View.VISIBLE : View.GONE);
            // No divider above the first order.
            holder.setVisible(R.id.line, position == 0 ? View.GONE : View.VISIBLE);
            holder.setText(R.id.add_time, "订单时间：" + item.add_time);
            holder.setText(R.id.order_amount, "￥" + item.order_amount);
            holder.setText(R.id.order_sn, item.order_sn);
            // Header name, invoice type and receiver come from the group, so every order in a
            // group shows the same values.
            holder.setText(R.id.corporate_name, dataBean.corporate_name);
            holder.setText(R.id.invoice_type_str, dataBean.invoice_type_str);
            holder.setText(R.id.address, dataBean.receiver_name + "  " + dataBean.receiver_tel
                    + "\n" + dataBean.province + "  " + dataBean.city + "  " + dataBean.district + "  " + dataBean.address);
            if ("0".equals(mstatus)) {
                holder.setImgResource(R.id.invoice_choose, R.drawable.icon_choose_unclick);
            } else {
                holder.setImgResource(R.id.invoice_choose, item.Check ? R.drawable.icon_shopcart_choose_selected : R.drawable.icon_shopcart_choose);
            }

            //满足条件时显示换开按钮
            if (!"2".equals(status) && "1".equals(dataBean.invoice_user) && "0".equals(dataBean.exchange_status) && "1".equals(dataBean.status)){
                holder.setVisible(R.id.huankai,View.VISIBLE);
            }else {
                holder.setVisible(R.id.huankai,View.GONE);
            }
            holder.setClickListener(R.id.huankai, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A separate presenter whose callback handles only the check reply; the
                    // reapply itself goes through the fragment's presenter, so its
                    // CommonSuccessBean reply reaches onSuccess below and triggers a reload.
                    new IncreasedTicketPresenter(new IIncreasedTicketModel() {
                        @Override
                        public void onSuccess(IncreasedTicketBean bean) {
                            // header_count, which must parse as an int, picks the path: exactly 1
                            // reapplies with that only header's id, more than 1 opens the header
                            // list with the headers and invoice id, and 0 or less opens the
                            // add-header screen.
                            if (Integer.parseInt(bean.data.header_count) == 1){
                                //调用接口申请换开
                                increasedTicketPresenter.user_reapply_invoice(dataBean.invoice_id,bean.data.header_list.get(0).id, GlobalConstantUrl.rd3_key,mContext);
                            }else if (Integer.parseInt(bean.data.header_count) > 1){
                                //跳转到选择发票主体页面
                                Intent intent = new Intent();
                                intent.putExtra("isSelect",true);
                                intent.putExtra("isHuanKai",true);
                                intent.putExtra("invoice_id",dataBean.invoice_id);
                                Bundle bundle = new Bundle();
                                // The header list is cast to Serializable, so its runtime type
                                // must implement it to go into the bundle.
                                bundle.putSerializable("bean",(Serializable)bean.data.header_list);
                                intent.setClass(getContext(),InvoiceHeaderListActivity.class);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }else {
                                //跳转到添加发票主体页面
                                Intent intent = new Intent();
                                Bundle bundle = new Bundle();
                                bundle.putString("is_invoice_auth", Constants.is_invoice_auth);
                                bundle.putBoolean("isHuanKai",true);
                                bundle.putString("invoice_id",dataBean.invoice_id);
                                intent.putExtras(bundle);
                                intent.setClass(getContext(),AddInvoiceHeadActivity.class);
                                startActivity(intent);
                            }
                        }

                        @Override
                        public void onSuccess(CommonSuccessBean bean) {

                        }
                    }).check_exchange_user_invoice(getContext(), GlobalConstantUrl.rd3_key,dataBean.invoice_id);
                }
            });


            holder.setClickListener(R.id.invoice_choose_layout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles only this order, redraws only this inner list, then recalculates the
                    // totals and the select-all icon. Orders in "0" groups cannot be chosen.
                    if ("0".equals(mstatus)) {
                        return;
                    }
                    // Flips the Check of the order this row was bound with; that object lives in
                    // the group's order_list, so getAllPrice sees the change.
                    item.Check = !item.Check;
                    OrderAdapter.this.notifyDataSetChanged();
                    getAllPrice();
                }
            });
            // Tab "2" shows the choose image and order-details link and hides the address,
            // registration phone and bank rows; other tabs do the reverse and show the
            // invoice-file link.
            if ("2".equals(status)) {
                holder.setVisible(R.id.address_layout, View.GONE);
                holder.setVisible(R.id.reg_tel_layout, View.GONE);
                holder.setVisible(R.id.open_bank_layout, View.GONE);
                holder.setVisible(R.id.look_details_bottom, View.VISIBLE);
                holder.setVisible(R.id.invoice_choose, View.VISIBLE);
                holder.setVisible(R.id.look_tv,View.GONE);
            } else {
                holder.setVisible(R.id.invoice_choose, View.GONE);
                holder.setVisible(R.id.address_layout, View.VISIBLE);
                holder.setVisible(R.id.reg_tel_layout, View.VISIBLE);
                holder.setVisible(R.id.open_bank_layout, View.VISIBLE);
                holder.setVisible(R.id.look_details_bottom, View.GONE);
                holder.setVisible(R.id.look_tv,View.VISIBLE);
            }

            holder.setClickListener(R.id.look_tv, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty file list does nothing; otherwise the list is cast to ArrayList, so
                    // its runtime type must be one.
                    if (dataBean.invoice_file.size() == 0) {
                        return;
                    }
                    Intent intent = new Intent();
                    intent.putStringArrayListExtra("invoice_file", (ArrayList<String>) (dataBean.invoice_file));
                    IntentManager.jumpToInvoicingDetailsActivity(mContext, intent);
                }
            });

            holder.setClickListener(R.id.look_details_bottom, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // Order details open by this order's id under the "id" extra.
                    intent.putExtra("id", item.order_id);
                    IntentManager.jumpToOrderDetailsActivity(mContext, intent);
                }
            });
        }
    }

    private void finishReFresh() {
        // Ends both the refresh and load-more animations, since either kind of request may have
        // led here; the null check covers calls before the view is built.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }



    @Override
    public void onSuccess(IncreasedTicketBean bean) {
        finishReFresh();
        // Page 1 replaces the list; a later page with no groups only shows a toast and keeps what
        // is there.
        if (page == 1) {
            adapter.getAllData().clear();
        } else if (bean.data.list == null || bean.data.list.size() == 0) {
            ToastUtil.shortShow(getContext(), "暂无更多数据");
        }

        emptyView.setVisibility(View.GONE);
        xrvContent.setVisibility(View.VISIBLE);
        if (bean.data.list != null) {
            // Each new group's own Check takes the current select-all flag, which drives the
            // group's choose icon; its orders keep the Check values they arrived with.
            for (int i=0;i<bean.data.list.size();i++){
                bean.data.list.get(i).Check = isSelectAll;
            }
            adapter.addAllData(bean.data.list);
        }
        adapter.notifyDataSetChanged();
        // Totals and the select-all icon are recomputed over the whole list; e.g. 3 selectable
        // orders all checked, plus a page bringing 2 unchecked ones, gives 3 of 5 and turns
        // select-all off.
        getAllPrice();
        // The empty view depends on the whole list rather than this reply, so an empty later page
        // keeps the earlier rows shown.
        if (adapter.getAllData().size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(String msg) {
        finishReFresh();
        // Undoes the increment from onLoadMore; e.g. a failed request for page 3 leaves page 2, so
        // the next load-more asks for 3 again, while page 1 stays 1.
        if (page > 1) page--;
    }

    @Override
    public void useNightMode(boolean isNight) {
    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {
        // A fresh InvoiceFragment is posted only as the event type that receiveEventBus listens
        // for.
        EventBusUtils.post(new InvoiceFragment());
        ToastUtil.showShortToast(bean.msg);
    }

    /**
     * Runs on the main thread in each registered InvoiceFragment, so each tab reloads its own
     * status from page 1, and onSuccess then replaces its list.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(InvoiceFragment event) {
        page = 1;
        increasedTicketPresenter.user_invoice_order_list(status,page,limit, GlobalConstantUrl.rd3_key,getContext());
    }
}
