/*
 * Shows the shared collection layout with a title taken from the title extra and the empty hint
 * configured but hidden. No request is made and nothing is added to the recycler, so only the
 * title and the empty layout frame appear.
 */
package com.zaltanex.app.news.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;

public class InstationPlaceholderActivity extends BasePresenterTitleActivity {
    RecyclerView rvCollect;
    TwinklingRefreshLayout refresh;
    TextView tvEmptyHint;
    TextView tvEmptyEvent;
    private View emptyView;
    private String title;

    @Override
    protected int getLayout() {
        return R.layout.activity_shop_collect;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        // tvEmptyHint and tvEmptyEvent must already be bound by
        // InstationPlaceholderActivity_ViewBinding, because they are used without null checks.
        emptyView = findViewById(R.id.empty_view);
        tvEmptyHint.setText("暂无消息内容～!");
        tvEmptyEvent.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        title = getIntent().getStringExtra("title");
        // With no title extra, the title keeps whatever the base activity set.
        if (title != null) {
            setTitle(title);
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

}
