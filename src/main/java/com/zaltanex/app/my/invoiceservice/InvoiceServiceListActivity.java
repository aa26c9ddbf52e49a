/*
 * Shows a paged, pull-to-refresh list of merchants to choose from, loaded through
 * InvoiceServicePresenter. The page field is shared between the refresh callbacks and the result
 * handlers. Refresh resets page to 1 and load-more increments it before the request. An error code
 * in onSuccess, or a call to onFail, steps page back so the failed page can be requested again. A
 * first page replaces the adapter contents or shows the empty view, and later pages append.
 */
package com.zaltanex.app.my.invoiceservice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.my.bean.invoiceservice.InvoiceServiceBean;
import com.zaltanex.app.my.invoiceservice.adapter.InvoiceServiceAdapter;
import com.zaltanex.app.my.model.invoiceservice.IInvoiceServiceModel;
import com.zaltanex.app.my.presenter.invoiceservice.InvoiceServicePresenter;
import com.zaltanex.app.utils.ToastUtil;

public class InvoiceServiceListActivity extends BasePresenterTitleActivity implements IInvoiceServiceModel {

    ListView rvCollect;
    TwinklingRefreshLayout refresh;
    LinearLayout llEmpty;
    TextView tvEmptyHint;
    TextView tvEmptyEvent;
    private InvoiceServicePresenter recordPresenter;
    private int page = 1;//页数
    InvoiceServiceAdapter recyclerAdapter;

    @Override
    protected int getLayout() {
        return R.layout.layout_common_refresh_listview;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("请选择商家");
        tvEmptyHint.setText("亲，此处没有内容～");
        // The empty view starts hidden, and its action button stays hidden.
        llEmpty.setVisibility(View.GONE);
        tvEmptyEvent.setVisibility(View.GONE);
        recyclerAdapter = new InvoiceServiceAdapter(this);
        rvCollect.setAdapter(recyclerAdapter);
        SinaRefreshView sinaRefreshView = new SinaRefreshView(this);
        sinaRefreshView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(sinaRefreshView);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                recordPresenter.getInvoiceServiceInfo(page, GlobalConstantUrl.rd3_key);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                page++;
                recordPresenter.getInvoiceServiceInfo(page, GlobalConstantUrl.rd3_key);
            }
        });


        // The first page is requested as soon as the presenter exists.
        recordPresenter = new InvoiceServicePresenter(this);
        recordPresenter.getInvoiceServiceInfo(page, GlobalConstantUrl.rd3_key);

    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void onSuccess(InvoiceServiceBean bean) {
        finishRefresh();
        // finishRefresh runs first, so the spinner stops even on the early returns below.
        if (bean == null) return;
        if (bean.code != Constants.WEB_RESP_CODE_SUCCESS) {
            // A rejected request undoes the load-more increment. For example, a failed page 3
            // leaves page at 2, so the next load-more asks for page 3 again.
            if (page > 1) page--;
            ToastUtil.showShortToast("" + bean.msg);
            return;
        }
        if (bean.data == null) return;
        // An empty later page leaves the list as it is and shows a "no more data" toast. An empty
        // first page hides the list behind the empty view without clearing the adapter.
        if (page != 1) {
            if (bean.data.list == null || bean.data.list.size() == 0) {
                ToastUtil.showShortToast("暂无更多数据");
                return;
            }
        } else {
            if (bean.data.list == null || bean.data.list.size() == 0) {
                llEmpty.setVisibility(View.VISIBLE);
                rvCollect.setVisibility(View.GONE);
                return;
            } else {
                // Only a non-empty first page clears the old rows, so a refresh swaps the list in
                // one step.
                recyclerAdapter.clear();
            }

        }
        llEmpty.setVisibility(View.GONE);
        rvCollect.setVisibility(View.VISIBLE);

        recyclerAdapter.addAllData(bean.data.list);
    }

    @Override
    public void onFail() {
        if (page > 1) page--;
        finishRefresh();
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void showError(String msg) {

    }

    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

}
