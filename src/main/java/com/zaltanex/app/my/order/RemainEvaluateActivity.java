/*
 * Lists the orders still awaiting a review, ten per page, with pull-to-refresh and load-more. The
 * first load and each refresh request page 1, and load-more advances page. showUpdateData replaces
 * the list for page 1 and appends to it otherwise. Tapping an item opens EvaluateDetailActivity
 * for a result, and a result code of 1 reloads from page 1. An empty-state view takes the list's
 * place whenever the adapter has no rows.
 */
package com.zaltanex.app.my.order;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.customview.WrapContentLinearLayoutManager;
import com.zaltanex.app.my.adapter.RemainEvaluateRecyclerAdapter;
import com.zaltanex.app.my.bean.RemainEvaluateBean;
import com.zaltanex.app.my.bean.RemainEvaluateItemBean;
import com.zaltanex.app.my.model.RemainEvaluateContract;
import com.zaltanex.app.my.presenter.RemainEvaluatePresenterImpl;
import com.zaltanex.app.utils.ToastUtil;

public class RemainEvaluateActivity extends BasePresenterTitleActivity<RemainEvaluatePresenterImpl> implements RemainEvaluateContract.View, RemainEvaluateRecyclerAdapter.evaluateOrder {
    TwinklingRefreshLayout refresh;
    RecyclerView rvCollect;

    TextView tvEmptyHint;
    TextView tvEmptyEvent;
    /**
     * Looked up directly by id rather than through the binding, so it is only set once
     * initEventAndData has run.
     */
    private View emptyView;
    private RemainEvaluateRecyclerAdapter evaluateRecyclerAdapter;
    /**
     * Page counter starting at 1, shared by the first load, refresh, load-more and the result
     * reload; showUpdateData reads it to choose between replace and append.
     */
    private int page = 1;
    private int limit = 10;

    @Override
    protected int getLayout() {
        return R.layout.activity_remain_evaluate;
    }

    @Override
    protected void initEventAndData() {
        emptyView = findViewById(R.id.empty_view);
        tvEmptyHint.setText(mContext.getString(R.string.nocontent));
        tvEmptyEvent.setVisibility(View.GONE);
        setTitle("待评价");
        rvCollect.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        evaluateRecyclerAdapter = new RemainEvaluateRecyclerAdapter(this);
        rvCollect.setAdapter(evaluateRecyclerAdapter);
        evaluateRecyclerAdapter.setEvaluateOrder(this);
        // The first request goes out before the refresh listeners are attached, and its response
        // is handled like a refresh because page is 1.
        mPresenter.getRemainEvaluateData(page, limit, GlobalConstantUrl.rd3_key);
        //刷新相关
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        LoadingView footerView = new LoadingView(this);
        refresh.setBottomView(footerView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                mPresenter.getRemainEvaluateData(page, limit, GlobalConstantUrl.rd3_key);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Incremented before the request, so the response arrives with page at 2 or more
                // and is appended.
                ++page;
                mPresenter.getRemainEvaluateData(page, limit, GlobalConstantUrl.rd3_key);
            }
        });
    }

    @Override
    public void showError(String msg) {

    }


    @Override
    public void useNightMode(boolean isNight) {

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
        mPresenter = new RemainEvaluatePresenterImpl();
    }

    /**
     * Returns early when data or its list is null, before the refresh indicators are stopped. For
     * a later page, an empty list only shows a toast and the existing rows stay.
     */
    @Override
    public void showUpdateData(RemainEvaluateBean bean) {
        if (bean.data == null){
            return;
        }
        if (bean.data.list == null){
            return;
        }
        DissProgressDialog();
        // For example, after two load-mores page is 3; a pull-to-refresh resets it to 1, so the
        // next response clears the adapter before adding.
        if (page == 1) {
            evaluateRecyclerAdapter.deleteAllData();
        } else {
            if (bean.data.list.size() == 0){
                ToastUtil.showShortToast("暂无更多数据");
            }
        }
        evaluateRecyclerAdapter.addAllData(bean.data.list);
        // Checked on the adapter's total count after adding, so an empty later page still leaves
        // the earlier rows visible.
        if (evaluateRecyclerAdapter.getItemCount() > 0) {
            emptyView.setVisibility(View.GONE);
            rvCollect.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            rvCollect.setVisibility(View.GONE);
        }
    }

    /**
     * Stops both the load-more and the refresh animations; the null check covers a call after the
     * views were unbound.
     */
    @Override
    public void DissProgressDialog() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Override
    public void setEvaluateItem(RemainEvaluateItemBean bean) {
        Intent intent = new Intent();
        intent.putExtra("bean",bean);
        intent.setClass(RemainEvaluateActivity.this, EvaluateDetailActivity.class);
        startActivityForResult(intent,0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result code of 1 from that screen triggers a reload; any other result leaves the
        // list as it is.
        if (requestCode==0 && resultCode==1){
            page = 1;
            mPresenter.getRemainEvaluateData(page, limit, GlobalConstantUrl.rd3_key);
        }
    }
}
