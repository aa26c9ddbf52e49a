/*
 * Shows the user's browsing history in a pull-to-refresh list and lets them clear it. When
 * GlobalConstantUrl.rd3_key is empty, the list is requested from
 * IndexNewHttpPresenter.history_goods_index and onSuccess(IndexHistoryListBean) fills it.
 * Otherwise the activity pages through mPresenter.getBrowseHistory and showUpdateData fills it.
 * Both handlers share the page counter: page 1 replaces the adapter contents, later pages append,
 * and showError steps the counter back. The clear view calls onViewClicked, which asks for
 * confirmation before sending the clear request, and showClearBrowseHistory empties the list on
 * success.
 */
package com.zaltanex.app.my.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.SureConfirmDialog;
import com.zaltanex.app.home.bean.BargainingRecordListBean;
import com.zaltanex.app.home.bean.HomeBaoKuanListBean;
import com.zaltanex.app.home.bean.IndexHistoryListBean;
import com.zaltanex.app.home.bean.SpecialSubjectListBean;
import com.zaltanex.app.home.bean.WhoSaleListBean;
import com.zaltanex.app.home.model.IHomeLocationModel;
import com.zaltanex.app.home.presenter.IndexNewHttpPresenter;
import com.zaltanex.app.my.adapter.BrowseHistoryRecyclerAdapter;
import com.zaltanex.app.my.bean.BrowseHistoryBean;
import com.zaltanex.app.my.model.BrowseHistoryContract;
import com.zaltanex.app.my.presenter.BrowseHistoryPresenterImpl;
import com.zaltanex.app.utils.ToastUtil;

/**
 * 浏览记录
 */

public class BrowseHistoryActivity extends BasePresenterTitleActivity<BrowseHistoryPresenterImpl> implements BrowseHistoryContract.View, IHomeLocationModel {

    TwinklingRefreshLayout refresh;
    RecyclerView rvContent;
    TextView tvNubmer;
    TextView tvEmptyHint;
    TextView tvEmptyEvent;
    View emptyView;

    private BrowseHistoryRecyclerAdapter historyRecyclerAdapter;

    private IndexNewHttpPresenter indexNewHttpPresenter;

    /**
     * Page number of the next getBrowseHistory request, counted from 1. Refresh resets it to 1,
     * load-more adds one and showError takes one back, so a failed page 3 request leaves it at 2
     * and the next load-more asks for page 3 again.
     */
    private int page=1;


    @Override
    protected void initEventAndData() {

        // emptyView is not assigned by the view binding, so it is looked up here before its
        // visibility is set.
        emptyView = findViewById(R.id.empty_view);

        tvEmptyHint.setText("亲，此处没有浏览内容～!");

        emptyView.setVisibility(View.GONE);
        setTitle("浏览记录");

        rvContent.setLayoutManager(new LinearLayoutManager(this));

        historyRecyclerAdapter = new BrowseHistoryRecyclerAdapter(this);

        rvContent.setAdapter(historyRecyclerAdapter);

        // This activity is passed as the presenter's IHomeLocationModel; of those callbacks, only
        // onSuccess(IndexHistoryListBean) acts on a result here, and the others are empty.
        indexNewHttpPresenter=new IndexNewHttpPresenter(this);

        // With no rd3_key the list comes from history_goods_index instead. The early return means
        // the confirm dialog and the refresh header and footer below are set up only when a key is
        // present.
        if (TextUtils.isEmpty(GlobalConstantUrl.rd3_key)){

            indexNewHttpPresenter.history_goods_index();
            return;

        }

        // Requests the first page of 10 entries for this key; page is still 1 at this point.
        mPresenter.getBrowseHistory(10,page,GlobalConstantUrl.rd3_key);

        confirmDialog=new SureConfirmDialog(BrowseHistoryActivity.this,"确定清空浏览记录?");
        confirmDialog.setCancel();

        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        LoadingView bottomView = new LoadingView(this);
        refresh.setBottomView(bottomView);

        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {

                // Reset before the request so the handlers replace the list instead of appending
                // to it.
                page=1;

                if (TextUtils.isEmpty(GlobalConstantUrl.rd3_key)){

                    indexNewHttpPresenter.history_goods_index();

                }else{

                    mPresenter.getBrowseHistory(10,page,GlobalConstantUrl.rd3_key);
                }

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {

                // Advanced before the request, and showError undoes this on failure. The
                // history_goods_index branch takes no page, but the counter still rises, so its
                // handler appends instead of replacing.
                page=page+1;

                if (TextUtils.isEmpty(GlobalConstantUrl.rd3_key)){

                    indexNewHttpPresenter.history_goods_index();

                }else{

                    mPresenter.getBrowseHistory(10,page,GlobalConstantUrl.rd3_key);
                }
            }
        });

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_browse_history;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BasePresenterTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void createPresenter() {

        mPresenter = new BrowseHistoryPresenterImpl();
    }


