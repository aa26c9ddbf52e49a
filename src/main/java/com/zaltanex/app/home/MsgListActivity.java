/*
 * Shows a paged list of in-app messages under three tabs, and each tab sends its own category id
 * with the request. initEventAndData highlights the first tab, wires the tab clicks, then sets up
 * the adapter, the pull-to-refresh header and footer and the presenter, and requests unread counts
 * and page 1. The presenter, built with this activity, answers through the onSuccess and onFail
 * overrides. The list result replaces or extends the adapter, switches between the list and the
 * empty view and updates the current tab's unread dot, while the unread-count result shows dots
 * per category. page, id and loadingMore hold the paging state that these callbacks share.
 */
package com.zaltanex.app.home;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BaseActivity;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.news.adapter.InstationNewsListRecyclerAdapter;
import com.zaltanex.app.news.bean.InstationBean;
import com.zaltanex.app.news.bean.InstationClassifyBean;
import com.zaltanex.app.news.model.IInstationClassifyModel;
import com.zaltanex.app.news.presenter.InstationClassifyPresenter;
import com.zaltanex.app.utils.ToastUtil;

public class MsgListActivity extends BaseActivity implements IInstationClassifyModel {

    FrameLayout click_one;
    FrameLayout click_two;
    FrameLayout click_three;
    ImageView img_one;
    ImageView img_two;
    ImageView img_three;
    RadioButton rb1;
    RadioButton rb2;
    RadioButton rb3;
    LinearLayout one_line;
    LinearLayout two_line;
    LinearLayout three_line;
    TwinklingRefreshLayout refresh;
    RecyclerView rvCollect;
    TextView tvEmptyHint;
    TextView tvEmptyEvent;
    LinearLayout layout_top;

    private View emptyView;

    /**
     * The 1-based page last requested; refresh and tab clicks reset it to 1, onLoadMore advances
     * it and onFail can roll it back.
     */
    private int page = 1;
    /**
     * Set only while a load-more request is in flight, so onFail knows the page increment must be
     * undone.
     */
    private boolean loadingMore;
    private InstationNewsListRecyclerAdapter recyclerAdapter;
    private InstationClassifyPresenter classifyPresenter;
    /**
     * Category id sent with each page request; the three tabs set it to "1", "2" and "4".
     */
    private String id = "1";
    /**
     * True until the first list response arrives; that response leaves the unread dots unchanged.
     */
    private boolean isFirst = true;

