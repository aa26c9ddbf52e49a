/*
 * Shows the user's collected goods in a paged, pull-to-refresh list and lets them cancel a
 * collected item. On start it sets up the list and its adapter, registers itself as the adapter's
 * delete listener and asks the presenter for page 1. Pull-down resets the page to 1, while
 * load-more raises it before each request. The presenter answers through showUpdateData,
 * showCancelCollect and showError, which replace or append rows, step back a page that failed or
 * came back empty, and switch between the list and an empty placeholder. The position of the row
 * being cancelled is kept in a field between the request and its reply.
 */
package com.zaltanex.app.my.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.customview.WrapContentLinearLayoutManager;
import com.zaltanex.app.my.adapter.GoodsCollectRecyclerAdapter;
import com.zaltanex.app.my.bean.AddressListBean;
import com.zaltanex.app.my.bean.CollectBean;
import com.zaltanex.app.my.interfaceimpl.IDeleteListenEvent;
import com.zaltanex.app.my.model.GoodsCollectContract;
import com.zaltanex.app.my.presenter.GoodsCollectPresenterImpl;
import com.zaltanex.app.utils.ToastUtil;

/**
 * 商品收藏页面
 */

public class GoodsCollectActivity extends BasePresenterTitleActivity<GoodsCollectPresenterImpl> implements IDeleteListenEvent, GoodsCollectContract.View {

    /**
     * Bound by the view binding class; its header and footer views are attached in
     * initEventAndData.
     */
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;//下拉刷新控件
    @BindView(R.id.xrv_collect)
    RecyclerView rvCollect;
    @BindView(R.id.tv_empty_hint)
    TextView tvEmptyHint;
    @BindView(R.id.tv_empty_event)
    TextView tvEmptyEvent;

    private GoodsCollectRecyclerAdapter collectRecyclerAdapter;
    private int totalPage;//总的页数
    /**
     * One-based number of the last requested page: refresh sets it to 1, load-more raises it, and
     * showError or an empty later page lowers it again.
     */
    private int page = 1;
    /**
     * Set by removeItem before the cancel request, so that showCancelCollect knows which row to
     * drop when the reply succeeds.
     */
    private int delectPosition;//要删除的收藏位置
    /**
     * Placeholder shown in place of the list whenever the adapter holds no rows.
     */
    private View emptyView;

    @Override
    protected int getLayout() {
        return R.layout.activity_shop_collect;
    }

    @Override
    protected void createPresenter() {
        this.mPresenter = new GoodsCollectPresenterImpl();
    }

    @Override
    protected void initEventAndData() {
        // Looked up directly rather than bound, so the activity_shop_collect layout must contain
        // empty_view.
        emptyView = findViewById(R.id.empty_view);
        tvEmptyHint.setText(mContext.getString(R.string.nocontent));
        tvEmptyEvent.setVisibility(View.GONE);
        setTitle("商品收藏");
        rvCollect.setLayoutManager(new WrapContentLinearLayoutManager(this,LinearLayout.VERTICAL,false));
        collectRecyclerAdapter = new GoodsCollectRecyclerAdapter(this);
        rvCollect.setAdapter(collectRecyclerAdapter);
        // The adapter calls removeItem on this activity when a row's cancel is triggered.
        collectRecyclerAdapter.setDeleteListenEvent(this);
        // The first load asks for page 1 of "goods" items, and the reply arrives in
        // showUpdateData.
        mPresenter.getCollectGoods(mContext,"goods",page,GlobalConstantUrl.rd3_key);
        //初始化刷新布局
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        LoadingView bottomView = new LoadingView(this);
        refresh.setBottomView(bottomView);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Reset before the request so that showUpdateData clears the old rows instead of
                // appending to them.
                page = 1;
                mPresenter.getCollectGoods(mContext,"goods",page,GlobalConstantUrl.rd3_key);
            }
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Raised before the request and stepped back on failure or an empty reply, so a
                // retry asks for the same page. For example, with page 2 loaded, load-more asks
                // for page 3, and an empty reply sets the page back to 2.
                page ++;
                    mPresenter.getCollectGoods(mContext,"goods",page,GlobalConstantUrl.rd3_key);
            }
        });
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
    public void useNightMode(boolean isNight) {

    }

    //取消商品收藏
    @Override
    public void removeItem(int position) {
        if (collectRecyclerAdapter==null){
            return;
        }
        this.delectPosition = position;
        // No request is sent when the adapter has no item at that position; the goods id and
        // warehouse id identify the entry to delete.
        if (collectRecyclerAdapter.getItem(position)!=null){
            mPresenter.cancelCollect("",collectRecyclerAdapter.getItem(position).goods_id,collectRecyclerAdapter.getItem(position).warehouse_id,"del",GlobalConstantUrl.rd3_key);
        }
    }

    @Override
    public void showError(String msg) {
        // Undoes the load-more increment so the next attempt asks for the same page; page 1 is
        // never lowered.
        if (page > 1) page--;
    }

    @Override
    public void getRecruiting(AddressListBean bean) {

    }

    @Override
    public void showCancelCollect(CommSuccessBean bean) {
        if (bean == null)
            return;
        // Only the success code removes the row; any other code shows the server message as text,
        // so a null msg appears as "null".
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            collectRecyclerAdapter.removeData(delectPosition);
            if (collectRecyclerAdapter.getItemCount()>0){
                emptyView.setVisibility(View.GONE);
                rvCollect.setVisibility(View.VISIBLE);
            }else {
                emptyView.setVisibility(View.VISIBLE);
                rvCollect.setVisibility(View.GONE);
            }
            ToastUtil.showShortToast("删除成功");
        } else {
            ToastUtil.showShortToast(bean.msg + "");
        }
    }

    @Override
    public void showUpdateData(CollectBean bean) {
        // A reply without data or without a list returns before any change, including stopping the
        // refresh animations.
        if (bean.data == null)
            return;
        if (bean.data.list==null)
            return;
        // Stops whichever of the pull-down or load-more animations is running.
        DissProgressDialog();
        totalPage = bean.data.totalPage;
        // Page 1 replaces the whole list. Later pages append, and an empty later page steps the
        // page back and tells the user there is no more data.
        if (page == 1){
            collectRecyclerAdapter.deleteAllData();
        }else {
            if (bean.data.list.size() == 0){
                page--;
                ToastUtil.showShortToast("暂无更多数据");
            }
        }
        collectRecyclerAdapter.addAllData(bean.data.list);
        if (collectRecyclerAdapter.getItemCount()>0){
            emptyView.setVisibility(View.GONE);
            rvCollect.setVisibility(View.VISIBLE);
        }else {
            emptyView.setVisibility(View.VISIBLE);
            rvCollect.setVisibility(View.GONE);
        }
    }

    @Override
    public void DissProgressDialog() {
        // unbind sets refresh to null, so this guards calls that arrive after the views are
        // released.
        if (refresh != null){
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }
}
