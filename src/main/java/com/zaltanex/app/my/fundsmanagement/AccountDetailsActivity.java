/*
 * Shows the account detail list a page at a time, with pull-down refresh and pull-up load-more.
 * initEventAndData sets up the RecyclerView, its adapter and the refresh header and footer, then
 * asks the presenter for page 1; the refresh listener either resets page to 1 or increments it
 * before asking for the next page of ten. Replies come back to showUpdateData, which replaces the
 * rows on page 1 and appends them on later pages, then shows either the list or the empty view.
 * The listener and the reply handlers share the page field, and failed or null replies step it
 * back so the next load-more retries the same page.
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
import com.zaltanex.app.my.adapter.AccountDetailRecyAdapter;
import com.zaltanex.app.my.bean.AccountDetailsBean;
import com.zaltanex.app.my.model.AccountDetailContract;
import com.zaltanex.app.my.presenter.AccountDetailPresenterImpl;
import com.zaltanex.app.utils.ToastUtil;

//账户明细
public class AccountDetailsActivity extends BasePresenterTitleActivity<AccountDetailPresenterImpl> implements AccountDetailContract.View {
    /**
     * Hosts both the pull-down header and the load-more footer; DissProgressDialog ends both
     * animations on it.
     */
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.xrv_content)
    RecyclerView xrvContent;
    @BindView(R.id.tv_empty_hint)
    TextView tvEmptyHint;
    @BindView(R.id.tv_empty_event)
    TextView tvEmptyEvent;
    private AccountDetailRecyAdapter detailRecyAdapter;
    /**
     * 1-based number of the last requested page. onRefresh sets it to 1 and onLoadMore raises it
     * before the request. Rollbacks happen only above 1, so it never goes below 1.
     */
    private int page = 1;
    private int size = 10;
    private View emptyView;

    @Override
    protected int getLayout() {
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

    /**
     * The views and the adapter are set up before the closing request because showUpdateData uses
     * detailRecyAdapter, emptyView and xrvContent as soon as a reply arrives.
     */
    @Override
    protected void initEventAndData() {
        setTitle("账户明细");
        emptyView = findViewById(R.id.empty_view);
        tvEmptyHint.setText("亲，暂无账户明细内容～!");
        tvEmptyEvent.setVisibility(View.GONE);

        detailRecyAdapter = new AccountDetailRecyAdapter(this);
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
                // Raised before the request so that the reply is appended. For example, going from
                // page 2 to 3, a failed reply sets it back to 2 and the next pull asks for 3
                // again.
                page++;
                mPresenter.getAccountDetail(page, size, GlobalConstantUrl.rd3_key);
            }

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                page = 1;
                mPresenter.getAccountDetail(page, size, GlobalConstantUrl.rd3_key);
            }
        });
        mPresenter.getAccountDetail(page, size, GlobalConstantUrl.rd3_key);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new AccountDetailPresenterImpl();
    }

    @Override
    public void showError(String msg) {
        // Undoes a load-more increment; a failure on page 1 leaves page at 1.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void showUpdateData(AccountDetailsBean bean) {
        // Runs before any check, so the animations stop on null, error and success replies alike.
        DissProgressDialog();
        // A null reply counts as a failure and undoes the load-more increment.
        if (null == bean) {
            if (page > 1) page--;
            return;
        }
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            // A success reply without a data object changes neither the list nor page.
            if (bean.data == null) return;
            // Page 1 comes from the first load or a pull-to-refresh, so the old rows are cleared
            // before the new ones go in.
            if (page == 1) {
                detailRecyAdapter.deleteAllData();
                detailRecyAdapter.addAllData(bean.data.data);
                if (bean.data.data != null && bean.data.data.size() == 0) {
                    ToastUtil.showShortToast("暂无数据");
                }
            } else {
                // An empty later page gives the no-more-data toast, and page stays at the value
                // just requested, so after an empty page 3 the next pull asks for 4.
                if (bean.data.data != null && bean.data.data.size() == 0) {
                    ToastUtil.showShortToast("暂无更多数据");
                }

                detailRecyAdapter.addAllData(bean.data.data);
            }
            // Based on the adapter's total count rather than this reply, so an empty later page
            // keeps the earlier rows on screen.
            if (detailRecyAdapter.getItemCount() > 0) {
                emptyView.setVisibility(View.GONE);
                xrvContent.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
            }
        } else {
            // Concatenating with "" turns a null msg into the text "null" instead of throwing;
            // page is then rolled back as for any failure.
            ToastUtil.showShortToast(bean.msg + "");
            if (page > 1) page--;
        }
    }

    @Override
    public void DissProgressDialog() {
        // Calls both finishers because the reply does not say which gesture started the request;
        // skipped when refresh is not bound.
        if (null != refresh) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }
}