    @Override
    protected int getLayout() {
        return R.layout.activity_msglist;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    protected void initEventAndData() {
        selectLine(0);
        initClickLister();
        setAdapter();
    }

    private void setAdapter() {
        emptyView = findViewById(R.id.empty_view);

        tvEmptyHint.setText("暂无消息内容～!");
        tvEmptyEvent.setVisibility(View.GONE);

        emptyView.setVisibility(View.GONE);
        recyclerAdapter = new InstationNewsListRecyclerAdapter(MsgListActivity.this);
        rvCollect.setLayoutManager(new LinearLayoutManager(mContext));
        rvCollect.setAdapter(recyclerAdapter);

        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);

        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Page 1 makes onSuccess clear the adapter, so a pull-down replaces the list
                // instead of appending to it.
                page = 1;
                setRequestPage();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page is advanced before the request; if the request fails, onFail sees
                // loadingMore and steps back, so 3 returns to 2.
                page++;
                loadingMore = true;
                setRequestPage();
            }
        });


        // Created once; the tab click listeners set up earlier call setRequestPage, which needs
        // this presenter.
        if (classifyPresenter == null) {
            classifyPresenter = new InstationClassifyPresenter(this);
        }


        classifyPresenter.get_type_unread_num(GlobalConstantUrl.rd3_key);
        setRequestPage();
        setStatuBarHeighy();
    }
    /**
     * 顶部布局设置状态栏的高度
     * */
    private void setStatuBarHeighy() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout_top.getLayoutParams();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        // Height is the status bar height in pixels, so the top layout reserves that space above
        // the content.
        params.height = ImmersionBar.getStatusBarHeight(mContext);
        layout_top.setLayoutParams(params);
    }
    private void setRequestPage() {
        classifyPresenter.getInstationClassifyInfo(page, id, GlobalConstantUrl.rd3_key);
    }

    /**
     * Package-private because the generated binding, in the same package, calls it when the
     * finish_order view is clicked.
     */
    void finish_order() {
        finish();
    }
    private void initClickLister() {
        // Each tab click highlights its own tab, checks only its own radio button, switches id and
        // reloads from page 1; the third tab uses id "4", not "3".
        click_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectLine(0);
                rb1.setChecked(true);
                rb2.setChecked(false);
                rb3.setChecked(false);
                id = "1";
                page = 1;
                setRequestPage();
            }
        });
        click_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectLine(1);
                rb2.setChecked(true);
                rb1.setChecked(false);
                rb3.setChecked(false);
                id = "2";
                page = 1;
                setRequestPage();
            }
        });
        click_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectLine(2);
                rb3.setChecked(true);
                rb1.setChecked(false);
                rb2.setChecked(false);
                id = "4";
                page = 1;
                setRequestPage();
            }
        });
    }

    /**
     * Resets all three tabs to a hidden underline and 14dp text, then gives the chosen one a
     * visible underline and 16dp text. INVISIBLE keeps the underline's space, so the layout does
     * not shift. A num outside 0 to 2 leaves no tab highlighted.
     */
    private void selectLine(int num) {
        one_line.setVisibility(View.INVISIBLE);
        rb1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
        two_line.setVisibility(View.INVISIBLE);
        rb2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
        three_line.setVisibility(View.INVISIBLE);
        rb3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
        switch (num) {
            case 0:
                one_line.setVisibility(View.VISIBLE);
                rb1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
                break;
            case 1:
                two_line.setVisibility(View.VISIBLE);
                rb2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
                break;
            case 2:
                three_line.setVisibility(View.VISIBLE);
                rb3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
                break;
        }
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
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onSuccess(InstationClassifyBean classifyBean) {
        // loadingMore is cleared before onFail runs, so onFail only stops the refresh and
        // load-more animations and does not roll the page back.
        loadingMore = false;
        onFail();
        // A response without data or list returns here, after the animations have stopped, and
        // leaves the adapter untouched.
        if(classifyBean.data == null){
            return;
        }
        if(classifyBean.data.list == null){
            return;
        }
        // Page 1 replaces the items; a later page is appended, and an empty later page only shows
        // a no-more-data toast.
        if (page == 1) {
            recyclerAdapter.deleteAllData();
        } else if (classifyBean.data.list == null || classifyBean.data.list.size() == 0){
            ToastUtil.showShortToast("暂无更多数据");
        }
        recyclerAdapter.addAllData(classifyBean.data.list);

        // Visibility follows the adapter's total count, not this page's size, so an empty page 3
        // after two full pages keeps the list shown.
        if(recyclerAdapter.getItemCount() > 0){
            emptyView.setVisibility(View.GONE);
            rvCollect.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            rvCollect.setVisibility(View.GONE);
        }

        if(isFirst){
            isFirst = false;
            return;
        }

        // Updates only the dot of the current tab: it is shown when unread_num is above 0 and
        // hidden otherwise.
        switch (id){
            case "1":
                if(classifyBean.data.unread_num > 0){
                    img_one.setVisibility(View.VISIBLE);
                } else {
                    img_one.setVisibility(View.GONE);
                }
                break;
            case "2":
                if(classifyBean.data.unread_num > 0){
                    img_two.setVisibility(View.VISIBLE);
                } else {
                    img_two.setVisibility(View.GONE);
                }
                break;
            case "4":
                if(classifyBean.data.unread_num > 0){
                    img_three.setVisibility(View.VISIBLE);
                } else {
                    img_three.setVisibility(View.GONE);
                }
                break;
        }

    }

    @Override
    public void onSuccess(InstationBean instationBean) {
        // Shows the dot for each entry whose push_rule_id is 1, 2 or 4 and whose unread_num is
        // above 0; this callback never hides a dot.
        if (instationBean.data.size() > 0) {
            for (int i = 0; i < instationBean.data.size(); i++) {
                if ("1".equals(instationBean.data.get(i).push_rule_id) && instationBean.data.get(i).unread_num > 0) {
                    img_one.setVisibility(View.VISIBLE);
                }
                if ("2".equals(instationBean.data.get(i).push_rule_id) && instationBean.data.get(i).unread_num > 0) {
                    img_two.setVisibility(View.VISIBLE);
                }
                if ("4".equals(instationBean.data.get(i).push_rule_id) && instationBean.data.get(i).unread_num > 0) {
                    img_three.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onFail() {
        // The page increment is undone only for a failed load-more; a failed refresh stays on page
        // 1. The null check covers calls after unbind has cleared refresh.
        if (loadingMore && page > 1) {
            page--;
        }
        loadingMore = false;
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

}
