/*
 * Shows the user's invoice headers in a pull-to-refresh list and, when opened for invoicing, lets
 * the user pick one and submit an invoice request. initEventAndData reads the launch extras. Then
 * setAdapter builds the list, isHuanKai seeds it from a passed list, and setRefresh_bottom creates
 * the presenter and, outside reissue mode, requests the headers. The presenter answers through the
 * two onSuccess callbacks and showError: a header list replaces the adapter data, while a success
 * result for an apply or reapply request posts an event and closes the screen. The bottom button
 * either submits the selected header or opens the add-header screen.
 */
package com.zaltanex.app.my.invoiceservice;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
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
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.my.bean.invoiceservice.IncreasedTicketBean;
import com.zaltanex.app.my.invoiceservice.fragment.InvoiceFragment;
import com.zaltanex.app.my.model.invoiceservice.IIncreasedTicketModel;
import com.zaltanex.app.my.presenter.invoiceservice.IncreasedTicketPresenter;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;
import com.zaltanex.app.retrofit2RxJava.CommonSuccessBean;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.ListItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvoiceHeaderListActivity extends BasePresenterTitleActivity implements IIncreasedTicketModel {


    /**
     * These views are assigned by InvoiceHeaderListActivity_ViewBinding and are null again after
     * its unbind.
     */
    TwinklingRefreshLayout refresh_bottom;
    RecyclerView invoicehead_list;
    LinearLayout empty_view;
    TextView add_invoice_head;

    /**
     * Id of the invoice being reissued, sent with the reapply request; the launch extra replaces
     * this initial value and may be null.
     */
    private String invoice_id = "";
    IncreasedTicketPresenter increasedTicketPresenter;

    private boolean isSelect;//是否是申请开票状态
    private boolean isHuanKai;//是否是换开状态
    private String orderId;//开票订单编号
    /**
     * Headers passed in under the "bean" extra; it stays the initial empty list when that extra is
     * absent.
     */
    private List<IncreasedTicketBean.DataBean> header_list = new ArrayList<>();
    private InvoiceHeadAdapter invoiceHeadAdapter;
    /**
     * Last header-list response. It is null until the first onSuccess, and while null
     * add_invoice_head falls back to Constants.is_invoice_auth.
     */
    private IncreasedTicketBean increasedTicketBean;

    @Override
    protected void initEventAndData() {

        setTitle("发票抬头");
        mTvRight.setText("开具发票");


        // Select mode turns the bottom button into the apply action and makes rows selectable.
        // Reissue mode also skips the server load and disables pull refresh.
        isSelect = getIntent().getBooleanExtra("isSelect", false);
        isHuanKai = getIntent().getBooleanExtra("isHuanKai", false);
        orderId = getIntent().getStringExtra("orderId");
        invoice_id = getIntent().getStringExtra("invoice_id");

        // setAdapter must run before isHuanKai, which fills the adapter that setAdapter creates.
        setAdapter();
        isHuanKai();
        setRefresh_bottom();
        setRightClick();
        // Returning false leaves touches unconsumed, so the click listener set by the view binding
        // still fires.
        add_invoice_head.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return false;
            }
        });

    }


    /**
     * 换开的话 显示信息
     */
    private void isHuanKai() {

        Bundle bundle = getIntent().getExtras();

        if (bundle == null) {
            return;
        }

        // In reissue mode the caller passes the header list itself; without the extra, the adapter
        // is cleared to the empty list.
        if (bundle.containsKey("bean")) {
            header_list = (List<IncreasedTicketBean.DataBean>) bundle.getSerializable("bean");
        }

        invoiceHeadAdapter.getAllData().clear();
        invoiceHeadAdapter.addAllData(header_list);
        invoiceHeadAdapter.notifyDataSetChanged();
    }


    /**
     * 设置适配器
     */
    private void setAdapter() {

        // In select mode the right-hand "issue invoice" action is hidden and the button reads
        // "apply for invoice"; otherwise the button reads "add invoice header".
        add_invoice_head.setText(isSelect ? "申请开票" : "新增发票抬头");
        mTvRight.setVisibility(isSelect ? View.GONE : View.VISIBLE);

        // Registers for the sticky IncreasedTicketBean events handled by receiveEventBus.
        EventBusUtils.register(this);
        invoiceHeadAdapter = new InvoiceHeadAdapter(mContext, new ArrayList<IncreasedTicketBean.DataBean>());
        invoicehead_list.setAdapter(invoiceHeadAdapter);
        invoicehead_list.setLayoutManager(new LinearLayoutManager(mContext));
        invoicehead_list.addItemDecoration(new ListItemDecoration(mContext, DisplayUtil.dip2px(mContext, 4.5f), R.color.color_f5f5f5));


    }


    /**
     * 设置右键
     */
    private void setRightClick() {
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoActivity(InvoicingActivityList.class);
            }
        });
    }


    /**
     * 下拉刷新
     */
    private void setRefresh_bottom() {

        // The presenter is created here because createPresenter is empty, so onRefresh and
        // receiveEventBus rely on this method having run.
        increasedTicketPresenter = new IncreasedTicketPresenter(this);
        // In reissue mode the list comes from the "bean" extra, so no initial request is made.
        if (!isHuanKai) {
            increasedTicketPresenter.user_invoice_header_list(GlobalConstantUrl.rd3_key, mContext);
        }

        SinaRefreshView sinaRefreshView = new SinaRefreshView(mContext);
        sinaRefreshView.setArrowResource(R.drawable.icon_fold);
        refresh_bottom.setHeaderView(sinaRefreshView);
        LoadingView loadingView = new LoadingView(mContext);
        refresh_bottom.setBottomView(loadingView);

        // Only pull-down refresh is offered, and not in reissue mode; onLoadMore stays empty
        // because load-more is disabled.
        refresh_bottom.setMaxHeadHeight(100f);
        refresh_bottom.setEnableLoadmore(false);
        refresh_bottom.setEnableRefresh(isHuanKai ? false : true);

        refresh_bottom.setOnRefreshListener(new RefreshListenerAdapter() {


            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                increasedTicketPresenter.user_invoice_header_list(GlobalConstantUrl.rd3_key, mContext);

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {

            }
        });

    }


    void add_invoice_head() {


        // The submit path needs select mode and at least one header. Otherwise, including select
        // mode with an empty list, the button opens the add-header screen. This matches onSuccess,
        // which labels the button by the same condition.
        if (isSelect && invoiceHeadAdapter.getAllData().size() > 0) {


            String id = "";

            // Takes the first selected row; the item click handler clears all other rows when one
            // is chosen. Reissue sends the row's id, a new application its header_id. If nothing
            // is selected, id stays the empty string and is sent as is.
            for (int i = 0; i < invoiceHeadAdapter.getAllData().size(); i++) {
                if (invoiceHeadAdapter.getAllData().get(i).isSelect) {
                    if (isHuanKai) {
                        id = invoiceHeadAdapter.getAllData().get(i).id;
                    } else {
                        id = invoiceHeadAdapter.getAllData().get(i).header_id;
                    }
                    break;
                }
            }


            if (isHuanKai) {//换开


                increasedTicketPresenter.user_reapply_invoice(invoice_id, id, GlobalConstantUrl.rd3_key, mContext);


            } else {
                // orderId must be non-empty because its last character is dropped before sending,
                // so "abc" is sent as "ab".
                increasedTicketPresenter.user_apply_invoice(orderId.substring(0, orderId.length() - 1), id, GlobalConstantUrl.rd3_key, mContext);
            }


        } else {

            Bundle bundle = new Bundle();
            // is_invoice_auth comes from the last list response, else from
            // Constants.is_invoice_auth.
            bundle.putString("is_invoice_auth", increasedTicketBean != null ? increasedTicketBean.data.is_invoice_auth : Constants.is_invoice_auth);
            gotoActivity(AddInvoiceHeadActivity.class, bundle);

        }

    }


    @Override
    public void onSuccess(IncreasedTicketBean increasedTicketBean) {

        this.increasedTicketBean = increasedTicketBean;
        // Shared through Constants, which add_invoice_head reads when no response is held.
        Constants.is_invoice_auth = increasedTicketBean.data.is_invoice_auth;


        // Replaces the whole list rather than appending, since only a full refresh is offered.
        invoiceHeadAdapter.getAllData().clear();
        invoiceHeadAdapter.addAllData(increasedTicketBean.data.list);
        invoiceHeadAdapter.notifyDataSetChanged();


        // In select mode the button label tracks the list: with headers it applies, with none it
        // adds a header, matching the branch in add_invoice_head.
        if (invoiceHeadAdapter.getAllData().size() > 0) {
            invoiceHeadAdapter.notifyDataSetChanged();
            empty_view.setVisibility(View.GONE);
            invoicehead_list.setVisibility(View.VISIBLE);

            if (isSelect) {
                add_invoice_head.setText("申请开票");
            }
        } else {
            empty_view.setVisibility(View.VISIBLE);
            invoicehead_list.setVisibility(View.GONE);

            if (isSelect) {
                add_invoice_head.setText("新增发票抬头");
            }
        }


        // Stops the refresh animation after both the initial load and a pull refresh; showError
        // does the same on failure.
        finishReFresh();


    }

    @Override
    public void showError(String msg) {
        finishReFresh();
    }

    @Override
    public void onSuccess(CommonSuccessBean commonSuccessBean) {

        // Reached after an apply or reapply request succeeds. It posts a new InvoiceFragment
        // instance as the event object, shows the server message and closes the screen.
        EventBusUtils.post(new InvoiceFragment());

        showToast(commonSuccessBean.msg);
        finish();

    }

    private void finishReFresh() {
        // Null once the view binding has been cleared.
        if (refresh_bottom != null) {
            refresh_bottom.finishLoadmore();
            refresh_bottom.finishRefreshing();
        }
    }


    /**
     * Any IncreasedTicketBean event reloads the headers from the server, and the payload is
     * ignored. Because the subscription is sticky, an event posted earlier is also delivered when
     * setAdapter registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(IncreasedTicketBean increasedTicketBean) {
        increasedTicketPresenter.user_invoice_header_list(GlobalConstantUrl.rd3_key, mContext);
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
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_invoicehead;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }


    /**
     * Binds one header card per row. It reads the activity's isSelect flag and calls back into
     * invoiceHeadAdapter, which is why it is an inner class.
     */
    public class InvoiceHeadAdapter extends BaseRecyclerAdapter<IncreasedTicketBean.DataBean> {


        public InvoiceHeadAdapter(Context context, List<IncreasedTicketBean.DataBean> dataList) {
            super(context, dataList);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_invoiveheader_recycler;
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, IncreasedTicketBean.DataBean item) {


            // Marks the default header when is_default is "1".
            holder.setVisible(R.id.is_defalut, "1".equals(item.is_default) ? View.VISIBLE : View.GONE);
            holder.setText(R.id.corporate_name, item.corporate_name);//企业名称
            holder.setText(R.id.invoice_type_str, item.invoice_type_str);//发票类型

            holder.setText(R.id.corporate_name_two, item.corporate_name);//企业名称
            holder.setText(R.id.duty_paragraph, item.duty_paragraph);//纳税人识别号
            holder.setText(R.id.reg_address, item.reg_address);//注册地址
            holder.setText(R.id.reg_tel, item.reg_tel);//注册电话
            holder.setText(R.id.open_bank, item.open_bank);//开户银行
            holder.setText(R.id.bank_number, item.bank_number);//银行账号


            // Each optional detail row is hidden when its value is empty or null. Rows are
            // recycled, so each branch sets visibility both ways.
            if (!TextUtils.isEmpty(item.duty_paragraph)) {
                holder.setVisible(R.id.duty_paragraph_layout, View.VISIBLE);
            } else {
                holder.setVisible(R.id.duty_paragraph_layout, View.GONE);
            }

            if (!TextUtils.isEmpty(item.reg_address)) {
                holder.setVisible(R.id.address_layout, View.VISIBLE);
            } else {
                holder.setVisible(R.id.address_layout, View.GONE);
            }

            if (!TextUtils.isEmpty(item.reg_tel)) {
                holder.setVisible(R.id.reg_tel_layout, View.VISIBLE);
            } else {
                holder.setVisible(R.id.reg_tel_layout, View.GONE);
            }

            if (!TextUtils.isEmpty(item.open_bank)) {
                holder.setVisible(R.id.open_bank_layout, View.VISIBLE);
            } else {
                holder.setVisible(R.id.open_bank_layout, View.GONE);
            }

            if (!TextUtils.isEmpty(item.bank_number)) {
                holder.setVisible(R.id.bank_number_layout, View.VISIBLE);
            } else {
                holder.setVisible(R.id.bank_number_layout, View.GONE);
            }


            // The check image follows item.isSelect in both modes, but it is shown only in select
            // mode.
            ImageView select_img = holder.getImageView(R.id.select_img);
            select_img.setImageResource(item.isSelect ? R.drawable.icon_shopcart_choose_selected : R.drawable.icon_shopcart_choose);

            if (isSelect) {//选择发票抬头状态

                select_img.setVisibility(View.VISIBLE);

                // In select mode a remark shows for status "0", or for status "2" when the remark
                // has text; the status label shows only for "0".
                if (("0".equals(item.status)) || ("2".equals(item.status) && !TextUtils.isEmpty(item.remark))) {
                    holder.setVisible(R.id.remark, View.VISIBLE);
                    holder.setText(R.id.remark, item.remark);//备注
                    if ("0".equals(item.status)) {
                        holder.setVisible(R.id.status, View.VISIBLE);
                    } else {
                        holder.setVisible(R.id.status, View.GONE);
                    }

                } else {
                    holder.setVisible(R.id.remark, View.GONE);
                    holder.setVisible(R.id.status, View.GONE);
                }


            } else {//正常状态


                select_img.setVisibility(View.GONE);

                // In normal mode "0" shows "pending review" and "2" shows "review rejected" with
                // the remark, and both can be edited. Any other status hides both labels and
                // allows editing only when invoice_user is "1".
                if ("0".equals(item.status)) {//待审核
                    holder.setVisible(R.id.status, "0".equals(item.status) ? View.VISIBLE : View.GONE);
                    holder.setVisible(R.id.remark, View.GONE);
                    holder.setText(R.id.status, "待审核");
                    holder.setVisible(R.id.edit_invoice, View.VISIBLE);
                } else if ("2".equals(item.status)) {//审核不通过
                    holder.setVisible(R.id.status, View.VISIBLE);
                    holder.setVisible(R.id.remark, View.VISIBLE);
                    holder.setText(R.id.status, "审核不通过");
                    holder.setText(R.id.remark, item.remark);//备注
                    holder.setVisible(R.id.edit_invoice, View.VISIBLE);

                } else {
                    holder.setVisible(R.id.status, View.GONE);
                    holder.setVisible(R.id.remark, View.GONE);
                    if ("1".equals(item.invoice_user)) {
                        holder.setVisible(R.id.edit_invoice, View.VISIBLE);
                    } else {
                        holder.setVisible(R.id.edit_invoice, View.GONE);
                    }

                }

            }


            holder.itemView.setOnClickListener(new View.OnClickListener() {//所有状态都可以点击的事件
                @Override
                public void onClick(View view) {


                    // Rows can be selected only in select mode, and headers with status "0" cannot
                    // be chosen.
                    if (!isSelect) {//不是申请开票状态不可选择
                        return;
                    }

                    if ("0".equals(item.status)) {
                        showToast("抬头还未审核，请等商家审核通过在申请开票");
                        return;
                    }


                    // Single choice: every row is cleared before this one is marked. For example,
                    // tapping the third row while the first is chosen leaves only the third
                    // selected, and the full notify redraws both check images.
                    for (int i = 0; i < invoiceHeadAdapter.getAllData().size(); i++) {
                        invoiceHeadAdapter.getAllData().get(i).isSelect = false;
                    }

                    item.isSelect = true;

                    invoiceHeadAdapter.notifyDataSetChanged();


                }
            });


            // Passes this header under "bean" to AddInvoiceHeadActivity for editing.
            holder.setClickListener(R.id.edit_invoice, new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", item);
                    gotoActivity(AddInvoiceHeadActivity.class, bundle);


                }
            });


        }
    }


}
