/*
 * Lists invoices page by page and offers two actions: applying for an invoice and opening the
 * special VAT ticket flow. initEventAndData reads the "ru_id" extra, builds the adapter and both
 * presenters, and loads page 1; the load-more callback then asks for further pages. Replies come
 * back through the onSuccess overloads and onFail, which share the page counter with the
 * listeners. That counter decides whether a result replaces or extends the list. Returning from
 * the apply screen with code 101 reloads page 1.
 */
package com.zaltanex.app.my.invoiceservice.view;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.customview.MyListView;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.bean.invoiceservice.IncreasedTicketBean;
import com.zaltanex.app.my.bean.invoiceservice.InvoiceManagementBean;
import com.zaltanex.app.my.invoiceservice.adapter.InvoiceManagementAdapter;
import com.zaltanex.app.my.model.invoiceservice.IIncreasedTicketModel;
import com.zaltanex.app.my.model.invoiceservice.IInvoiceManagementModel;
import com.zaltanex.app.my.presenter.invoiceservice.IncreasedTicketPresenter;
import com.zaltanex.app.my.presenter.invoiceservice.InvoiceManagementPresenter;
import com.zaltanex.app.retrofit2RxJava.CommonSuccessBean;
import com.zaltanex.app.utils.ToastUtil;

/**
 * 发票管理Activity
 */

