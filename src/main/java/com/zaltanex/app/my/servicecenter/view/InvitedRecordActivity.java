/*
 * Shows a paged list of invite records and the total invited count, loaded through
 * InviteRecordPresenter. initEventAndData wires the list and pull-to-refresh, then creates the
 * presenter and requests page 1. Refresh resets page to 1 and load-more increments it before each
 * request. onSuccess replaces the rows for page 1 or appends them for later pages and writes
 * data.total into tvPerson, while onFail steps page back and stops the indicators.
 */
package com.zaltanex.app.my.servicecenter.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.zaltanex.app.my.bean.servicecenter.InviteRecordBean;
import com.zaltanex.app.my.model.servicecenter.IInviteRecordModel;
import com.zaltanex.app.my.presenter.servicecenter.InviteRecordPresenter;
import com.zaltanex.app.my.servicecenter.adapter.InvitedRecordRecyAdapter;
import com.zaltanex.app.utils.ToastUtil;

public class InvitedRecordActivity extends BasePresenterTitleActivity implements IInviteRecordModel {
    /**
     * These view fields are written from outside this class by view binding; they are null until
     * that runs.
     */
    TextView tvPerson;
    RecyclerView xrvContent;
    TwinklingRefreshLayout refresh;
    LinearLayout llEmpty;
    TextView tvEmptyHint;
    TextView tvEmptyEvent;

    private InviteRecordPresenter recordPresenter;
    private InvitedRecordRecyAdapter recordRecyAdapter;
    /**
     * 1-based page of the record list, shared by the refresh listener, onSuccess and onFail.
     */
    private int page = 1;

    @Override
    protected BasePresenterTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected void initEventAndData() {
        setTitle("邀请记录");

        recordRecyAdapter = new InvitedRecordRecyAdapter(this);
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        xrvContent.setAdapter(recordRecyAdapter);
        SinaRefreshView sinaRefreshView = new SinaRefreshView(InvitedRecordActivity.this);
        sinaRefreshView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(sinaRefreshView);
        LoadingView loadingView = new LoadingView(InvitedRecordActivity.this);
        refresh.setBottomView(loadingView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so onSuccess clears the adapter before adding the
                // new rows.
                page = 1;
                recordPresenter.getInviteRecordInfo(page, GlobalConstantUrl.rd3_key);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // The page is advanced before the request; onFail lowers it again.
                page++;
                recordPresenter.getInviteRecordInfo(page, GlobalConstantUrl.rd3_key);
            }
        });

        // The refresh listener calls through this field, so the presenter is created here and page
        // 1 is requested at once.
        recordPresenter = new InviteRecordPresenter(this);
        recordPresenter.getInviteRecordInfo(page, GlobalConstantUrl.rd3_key);

        tvEmptyEvent.setVisibility(View.INVISIBLE);
        tvEmptyHint.setText("亲，暂无邀请人数～");
        // The empty view starts hidden; onSuccess shows it only for an empty page 1.
        llEmpty.setVisibility(View.GONE);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected void createPresenter() {
    }

    @Override
    public void onSuccess(InviteRecordBean bean) {

        // Both indicators are stopped before any early return below.
        finishRefresh();

        if (bean == null) {
            return;
        }
        if (bean.code != Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast("" + bean.msg);
            return;
        }

        if (bean.data == null) {
            return;
        }

        // The total is written for every successful page, including an empty later one; a total of
        // 12 shows as "12人".
        tvPerson.setText(bean.data.total + "人");

        // Empty later pages only show a toast and keep the current rows. Page 1 either shows the
        // empty view or replaces the rows.
        if (page != 1) {
            if (bean.data.list == null || bean.data.list.size() == 0) {
                ToastUtil.showShortToast("暂无更多数据");
                return;
            }
        } else {
            if (bean.data.list == null || bean.data.list.size() == 0) {
                llEmpty.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
                return;
            }
            recordRecyAdapter.deleteAllData();
        }
        llEmpty.setVisibility(View.GONE);
        xrvContent.setVisibility(View.VISIBLE);
        recordRecyAdapter.addAllData(bean.data.list);
    }

    @Override
    public void onFail() {
        // A failed later page is requested again on the next load-more.
        if (page > 1) {
            page--;
        }
        finishRefresh();
    }

    /**
     * refresh is null once the view binding is undone, and this method runs from the response
     * callbacks, hence the null check.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_invited_record;
    }

    @Override
    public void useNightMode(final boolean isNight) {
    }
}
