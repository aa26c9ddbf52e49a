/*
 * Shows a list screen built from a pull-to-refresh RecyclerView fed by ExcavatorListAdapter and a
 * radio group whose parts button opens a filter popup. initEventAndData looks up the views by id
 * and sets the title. It then installs the refresh header and footer, attaches the adapter and
 * adds the click listener. The activity itself serves as the popup's
 * CommonPopWindow.ViewClickListener. Loading more only waits two seconds and then closes the
 * footer, and pulling to refresh runs no code, so nothing in this class feeds the adapter further
 * data.
 */
package com.zaltanex.app.servicearea.view;

import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.servicearea.adapter.ExcavatorListAdapter;

public class ExcavatorListActivity extends BasePresenterTitleActivity implements CommonPopWindow.ViewClickListener {

    private ImageView ivLine;
    private RadioGroup rg_type;
    private RadioButton rb_parts;
    private RadioButton rb_service;
    private RecyclerView recycleView;
    private TwinklingRefreshLayout refreshLayout;
    private ExcavatorListAdapter excavatorListAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_excavator_list;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void useNightMode(boolean isNight) {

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
    public void showError(String msg) {

    }

    @Override
    protected void initEventAndData() {
        setTitle("挖掘机");
        // ivLine is used only as the anchor for the parts popup.
        ivLine = findViewById(R.id.iv_line);

        rg_type = findViewById(R.id.rg_type);
        rb_parts = findViewById(R.id.rb_parts);
        rb_service = findViewById(R.id.rb_service);
        recycleView = findViewById(R.id.recycleView);
        refreshLayout = findViewById(R.id.refresh);

        //设置头部和底部
        SinaRefreshView headerView = new SinaRefreshView(this);
        // The arrow drawable replaces the header's default pull indicator.
        headerView.setArrowResource(R.drawable.icon_fold);
        refreshLayout.setHeaderView(headerView);

        LoadingView bottomView = new LoadingView(this);
        refreshLayout.setBottomView(bottomView);

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // The Handler is tied to the looper of the thread running this callback. After
                // 2000 ms it calls finishLoadmore on the layout passed in, which ends the loading
                // footer; no items are appended.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishLoadmore();
                    }
                }, 2000);
            }
        });

        excavatorListAdapter = new ExcavatorListAdapter(this);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(excavatorListAdapter);

        rb_parts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap of rb_parts builds a fresh popup from pop_mountings_screen, full width
                // and as tall as its content, with background darkening enabled at alpha 0.7, and
                // shows it anchored to ivLine.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_mountings_screen)
                        .setAnimationStyle(R.style.choiceTopPop)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setViewOnClickListener(ExcavatorListActivity.this)
                        .setBackgroundDarkEnable(true)//设置背景昏暗
                        .setBackgroundAlpha(0.7f)//设置背景透明度
                        .build(ExcavatorListActivity.this)
                        .showAsUp(ivLine);
            }
        });
    }

    @Override
    public void getChildView(PopupWindow mPopupwindow, View view, int layoutResId) {

    }
}
