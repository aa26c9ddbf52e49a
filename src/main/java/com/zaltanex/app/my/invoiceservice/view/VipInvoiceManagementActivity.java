/*
 * Lists VIP invoice records page by page and offers two actions: applying for an invoice and
 * checking the increased ticket state. initEventAndData loads page 1 through
 * InvoiceManagementVipPresenter. The refresh layout's load-more raises page and fetches again, and
 * the shared page field tells onSuccess whether to replace the adapter contents or append to them.
 * Applying opens VipApplyInvoiceActivity for a result with request code 101, and a 101 result
 * reloads page 1. The ticket button asks IncreasedTicketPresenter, whose reply opens one of three
 * screens depending on the returned status.
 */
package com.zaltanex.app.my.invoiceservice.view;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.zaltanex.app.my.invoiceservice.adapter.VipInvoiceManagementAdapter;
import com.zaltanex.app.my.invoiceservice.peseenter.InvoiceManagementVipPresenter;
import com.zaltanex.app.my.model.invoiceservice.IIncreasedTicketModel;
import com.zaltanex.app.my.model.invoiceservice.IInvoiceManagementModel;
import com.zaltanex.app.my.presenter.invoiceservice.IncreasedTicketPresenter;
import com.zaltanex.app.retrofit2RxJava.CommonSuccessBean;
import com.zaltanex.app.utils.ToastUtil;

