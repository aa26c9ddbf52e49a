/*
 * Discover screen that finds a ListView and a TwinklingRefreshLayout by id and gives the layout a
 * header with an arrow icon and a loading footer. It then registers a refresh listener. The
 * lookups in initEventAndData rely on the layout from getLayout already being in place. Load more
 * ends its indicator after a fixed delay.
 */
package com.zaltanex.app.my.view;

import android.os.Handler;
import android.widget.ListView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.my.adapter.DiscoverAdapter;

public class DiscoverActivity extends BasePresenterTitleActivity {
    private ListView lv_content;
    private TwinklingRefreshLayout refreshLayout;
    private DiscoverAdapter discoverAdapter;


    @Override
    protected void initEventAndData() {
        setTitle("发现");
        // findViewById returns null when the id is missing from activity_discover, and the calls
        // below would then throw.
        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.refresh);
        lv_content = (ListView) findViewById(R.id.lv_content);

        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refreshLayout.setHeaderView(headerView);

        LoadingView bottomView = new LoadingView(this);
        refreshLayout.setBottomView(bottomView);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // The Handler posts to the looper of the thread running onLoadMore. After 2000 ms
                // it calls finishLoadmore, so the footer shows for two seconds on each load-more.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishLoadmore();
                    }
                }, 2000);
            }
        });

    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String errorMsg) {

    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_discover;
    }
}
