/*
 * Lists the messages of one category, chosen by the id extra, with pull-to-refresh and load-more
 * paging. setRequestPage lazily creates the presenter and requests the current page. Results
 * arrive in onSuccess(InstationClassifyBean), which replaces the list on page 1 and appends on
 * later pages. loadingMore marks a pending load-more so that onFail can undo its page increment.
 * onSuccess clears that flag before it calls onFail, so on success onFail only stops the
 * indicators.
 */
package com.zaltanex.app.news.view;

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
import com.zaltanex.app.news.adapter.InstationNewsListRecyclerAdapter;
import com.zaltanex.app.news.bean.InstationBean;
import com.zaltanex.app.news.bean.InstationClassifyBean;
import com.zaltanex.app.news.model.IInstationClassifyModel;
import com.zaltanex.app.news.presenter.InstationClassifyPresenter;
import com.zaltanex.app.utils.ToastUtil;

public class InstationNewsListActivity extends BasePresenterTitleActivity implements IInstationClassifyModel {
    private InstationClassifyPresenter classifyPresenter;
    private int page = 1;
    /**
     * True only between a load-more request and its response; it tells onFail whether page was
     * raised and must be stepped back.
     */
    private boolean loadingMore;
    RecyclerView rvCollect;
    TwinklingRefreshLayout refresh;
    TextView tvEmptyHint;
    TextView tvEmptyEvent;
    private View emptyView;
    /**
     * Passed unchanged to every request; it stays null if the launching intent has no id extra.
     */
    private String id;
    private InstationNewsListRecyclerAdapter recyclerAdapter;
    private String name;
    /**
     * Passed to the adapter before it is attached, so the rows can use it from the first bind.
     */
    private String imageLeftUrl;

    @Override
    protected int getLayout() {
        return R.layout.activity_shop_collect;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        // The empty view starts hidden; the first response decides whether it or the list is
        // shown.
        emptyView = findViewById(R.id.empty_view);
        tvEmptyHint.setText("暂无消息内容～!");
        tvEmptyEvent.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        imageLeftUrl=getIntent().getStringExtra("image_url");
        if (name != null) {
            setTitle("" + name);
        }
        // A vertical, non-reversed layout that uses the project's WrapContentLinearLayoutManager
        // instead of the plain one.
        rvCollect.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerAdapter = new InstationNewsListRecyclerAdapter(this);
        recyclerAdapter.setImageLeftUrl(imageLeftUrl);
        rvCollect.setAdapter(recyclerAdapter);

        //初始化头部和底部
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        LoadingView footView = new LoadingView(this);
        refresh.setBottomView(footView);

        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                // Clearing the flag means a failed refresh does not decrement page below 1.
                loadingMore = false;
                setRequestPage();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page advances before the request is sent, and onFail steps it back.
                page++;
                loadingMore = true;
                setRequestPage();
            }
        });

        // The first page is requested only after the refresh listener is installed.
        setRequestPage();

    }

    private void setRequestPage() {
        // The presenter is created on first use and reused for every later page.
        if (classifyPresenter == null) {
            classifyPresenter = new InstationClassifyPresenter(this);
        }
        classifyPresenter.getInstationClassifyInfo(page, id, GlobalConstantUrl.rd3_key);
    }

    @Override
    public void onSuccess(InstationClassifyBean bean) {
        loadingMore = false;
        // Order matters here: loadingMore is cleared first, so onFail only stops the indicators.
        // Page 3 reached by a successful load-more stays 3; if the flag were still set, it would
        // drop back to 2.
        onFail();
        if (bean.data == null) return;
        if (bean.data.list == null) return;
        if (page == 1) {
            recyclerAdapter.deleteAllData();
        } else {
            // An empty later page only shows the "no more data" toast; page stays at the page just
            // requested.
            if (bean.data.list == null || bean.data.list.size() == 0) {
                ToastUtil.showShortToast("暂无更多数据");
            }
        }
        recyclerAdapter.addAllData(bean.data.list);
        // Visibility follows the adapter's total count, so an empty later page keeps the earlier
        // messages on screen.
        if (recyclerAdapter.getItemCount() > 0) {
            emptyView.setVisibility(View.GONE);
            rvCollect.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            rvCollect.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFail() {
        // For example, a load-more from page 2 to 3 that fails returns page to 2, so the next
        // load-more asks for 3 again.
        if (loadingMore) {
            loadingMore = false;
            page--;
        }
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * The interface's other success callback. This screen never handles it, so that response type
     * leaves the list unchanged.
     */
    @Override
    public void onSuccess(InstationBean bean) {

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
}
