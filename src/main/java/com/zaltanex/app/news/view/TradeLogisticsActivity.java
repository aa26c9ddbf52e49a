/*
 * Shows a paged list of trade logistics records in a ListView inside a pull-to-refresh layout.
 * initEventAndData builds the adapter and the TradeLogisticsPresenter and requests page 1. A
 * pull-down resets page to 1 and a pull-up increments it before requesting again. Replies come
 * back through onSuccess, which replaces or appends rows and switches between the list and the
 * empty view, or through onFail, which rolls the page counter back. Both end the refresh
 * animations. The view fields are assigned by TradeLogisticsActivity_ViewBinding.
 */
package com.zaltanex.app.news.view;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.news.adapter.TradeLogisticsAdapter;
import com.zaltanex.app.news.bean.TradeLogisticsBean;
import com.zaltanex.app.news.model.ITradeLogisticsModel;
import com.zaltanex.app.news.presenter.TradeLogisticsPresenter;
import com.zaltanex.app.utils.ToastUtil;

/**
 * 描述:交易物流
 */
public class TradeLogisticsActivity extends BasePresenterTitleActivity implements ITradeLogisticsModel {

    TwinklingRefreshLayout refresh;
    ListView rvCollect;
    TextView tvEmptyHint;
    TextView tvEmptyEvent;
    private TradeLogisticsPresenter mPresenter;
    private TradeLogisticsAdapter collectRecyclerAdapter;

    private View emptyView;
    /**
     * Page number of the latest request. It starts at 1 and is changed only by the refresh
     * callbacks and onFail.
     */
    private int page = 1;
    private int totalPage;


    @Override
    protected int getLayout() {
        return R.layout.activity_trade_logistics;
    }

    /**
     * Left empty because the presenter is created in initEventAndData instead.
     */
    @Override
    protected void createPresenter() {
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
    protected void initEventAndData() {
        emptyView = findViewById(R.id.empty_view);
        tvEmptyHint.setText(mContext.getString(R.string.nocontent));
        tvEmptyEvent.setVisibility(View.GONE);
        setTitle("交易物流");
        collectRecyclerAdapter = new TradeLogisticsAdapter(this);
        rvCollect.setAdapter(collectRecyclerAdapter);

        mPresenter = new TradeLogisticsPresenter(this);
        mPresenter.getTradeLogisticsInfo(page, GlobalConstantUrl.rd3_key);

        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        //刷新和上拉监听
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                mPresenter.getTradeLogisticsInfo(page, GlobalConstantUrl.rd3_key);

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // page is raised before the request so onSuccess knows which page it is handling.
                // If the request fails, onFail lowers it again: when page 3 fails, the next
                // load-more asks for 3 again.
                page++;
                mPresenter.getTradeLogisticsInfo(page, GlobalConstantUrl.rd3_key);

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
    public void onSuccess(TradeLogisticsBean tradeLogisticsBean) {
        DissProgressDialog();
        // A reply without data only stops the refresh animations, and the list and page counter
        // stay as they were.
        if (tradeLogisticsBean.data==null){
            return;
        }
        totalPage=tradeLogisticsBean.data.total;

        // Page 1 replaces the rows, so a pull-down refresh does not duplicate the list. A later
        // page with no rows only shows a toast.
        if (page == 1) {
            collectRecyclerAdapter.clear();
        } else {
            if (tradeLogisticsBean.data.list==null||tradeLogisticsBean.data.list.size()==0) {
                ToastUtil.showShortToast("暂无更多数据");
            }
        }
        collectRecyclerAdapter.addAllData(tradeLogisticsBean.data.list);
        if (collectRecyclerAdapter.getCount() > 0) {
            emptyView.setVisibility(View.GONE);
            rvCollect.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            rvCollect.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFail() {
        // The guard keeps page at 1 or more, since a failed first-page request never raised it.
        if (page > 1) {
            page--;
        }
        DissProgressDialog();
    }

    /**
     * 结束刷新和加载更多
     */
    public void DissProgressDialog() {

        // Both finish calls are made whichever gesture started the request, because the same
        // callbacks serve refresh and load-more.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }

    }
}
