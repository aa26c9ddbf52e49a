/*
 * Shows the business credit list a page at a time with pull-down refresh and pull-up load-more,
 * reusing the account detail layout. Setup wires the adapter and the refresh views, then requests
 * page 1 through the presenter's getAccountDetail. The listener resets or advances the shared page
 * counter before each further request. showUpdateData replaces the rows for page 1, appends the
 * reply's list on later pages and switches between the list and the empty view; error replies and
 * showError step page back.
 */
package com.zaltanex.app.my.fundsmanagement;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.my.adapter.BusinessCreditRecyAdapter;
import com.zaltanex.app.my.bean.BusinessCreditBean;
import com.zaltanex.app.my.model.BusinessCreditContract;
import com.zaltanex.app.my.presenter.BusinessCreditPresenterImpl;
import com.zaltanex.app.utils.ToastUtil;

public class BusinessCreditActivity extends BasePresenterTitleActivity<BusinessCreditPresenterImpl> implements BusinessCreditContract.View {
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.tv_empty_hint)
    TextView tvEmptyHint;
    @BindView(R.id.tv_empty_event)
    TextView tvEmptyEvent;
    private BusinessCreditRecyAdapter detailRecyAdapter;
    /**
     * 1-based number of the last requested page; rollbacks happen only above 1, so it never goes
     * below 1.
     */
    private int page = 1;
    private int size = 10;
    private View emptyView;

    @Override
    protected int getLayout() {
        // Same layout as the account detail screen; it supplies the refresh, xrv_content and
        // empty_view ids used here.
        return R.layout.activity_account_detail;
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

    @Override
    protected void initEventAndData() {
        setTitle("授信明细");
        emptyView = findViewById(R.id.empty_view);
        // The action text under the hint is hidden next, so the empty view shows only this hint.
        tvEmptyHint.setText("亲，暂无商家授信内容～!");
        tvEmptyEvent.setVisibility(View.GONE);

        detailRecyAdapter = new BusinessCreditRecyAdapter(this);
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        xrvContent.setAdapter(detailRecyAdapter);

        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);

        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Raised before the request so that the reply is appended. A failure on page 3
                // sets it back to 2, and the next pull asks for 3 again.
                page++;
                mPresenter.getAccountDetail(page, size, GlobalConstantUrl.rd3_key);
            }

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                page = 1;
                mPresenter.getAccountDetail(page, size, GlobalConstantUrl.rd3_key);
            }
        });
        // First load; page is 1, so the reply clears and fills the adapter.
        mPresenter.getAccountDetail(page, size, GlobalConstantUrl.rd3_key);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new BusinessCreditPresenterImpl();
    }

    @Override
    public void showError(String msg) {
        if (page > 1) page--;
    }

    @Override
    public void showUpdateData(BusinessCreditBean bean) {
        // Runs before any check, so the refresh animations end even on a null or failed reply.
        DissProgressDialog();
        // Returns without rolling page back, so after a null reply to page 3 the next load-more
        // asks for 4.
        if (null == bean) return;
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (bean.data == null) return;
            // Page 1 means the first load or a pull-to-refresh, so the existing rows are cleared
            // first.
            if (page == 1) {
                detailRecyAdapter.deleteAllData();
                detailRecyAdapter.addAllData(bean.data.list);
                if (bean.data.list != null && bean.data.list.size() == 0) {
                    ToastUtil.showShortToast("暂无数据");
                }
            } else {
                // An empty later page shows the no-more-data toast and keeps page at the value
                // just requested.
                if (bean.data.list != null && bean.data.list.size() == 0) {
                    ToastUtil.showShortToast("暂无更多数据");
                }

                detailRecyAdapter.addAllData(bean.data.list);
            }
            // Decided from the adapter's total count, so an empty later page leaves the earlier
            // rows visible.
            if (detailRecyAdapter.getItemCount() > 0) {
                emptyView.setVisibility(View.GONE);
                xrvContent.setVisibility(View.VISIBLE);
            } else {
                xrvContent.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            // A null msg shows as the text "null" through the concatenation; page is then rolled
            // back.
            ToastUtil.showShortToast(bean.msg + "");
            if (page > 1) page--;
        }
    }

    @Override
    public void DissProgressDialog() {
        if (null != refresh) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }
}
