/*
 * Shows the results of a keyword search in a pull-to-refresh, paged list and lets the user like an
 * item from it. initEventAndData reads the "keyword" intent extra, sets up the adapter, icons and
 * refresh listener, then asks the search presenter for page 1. Results come back through onSuccess
 * or onFail, which end the refresh animation and then replace the list (page 1) or append to it.
 * Like taps come from the adapter through setLike, which remembers the tapped TextView so that
 * onServiceAreaLikeSuccess can update its count and icon. page, search_name and tvZan are the
 * state these callbacks share, and the view fields must be bound before initEventAndData runs.
 */
package com.zaltanex.app.servicearea.view;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.servicearea.adapter.ConstructionMachineryAdapter;
import com.zaltanex.app.servicearea.bean.ServiceAreaAddPagelikeBean;
import com.zaltanex.app.servicearea.bean.ServiceAreaSearchWordBean;
import com.zaltanex.app.servicearea.model.IServiceAreaAddPagelikeModel;
import com.zaltanex.app.servicearea.model.IServiceAreaSearchWordModel;
import com.zaltanex.app.servicearea.presenter.ServiceAreaAddPagelikePresenter;
import com.zaltanex.app.servicearea.presenter.ServiceAreaSearchWordPresenter;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.ToastUtil;

public class ServiceAreaSearchResultActivity extends BasePresenterTitleActivity implements IServiceAreaSearchWordModel, ConstructionMachineryAdapter.setZanLikeInterface, IServiceAreaAddPagelikeModel {

    EditText etSearch;
    TextView tvSearch;
    ListView lvContent;
    ImageView ivEmpty;
    TextView tvEmptyHint;
    TextView tvEmptyEvent;
    LinearLayout llEmpty;
    TwinklingRefreshLayout refresh;
    private ServiceAreaSearchWordPresenter wordPresenter;
    /**
     * One-based page number. Load-more raises it, refresh and a new search reset it to 1, and a
     * failed or rejected request moves it back so the same page is asked for again.
     */
    private int page = 1;
    /**
     * Keyword reused by refresh and load-more; only a non-empty entry from the search box replaces
     * it.
     */
    private String search_name;
    private ConstructionMachineryAdapter machineryAdapter;

    /**
     * Icons for the not-liked and liked states, sized once in initEventAndData and reused for
     * every like response.
     */
    private Drawable drawable;
    private Drawable drawable_s;

    /**
     * Like label of the item tapped most recently; set in setLike and written by
     * onServiceAreaLikeSuccess.
     */
    private TextView tvZan;

    /**
     * 点赞请求
     */
    private ServiceAreaAddPagelikePresenter addPagelikePresenter;

    @Override
    public void useNightMode(boolean isNight) {

    }


