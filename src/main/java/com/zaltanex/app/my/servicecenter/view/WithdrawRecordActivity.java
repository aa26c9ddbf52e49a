/*
 * Paged list of past withdrawals with pull-to-refresh and load-more. initEventAndData sets up the
 * empty-state views, the RecyclerView adapter and the refresh layout, then creates
 * WithdrawRecordPresenter and requests page 1. Refresh resets page to 1 and load-more increments
 * it. A successful reply for page 1 replaces the list or shows the empty view, and later pages
 * append. An error reply or onFail steps page back by one when it is above 1.
 */
package com.zaltanex.app.my.servicecenter.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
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
import com.zaltanex.app.my.bean.servicecenter.WithdrawRecordBean;
import com.zaltanex.app.my.model.servicecenter.IWithdrawRecordModel;
import com.zaltanex.app.my.presenter.servicecenter.WithdrawRecordPresenter;
import com.zaltanex.app.my.servicecenter.adapter.WithdrawRecordRecyclerAdapter;
import com.zaltanex.app.utils.ToastUtil;

public class WithdrawRecordActivity extends BasePresenterTitleActivity implements IWithdrawRecordModel{

    @BindView(R.id.xrv_collect)
    RecyclerView rvCollect;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.tv_empty_hint)
    TextView tvEmptyHint;
    @BindView(R.id.tv_empty_event)
    TextView tvEmptyEvent;

    private WithdrawRecordRecyclerAdapter recyclerAdapter;

    private WithdrawRecordPresenter recordPresenter;

    /**
     * The page last requested. When it is 1, a reply rebuilds the list instead of appending to it.
     */
    private int page = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_withdraw_record;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    protected void initEventAndData() {

        setTitle("提现记录");
        tvEmptyHint.setText("暂无提现记录～");
        // The empty view starts hidden and its action text stays hidden; only an empty first page
        // shows llEmpty.
        llEmpty.setVisibility(View.GONE);
        tvEmptyEvent.setVisibility(View.GONE);

        rvCollect.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new WithdrawRecordRecyclerAdapter(this);
        rvCollect.setAdapter(recyclerAdapter);

        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        LoadingView footerView = new LoadingView(this);
        refresh.setBottomView(footerView);
        // The listener reads recordPresenter only when the user pulls, by which time it has been
        // set below.
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                recordPresenter.getWithdrawRecordInfo(page,GlobalConstantUrl.rd3_key);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                page++;
                recordPresenter.getWithdrawRecordInfo(page,GlobalConstantUrl.rd3_key);
            }
        });


        recordPresenter = new WithdrawRecordPresenter(this);
        recordPresenter.getWithdrawRecordInfo(page,GlobalConstantUrl.rd3_key);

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
    public void onSuccess(WithdrawRecordBean bean) {

        // The spinners stop before any early return, so a null bean still ends the refresh
        // animation.
        finishRefresh();

        if (bean==null)return;

        if(bean.code== Constants.WEB_RESP_CODE_SUCCESS){

            if (bean.data==null)return;

            if (page!=1){
                // An empty later page shows a toast and keeps the existing rows. page is not
                // rolled back, so after an empty page 3 the next load-more asks for page 4.
                if (bean.data.list==null || bean.data.list.size()==0){
                    ToastUtil.showShortToast("暂无更多数据");
                    return;
                }

            }else {
                // An empty first page hides the list and shows the empty view without touching the
                // adapter's rows.
                if (bean.data.list==null || bean.data.list.size()==0) {
                    llEmpty.setVisibility(View.VISIBLE);
                    rvCollect.setVisibility(View.GONE);
                    return;
                } else {
                    // Old rows are cleared before addAllData, so a refresh replaces the list
                    // instead of duplicating it.
                    recyclerAdapter.deleteAllData();
                }
            }
            llEmpty.setVisibility(View.GONE);
            rvCollect.setVisibility(View.VISIBLE);
            recyclerAdapter.addAllData(bean.data.list);

        }else {
            // Stepping page back makes the next load-more ask for the same page again; for
            // example, a failed page 3 leaves page at 2. Page 1 is never decremented.
            if (page > 1) page--;
            ToastUtil.showShortToast(bean.msg+"");
        }

    }

    @Override
    public void onFail() {
        // Same rollback as an error reply, so a failed load-more can be retried on the same page
        // number.
        if (page > 1) page--;
        finishRefresh();
    }

    private void finishRefresh(){
        // refresh becomes null once the view binding's unbind runs, so a late reply skips the
        // spinner calls.
        if (refresh!=null){
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

}