    @Override
    public void showUpdateData(BrowseHistoryBean browseHistoryBean) {

        // Stops the refresh or load-more spinner first, even when the response carries no data.
        DissProgressDialog();

        if (browseHistoryBean.data==null){
            return;
        }

        if (browseHistoryBean.data.list==null){
            return;
        }

        // Shows the server's total, not the number loaded so far; for example, a total of 35 with
        // one page of 10 loaded still reads 35.
        tvNubmer.setText("浏览条数"+browseHistoryBean.data.total+"条");

        // Page 1 is a first load or a refresh, so old rows are dropped. An empty later page means
        // the end was reached, and only a toast is shown.
        if (page==1){

            historyRecyclerAdapter.deleteAllData();

        }else{

            if (browseHistoryBean.data.list.size()==0){
                ToastUtil.showShortToast("暂无更多数据");
            }
        }

        historyRecyclerAdapter.addAllData(browseHistoryBean.data.list);

        // Visibility follows the adapter's full count after the add, so an empty later page keeps
        // the earlier rows on screen.
        if(historyRecyclerAdapter.getItemCount()>0){
            emptyView.setVisibility(View.GONE);
            rvContent.setVisibility(View.VISIBLE);
        }else{
            emptyView.setVisibility(View.VISIBLE);
            rvContent.setVisibility(View.GONE);
        }

    }


    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {
        // Rolls back the load-more increment so the same page is asked for again; page 1 is never
        // taken below 1.
        if (page>1){
            page=page-1;
        }
    }

    @Override
    public void DissProgressDialog() {
        // Null when the views are unbound. Both finish calls run so that whichever of refresh or
        // load-more is active stops.
        if (refresh!=null){
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    /**
     * Built in initEventAndData only when rd3_key is set; onViewClicked creates it if it is still
     * null.
     */
    private SureConfirmDialog confirmDialog;
    @Override
    public void showClearBrowseHistory(CommSuccessBean commSuccessBean) {

        if (commSuccessBean==null){
            return;
        }

        // Only a success code clears the rows and shows the empty view; any other code leaves the
        // list as it is.
        if (commSuccessBean.code==Constants.WEB_RESP_CODE_SUCCESS){

            ToastUtil.showShortToast("清空成功");

            historyRecyclerAdapter.deleteAllData();

            emptyView.setVisibility(View.VISIBLE);
            rvContent.setVisibility(View.GONE);

            tvNubmer.setText("浏览条数0条");

        }
    }

    @Override
    public void onDefalutDeviceSuccess(SpecialSubjectListBean listBean) {

    }

    @Override
    public void onSuccess(SpecialSubjectListBean specialSubjectListBean) {

    }

    @Override
    public void onSuccess(WhoSaleListBean whoSaleListBean) {

    }

    @Override
    public void onSuccess(HomeBaoKuanListBean baoKuanListBean) {

    }

    @Override
    public void onSuccess(BargainingRecordListBean bargainingRecordListBean) {

    }

    @Override
    public void onClearanceSuccess(BargainingRecordListBean bargainingRecordListBean) {

    }

    @Override
    public void onSuccess(String url) {

    }

    @Override
    public void onFail(String msg) {

    }

    /**
     * Bound to the tv_clear view. It refuses when the list is empty; otherwise it shows the
     * confirmation, and only the dialog's OK button sends the clear request with rd3_key.
     */
    public void onViewClicked() {

        if (historyRecyclerAdapter.getItemCount()==0){

            ToastUtil.showShortToast("暂无浏览记录可清空");
            return;
        }

        if (confirmDialog==null){
            confirmDialog=new SureConfirmDialog(BrowseHistoryActivity.this,"确定清空浏览记录？");
        }
        // Sets the prompt every time, replacing whatever text the dialog was built with.
        confirmDialog.setContent("确定清空浏览记录？");

        confirmDialog.show();

        confirmDialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mPresenter.clearBrowseHistory(GlobalConstantUrl.rd3_key);

                confirmDialog.dismiss();
            }
        });
    }

    @Override
    public void onSuccess(IndexHistoryListBean historyListBean) {

        DissProgressDialog();

        if (historyListBean==null||historyListBean.data==null||historyListBean.data.list==null){
            return;
        }

        // Returns if the views were unbound before the reply arrived; the spinner was already
        // stopped above.
        if (tvNubmer==null){
            return;
        }

        // Unlike showUpdateData, the count here is the size of this reply's list, not a server
        // total.
        tvNubmer.setText("浏览条数"+historyListBean.data.list.size()+"条");

        if (page==1){

            historyRecyclerAdapter.deleteAllData();

        }else{

            if (historyListBean.data.list.size()==0){
                ToastUtil.showShortToast("暂无更多数据");
            }
        }

        historyRecyclerAdapter.addAllData(historyListBean.data.list);

        if(historyRecyclerAdapter.getItemCount()>0){
            emptyView.setVisibility(View.GONE);
            rvContent.setVisibility(View.VISIBLE);
        }else{
            emptyView.setVisibility(View.VISIBLE);
            rvContent.setVisibility(View.GONE);
        }
    }
}