    @Override
    protected int getLayout() {
        return R.layout.activity_service_area_search_result;
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void showError(String msg) {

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
    protected void initEventAndData() {
        setTitle("搜索结果");
        etSearch.setHint("点击搜索");
        search_name = getIntent().getStringExtra("keyword");
        etSearch.setText("" + search_name);
        // Puts the cursor after the prefilled keyword.
        etSearch.setSelection(search_name.length());
        tvEmptyEvent.setVisibility(View.GONE);
        tvEmptyHint.setText("暂无信息");
        llEmpty.setVisibility(View.GONE);

        machineryAdapter = new ConstructionMachineryAdapter(this);
        lvContent.setAdapter(machineryAdapter);
        machineryAdapter.setZanLikeInterface(this);
        addPagelikePresenter = new ServiceAreaAddPagelikePresenter(this);

        drawable = getResources().getDrawable(R.drawable.icon_stratey_zan);
        drawable_s = getResources().getDrawable(R.drawable.icon_stratey_zan_s);

        // 设置图片宽高
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        drawable_s.setBounds(0, 0, drawable_s.getMinimumWidth(), drawable_s.getMinimumHeight());

        // 下拉刷新
        refresh.setEnableRefresh(true);
        refresh.setEnableLoadmore(true);
        SinaRefreshView headerView = new SinaRefreshView(this);
        refresh.setHeaderView(headerView);
        LoadingView bottomView = new LoadingView(this);
        refresh.setBottomView(bottomView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Refresh starts over at page 1, and onSuccess then clears the adapter before
                // adding rows.
                page = 1;
                wordPresenter.setSearchWordInfo(page, search_name, GlobalConstantUrl.rd3_key);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // The page is advanced before the request; onFail or a non-success code moves it
                // back.
                page++;
                wordPresenter.setSearchWordInfo(page, search_name, GlobalConstantUrl.rd3_key);
            }
        });

        // Created after the listener is registered, which is fine because the listener reads the
        // field only when a gesture fires.
        wordPresenter = new ServiceAreaSearchWordPresenter(this);
        wordPresenter.setSearchWordInfo(page, search_name, GlobalConstantUrl.rd3_key);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // An empty box leaves the keyword, the page and the current list as they are.
                if (EditTextUtil.isEditTextEmpty(etSearch)) {
                    ToastUtil.showShortToast("请输入搜索内容!");
                    return;
                }
                search_name = EditTextUtil.getEditTxtContent(etSearch);
                page = 1;
                wordPresenter.setSearchWordInfo(page, search_name, GlobalConstantUrl.rd3_key);
                break;
        }
    }

    /**
     * Stops both the header and footer animations whichever one was running; the null check covers
     * views that are no longer bound.
     */
    private void fininhFersh(){
        if(refresh != null) {
            refresh.finishRefreshing();
            refresh.finishLoadmore();
        }
    }

    @Override
    public void onSuccess(ServiceAreaSearchWordBean searchWordBean) {
        fininhFersh();
        if (searchWordBean == null) {
            return;
        }
        // Example: page 1 with an empty list shows the empty view and a "暂无数据" toast, while page 3
        // with an empty list only toasts "暂无更多数据" and keeps the rows already shown.
        if (searchWordBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (searchWordBean.data == null) {
                return;
            }
            if (page == 1) {
                machineryAdapter.removeAllData();
                if (searchWordBean.data.list == null || searchWordBean.data.list.size() == 0) {
                    llEmpty.setVisibility(View.VISIBLE);
                    lvContent.setVisibility(View.GONE);
                    ToastUtil.showShortToast("暂无数据");
                } else {
                    llEmpty.setVisibility(View.GONE);
                    lvContent.setVisibility(View.VISIBLE);
                }
            } else {
                if (searchWordBean.data.list == null || searchWordBean.data.list.size() == 0) {
                    ToastUtil.showShortToast("暂无更多数据");
                }
            }
            // Also reached when the list is empty or null, after page 1 has cleared the adapter.
            machineryAdapter.addAllData(searchWordBean.data.list);
        } else {
            // Example: a load-more to page 3 is rejected, so page goes back to 2 and the next
            // load-more asks for page 3 again; page 1 never drops below 1.
            if (page > 1) {
                page--;
            }
            ToastUtil.showShortToast("" + searchWordBean.msg);
        }
    }

    @Override
    public void onFail(String errorMsg) {
        ToastUtil.showShortToast("" + errorMsg);
        // Same rollback as for a rejected response, so a failed page is fetched again on the next
        // load-more.
        fininhFersh();
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void setLike(TextView textView, String id) {
        tvZan = textView;
        if (addPagelikePresenter == null) {
            addPagelikePresenter = new ServiceAreaAddPagelikePresenter();
        }
        // Sends the item id and key; the reply arrives in onServiceAreaLikeSuccess and updates
        // tvZan.
        addPagelikePresenter.setPagelike(id, GlobalConstantUrl.rd3_key);
    }

    @Override
    public void onServiceAreaLikeSuccess(ServiceAreaAddPagelikeBean serviceAreaAddPagelikeBean) {
        if (serviceAreaAddPagelikeBean == null) {
            return;
        }
        if (serviceAreaAddPagelikeBean.data == null) {
            return;
        }
        // The count comes from the server rather than a local increment; is_like equal to 1 picks
        // the highlighted icon and red text, and any other value picks the plain icon and grey
        // text.
        if (serviceAreaAddPagelikeBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            tvZan.setText("" + (serviceAreaAddPagelikeBean.data.like_num));
            if (serviceAreaAddPagelikeBean.data.is_like == 1) {
                tvZan.setCompoundDrawables(drawable_s, null, null, null);
                tvZan.setTextColor(getResources().getColor(R.color.color_E5202A));
            } else {
                tvZan.setCompoundDrawables(drawable, null, null, null);
                tvZan.setTextColor(getResources().getColor(R.color.color_9));
            }
        }
    }
}
