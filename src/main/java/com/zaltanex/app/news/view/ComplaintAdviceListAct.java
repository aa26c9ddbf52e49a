/*
 * Shows a paged list of complaint orders with pull-to-refresh and load-more. Each page is fetched
 * through ComplaintAdvicePresenter, which calls back onSuccess or onFail on this activity. The
 * page counter is shared state: a refresh resets it to 1, a load-more raises it, and a failure
 * steps it back. Its value when the response arrives decides whether the results replace the list
 * or are appended. A returned result where both codes are 100 reloads page 1.
 */
package com.zaltanex.app.news.view;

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
import com.zaltanex.app.news.adapter.ComplaintAdviceAdapter;
import com.zaltanex.app.news.bean.ComplaintAdviceBean;
import com.zaltanex.app.news.model.IComplaintAdviceModel;
import com.zaltanex.app.news.presenter.ComplaintAdvicePresenter;
import com.zaltanex.app.utils.ToastUtil;

public class ComplaintAdviceListAct extends BasePresenterTitleActivity implements IComplaintAdviceModel {
    private ComplaintAdvicePresenter advicePresenter;
    /**
     * The 1-based page of the latest request. onSuccess treats page 1 as a reload that clears the
     * adapter, and any higher page as an append.
     */
    private int page = 1;
    private RecyclerView xrvContent;
    /**
     * Package-private and never assigned here, because ComplaintAdviceListAct_ViewBinding sets it;
     * that binding must have run before initEventAndData dereferences it.
     */
    TwinklingRefreshLayout refresh;
    TextView tvEmptyHint;
    TextView tvEmptyEvent;
    private View emptyView;
    private ComplaintAdviceAdapter adviceAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_news_complaint_advice_list;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        setTitle("投诉订单");
        // The empty view shows only the hint text; its action text is hidden, so the empty state
        // offers nothing to tap.
        tvEmptyHint=(TextView)findViewById(R.id.tv_empty_hint);
        tvEmptyEvent=(TextView)findViewById(R.id.tv_empty_event);
        emptyView=findViewById(R.id.empty_view);
        tvEmptyHint.setText("亲，暂无内容～!");
        tvEmptyEvent.setVisibility(View.GONE);

        xrvContent = (RecyclerView) findViewById(R.id.xrv_content);
        xrvContent.setLayoutManager(new LinearLayoutManager(this));
        adviceAdapter = new ComplaintAdviceAdapter(this);
        xrvContent.setAdapter(adviceAdapter);


        advicePresenter = new ComplaintAdvicePresenter(this);
        // The first page is requested as soon as the screen is set up, and it uses the same key as
        // every later request.
        advicePresenter.getComplaintAdviceInfo(
                page, GlobalConstantUrl.rd3_key);


        //初始化头部和底部
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        LoadingView footView = new LoadingView(this);
        refresh.setBottomView(footView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
              // A refresh always restarts from page 1, so the next onSuccess clears whatever pages
              // were loaded before.
              page=1;
                advicePresenter.getComplaintAdviceInfo(
                        page, GlobalConstantUrl.rd3_key);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
              // The page advances before the request is sent, and onFail steps it back.
              page++;
                advicePresenter.getComplaintAdviceInfo(
                        page, GlobalConstantUrl.rd3_key);
            }
        });

    }

    @Override
    public void onSuccess(ComplaintAdviceBean bean) {
        // The indicators are stopped first, so they also stop when the response has no data and
        // the method returns early.
        finishReFresh();
        if (bean.data == null) return;
        if (bean.data.order_list == null) return;
        // For example, a refresh with 3 orders clears the adapter and adds 3. A following
        // load-more on page 2 that returns none shows the toast, adds nothing and leaves page at
        // 2.
        if (page == 1) {
            adviceAdapter.deleteAllData();
        } else {
            if (bean.data.order_list.size() == 0) {
                ToastUtil.showShortToast("暂无更多数据");
            }
        }
        adviceAdapter.addAllData(bean.data.order_list);
        // Visibility depends on the adapter's total count, not on this response, so an empty later
        // page keeps the list on screen.
        if (adviceAdapter.getItemCount() > 0) {
            emptyView.setVisibility(View.GONE);
            xrvContent.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            xrvContent.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFail() {
        finishReFresh();
        // Only pages above 1 are stepped back: a failed load-more from 2 to 3 returns page to 2,
        // so the next load-more asks for 3 again, while a failed first page stays at 1.
        if (page > 1) {
            page--;
        }
    }

    private void finishReFresh() {
        // The refresh field is null once the binding has been unbound, hence the check. Both calls
        // are made because either a refresh or a load-more may be the one in progress.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void showError(String message) {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only when both the request and result codes are 100 is the list reloaded from the first
        // page.
        if (requestCode == 100 && resultCode == 100) {
            page = 1;
            // Guards the case where initEventAndData has not yet created the presenter.
            if(null!=advicePresenter) {
                advicePresenter.getComplaintAdviceInfo(1, GlobalConstantUrl.rd3_key);
            }
        }

    }
}