public class VipInvoiceManagementActivity extends BasePresenterTitleActivity implements IInvoiceManagementModel,
        IIncreasedTicketModel {

    TextView tvMoney;
    TextView tvApplyInvoice;
    TextView tvIncreasedTicket;
    MyListView lvContent;
    TwinklingRefreshLayout refresh;
    ImageView ivEmpty;
    TextView tvEmptyHint;
    TextView tvEmptyEvent;
    LinearLayout llEmpty;

    private VipInvoiceManagementAdapter managementAdapter;
    /**
     * The page currently requested. It starts at 1, is reset to 1 on refresh or after a successful
     * apply, is raised by load-more, and is stepped back by onFail.
     */
    private int page = 1;
    private InvoiceManagementVipPresenter managementPresenter;
    /**
     * Passed as the "ru_id" extra to VipApplyInvoiceActivity; within this class it keeps its
     * initial empty value.
     */
    private String ru_id = "";
    private IncreasedTicketPresenter ticketPresenter;
    /**
     * Holds the last successful increased-ticket data, which is the object put into the jump
     * intent.
     */
    private IncreasedTicketBean.DataBean dataBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_invoice_management;
    }

    @Override
    protected void initEventAndData() {
        setTitle("发票管理");
        // The empty view starts hidden and its action button stays hidden; onSuccess shows the
        // empty view only when page 1 comes back empty.
        tvEmptyHint.setText("亲，此处没有内容～");
        llEmpty.setVisibility(View.GONE);
        tvEmptyEvent.setVisibility(View.GONE);

        managementAdapter = new VipInvoiceManagementAdapter(this);
        lvContent.setAdapter(managementAdapter);
        managementPresenter = new InvoiceManagementVipPresenter(this);
        managementPresenter.getInvoiceManagementVipInfo(page, GlobalConstantUrl.rd3_key);

        refresh.setEnableRefresh(false);//禁用下拉效果
        refresh.setMaxHeadHeight(5);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Resetting to 1 makes onSuccess clear the adapter instead of appending.
                page = 1;
                managementPresenter.getInvoiceManagementVipInfo(page, GlobalConstantUrl.rd3_key);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Incremented before the request so that onSuccess sees page != 1 and appends;
                // onFail undoes the step, e.g. a failed load of page 3 leaves page at 2.
                page++;
                managementPresenter.getInvoiceManagementVipInfo(page, GlobalConstantUrl.rd3_key);
            }
        });
        // Created last; onViewClicked checks it for null before using it.
        ticketPresenter = new IncreasedTicketPresenter(this);
    }

    @Override
    protected void createPresenter() {

    }

    /**
     * Set by the view binding as the click handler of both buttons; a click on any other id does
     * nothing beyond building an unused Intent.
     */
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_apply_invoice://申请发票
                intent.putExtra("ru_id", ru_id);
                intent.setClass(this, VipApplyInvoiceActivity.class);
                // Request code 101 must match the check in onActivityResult.
                startActivityForResult(intent,101);
                break;
            case R.id.tv_increased_ticket://增值税发票
                if (ticketPresenter != null)
                    ticketPresenter.getIncreasedTicketInfo(GlobalConstantUrl.rd3_key);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list is reloaded only when the apply screen returns result code 101; other results,
        // e.g. RESULT_CANCELED (0) after pressing back, leave it as it is.
        if(requestCode==101&&resultCode==101){
            page=1;
            if (managementPresenter != null)
                managementPresenter.getInvoiceManagementVipInfo(1, GlobalConstantUrl.rd3_key);
        }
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
    public void useNightMode(boolean isNight) {

    }

    /**
     * 发票管理接口返回数据
     *
     * @param bean
     */
    @Override
    public void onSuccess(InvoiceManagementBean bean) {
        // The refresh and load-more indicators are stopped first, even when the bean is null or
        // carries an error code.
        finishRefresh();
        if (bean == null)
            return;
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (bean.data == null)
                return;
            // The amount is updated from every successful reply, including an empty later page.
            tvMoney.setText("¥ " + bean.data.amount);
            if (page != 1) {
                // An empty later page shows a toast and keeps the existing rows; page is not
                // stepped back here, so after an empty page 4 the next load-more asks for page 5.
                if (bean.data.list == null || bean.data.list.size() == 0) {
                    ToastUtil.showShortToast("暂无更多数据");
                    return;
                }
            } else {
                // An empty first page shows the empty view and turns off load-more. A non-empty
                // first page turns load-more back on.
                if (bean.data.list == null || bean.data.list.size() == 0) {
                    llEmpty.setVisibility(View.VISIBLE);
                    lvContent.setVisibility(View.GONE);
                    refresh.setEnableLoadmore(false);
                    return;
                }
                refresh.setEnableLoadmore(true);
                // Clearing only on page 1 means a first page replaces the list while later pages
                // append below it.
                managementAdapter.clear();
            }
            llEmpty.setVisibility(View.GONE);
            lvContent.setVisibility(View.VISIBLE);
            managementAdapter.addAllData(bean.data.list);
        } else {
            ToastUtil.showShortToast("" + bean.msg);
        }
    }

    @Override
    public void onFail() {
        finishRefresh();
        if (page > 1)
            page--;
    }

    @Override
    public void onSuccess(CommonSuccessBean bean) {

    }

    /**
     * refresh is null after the view binding's unbind, so this check keeps a late reply from
     * throwing here.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Override
    public void showError(String error) {

    }


    //增值税发票
    @Override
    public void onSuccess(IncreasedTicketBean bean) {
        if (bean == null)
            return;
        // Like the list callback, a non-success code here shows the server message.
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (bean.data == null)
                return;
            dataBean = bean.data;
            Intent intent = new Intent();
            // Status "0" and status "2" both open the fail screen with the data as the "bean"
            // extra, and "1" opens the finish screen with the same extra. Any other value,
            // including null, opens the edit screen with an intent that carries no extras.
            if ("0".equals(dataBean.status)) {
                intent.putExtra("bean", dataBean);
                IntentManager.jumpToIncreasedTicketFailActivity(this, intent);
            } else if ("1".equals(dataBean.status)) {
                intent.putExtra("bean", dataBean);
                IntentManager.jumpToIncreasedTicketFinishActivity(this, intent);
            } else if ("2".equals(dataBean.status)) {
                intent.putExtra("bean", dataBean);
                IntentManager.jumpToIncreasedTicketFailActivity(this, intent);
            } else {
                IntentManager.jumpToIncreasedTicketEditActivity(this, intent);
            }
        } else {
            ToastUtil.showShortToast("" + bean.msg);
        }
    }
}
