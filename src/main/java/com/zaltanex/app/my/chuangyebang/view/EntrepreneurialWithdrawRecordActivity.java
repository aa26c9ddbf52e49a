/*
 * Shows a paged list of withdrawal records with pull-to-refresh and load-more. Refresh resets page
 * to 1 and load-more advances it, and each sends the same presenter request for that page.
 * onSuccess and onFail then stop both refresh animations and roll page back when a later page
 * fails; onSuccess also either replaces the list, appends to it, or shows the empty placeholder.
 * The page field is shared by the listener and the callbacks, so it has to hold the page of the
 * request in flight when its response arrives.
 */
package com.zaltanex.app.my.chuangyebang.view;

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
import com.zaltanex.app.my.bean.chuangyebang.EntrepreneurialWithdrawRecordBean;
import com.zaltanex.app.my.chuangyebang.adapter.EntrepreneurialWithdrawRecordRecyclerAdapter;
import com.zaltanex.app.my.model.chuangyebang.IEntrepreneurialWithdrawRecordModel;
import com.zaltanex.app.my.presenter.chuangyebang.EntrepreneurialWithdrawRecordPresenter;
import com.zaltanex.app.utils.ToastUtil;

/**
 * 创业帮 提现记录*
 */
public class EntrepreneurialWithdrawRecordActivity extends BasePresenterTitleActivity implements IEntrepreneurialWithdrawRecordModel {
    RecyclerView rvCollect;
    TextView tvEmptyHint;
    TextView tvEmptyEvent;
    LinearLayout llEmpty;
    TwinklingRefreshLayout refresh;

    /**
     * 1-based number of the most recently requested page.
     */
    private int page = 1;
    private EntrepreneurialWithdrawRecordRecyclerAdapter recyclerAdapter;
    private EntrepreneurialWithdrawRecordPresenter recordPresenter;


    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_withdraw_record;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected void initEventAndData() {

        setTitle("提现记录");

        tvEmptyHint.setText("暂无提现记录～");
        // The empty placeholder starts hidden and is shown only when page 1 comes back with no
        // records.
        llEmpty.setVisibility(View.GONE);
        tvEmptyEvent.setVisibility(View.GONE);
        //recyclerview 布局管理
        rvCollect.setLayoutManager(new LinearLayoutManager(this));
        //实例化cyclerview适配器
        recyclerAdapter = new EntrepreneurialWithdrawRecordRecyclerAdapter(this);
        rvCollect.setAdapter(recyclerAdapter);

        //设置刷新效果
        SinaRefreshView sinaRefreshView = new SinaRefreshView(EntrepreneurialWithdrawRecordActivity.this);
        sinaRefreshView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(sinaRefreshView);

        LoadingView loadingView = new LoadingView(EntrepreneurialWithdrawRecordActivity.this);
        refresh.setBottomView(loadingView);

        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                // Page 1 responses clear the adapter before adding, so a refresh replaces the list
                // instead of appending to it.
                recordPresenter.getEntrepreneurialWithdrawRecord(page, GlobalConstantUrl.rd3_key);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // page is advanced before the request. It is rolled back on failure, but not on an
                // empty page.
                page ++ ;
                recordPresenter.getEntrepreneurialWithdrawRecord(page, GlobalConstantUrl.rd3_key);
            }
        });

        // The listener calls recordPresenter, which is assigned here after the listener is set;
        // the first page is then requested straight away.
        recordPresenter = new EntrepreneurialWithdrawRecordPresenter(this);
        recordPresenter.getEntrepreneurialWithdrawRecord(page, GlobalConstantUrl.rd3_key);
    }


    @Override
    public void showError(String msg) {

    }

    @Override
    public void onSuccess(EntrepreneurialWithdrawRecordBean bean) {
        // Stopping both animations first ends the spinner on every path, including a null bean or
        // an error code.
        finishRefresh();

        if (bean == null) {return;}

        if (bean.code != Constants.WEB_RESP_CODE_SUCCESS){
            // For example, a load-more from page 2 requests page 3; an error code brings page back
            // to 2, so the next load-more asks for 3 again. Page 1 is never decremented.
            if (page > 1) { page--; }
            ToastUtil.showShortToast(""+bean.msg);
            return;
        }

        if (bean.data == null){ return; }
        // A later page that comes back empty only shows a toast and leaves the current list in
        // place.
        if (page != 1){
            if (bean.data.list == null || bean.data.list.size() == 0){
                ToastUtil.showShortToast("暂无更多数据");
                return;
            }
        }else{

            if (bean.data.list == null || bean.data.list.size() == 0){
                llEmpty.setVisibility(View.VISIBLE);
                rvCollect.setVisibility(View.GONE);
                return;
            }

            // Cleared only after a non-empty page 1 arrives, so an empty refresh result hides the
            // list but keeps the adapter's old rows.
            recyclerAdapter.deleteAllData();
        }

        llEmpty.setVisibility(View.GONE);
        rvCollect.setVisibility(View.VISIBLE);
        recyclerAdapter.addAllData(bean.data.list);

    }

    @Override
    public void onFail() {
        // Same rollback as for an error code, so page stays at 1 or above.
        if (page > 1) { page--; }
        finishRefresh();
    }

    private void finishRefresh(){
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }
}