public class InvoiceManagementActivity extends BasePresenterTitleActivity implements IInvoiceManagementModel,IIncreasedTicketModel {
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_apply_invoice)
    TextView tvApplyInvoice;
    @BindView(R.id.tv_increased_ticket)
    TextView tvIncreasedTicket;
    @BindView(R.id.lv_content)
    MyListView lvContent;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty_hint)
    TextView tvEmptyHint;
    @BindView(R.id.tv_empty_event)
    TextView tvEmptyEvent;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    /**
     * Next page to request, starting at 1. Load-more raises it, a refresh or a returning apply
     * screen resets it to 1, and onFail lowers it.
     */
    private int page = 1;
    /**
     * Value of the "ru_id" intent extra, sent with every list request and passed on to the apply
     * screen.
     */
    private String ru_id = "";
    private InvoiceManagementAdapter managementAdapter;
    private InvoiceManagementPresenter managementPresenter;
    private IncreasedTicketPresenter ticketPresenter;
    /**
     * Last special-ticket record received, kept so it can be put into the intent for the next
     * screen.
     */
    private IncreasedTicketBean.DataBean dataBean;
    @Override
    protected void createPresenter() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void useNightMode(boolean isNightMode) {

    }

    @Override
    protected void initEventAndData() {
        setTitle("发票管理");
        tvEmptyHint.setText("亲，此处没有内容～");
        llEmpty.setVisibility(View.GONE);
        tvEmptyEvent.setVisibility(View.GONE);
        ru_id = getIntent().getStringExtra("ru_id");
        managementAdapter = new InvoiceManagementAdapter(this);
        lvContent.setAdapter(managementAdapter);
        managementPresenter = new InvoiceManagementPresenter(this);
        // The first page is requested before the refresh listener is attached; onSuccess handles
        // that reply like any page-1 result.
        managementPresenter.getInvoiceManagementInfo(page, ru_id, GlobalConstantUrl.rd3_key);
        //设置刷新
        refresh.setEnableRefresh(false);
        refresh.setMaxHeadHeight(5);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Reset before the request so that onSuccess treats the reply as page 1 and clears
                // the adapter.
                page = 1;
                managementPresenter.getInvoiceManagementInfo(page, ru_id, GlobalConstantUrl.rd3_key);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // page goes up before the response comes back. A failure lowers it again; an empty
                // page does not.
                page++;
                managementPresenter.getInvoiceManagementInfo(page, ru_id, GlobalConstantUrl.rd3_key);
            }
        });
        ticketPresenter=new IncreasedTicketPresenter(this);
    }

    @Override
    protected BasePresenterTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_invoice_management;
    }

    /**
     * Both buttons share this handler and are told apart by view id.
     */
    @OnClick({R.id.tv_apply_invoice, R.id.tv_increased_ticket})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_apply_invoice:
                intent.putExtra("ru_id", ru_id);
                intent.setClass(this, ApplyInvoiceActivity.class);
                // Request code 101 lets onActivityResult recognise the return from this screen.
                startActivityForResult(intent, 101);
                break;
            case R.id.tv_increased_ticket:
                //点击增值税专用发票
                if(ticketPresenter!=null){
                    // The ticket screen is chosen only after the server replies, in
                    // onSuccess(IncreasedTicketBean).
                    ticketPresenter.getIncreasedTicketInfo(GlobalConstantUrl.rd3_key);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 101, so the apply screen has to set that result for the list to
        // reload. Any other result leaves the list as it is.
        if (requestCode == 101 && resultCode == 101) {
            page = 1;
            if (managementPresenter != null) {
                managementPresenter.getInvoiceManagementInfo(page, ru_id, GlobalConstantUrl.rd3_key);
            }
        }
    }

    @Override
    public void onSuccess(InvoiceManagementBean bean) {
        // Called before any early return so the loading footer stops even when the body is null or
        // the list is empty.
        finishRefresh();
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }
            // The total is refreshed on every successful page, not only the first.
            tvMoney.setText("¥ " + bean.data.amount);
            // A later page that comes back empty only toasts and keeps page where it is: after
            // page 3 returns empty, the next load-more asks for page 4. On page 1, an empty list
            // shows the empty view instead of the list. A non-empty page 1 clears the adapter
            // first, so a reload replaces the rows instead of adding to them.
            if (page != 1) {
                if (bean.data.list == null || bean.data.list.size() == 0) {
                    ToastUtil.showShortToast("暂无更多数据");
                    return;
                }
            } else {
                if (bean.data.list == null || bean.data.list.size() == 0) {
                    llEmpty.setVisibility(View.VISIBLE);
                    lvContent.setVisibility(View.GONE);
                    return;
                } else {
                    managementAdapter.clear();
                }
            }
            // Reached only with a non-empty list. Rows are appended, so pages after the first add
            // to what is already shown.
            llEmpty.setVisibility(View.GONE);
            lvContent.setVisibility(View.VISIBLE);
            managementAdapter.addAllData(bean.data.list);
        } else {
            // Non-success code: the server message is toasted and the list stays unchanged.
            ToastUtil.showShortToast("" + bean.msg);
        }
    }

    @Override
    public void onFail() {
        // Undoes the load-more increment so the same page is asked for again. A failed page 2 sets
        // page back to 1, and the next load-more requests 2 again. page never drops below 1.
        finishRefresh();
        if (page > 1) {
            page--;
        }
    }

    /**
     * 结束刷新
     */
    private void finishRefresh() {
        // refresh is null after unbind, so a late reply must not reach the layout.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {

    }


    @Override
    public void onSuccess(IncreasedTicketBean bean) {
        if (bean == null) {
            return;
        }
        // Routes by status. "0" and "2" open the fail screen and "1" opens the finish screen, each
        // with the record as the "bean" extra. Any other value, null included, opens the edit
        // screen with an empty intent. A non-success code or null data does nothing, not even a
        // toast.
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (bean.data == null) {
                return;
            }
            dataBean=bean.data;
            Intent intent = new Intent();
            if ("0".equals(dataBean.status) ) {
                intent.putExtra("bean",dataBean);
                IntentManager.jumpToIncreasedTicketFailActivity(this, intent);
            } else if ("1".equals(dataBean.status)) {
                intent.putExtra("bean",dataBean);
                IntentManager.jumpToIncreasedTicketFinishActivity(this, intent);
            }else if ("2".equals(dataBean.status)) {
                intent.putExtra("bean",dataBean);
                IntentManager.jumpToIncreasedTicketFailActivity(this, intent);
            }else {
                IntentManager.jumpToIncreasedTicketEditActivity(this, intent);
            }
        }
    }
}
