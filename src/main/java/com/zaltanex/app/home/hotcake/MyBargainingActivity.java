/*
 * Shows the user's bargaining orders in a pull-to-refresh list that loads one page at a time.
 * initEventAndData sets up the adapter and the refresh listeners, then requests the first page.
 * Pulling down resets page to 1, loading more increments it, and each request sends the current
 * page to IndexNewHttpPresenter.my_bargain_order_list. The result comes back to
 * onSuccess(BargainingRecordListBean), which stops the animations, replaces or appends rows and
 * toggles the empty view, while onFail rolls page back. The page field is shared by the listeners
 * and these callbacks, so each result is read against whatever page value is current when it
 * arrives.
 */
package com.zaltanex.app.home.hotcake;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.BargainingRecordListBean;
import com.zaltanex.app.home.bean.HomeBaoKuanListBean;
import com.zaltanex.app.home.bean.IndexHistoryListBean;
import com.zaltanex.app.home.bean.SpecialSubjectListBean;
import com.zaltanex.app.home.bean.WhoSaleListBean;
import com.zaltanex.app.home.model.IHomeLocationModel;
import com.zaltanex.app.home.presenter.IndexNewHttpPresenter;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.EditTextUtil;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class MyBargainingActivity extends BasePresenterTitleActivity implements IHomeLocationModel {
    @BindView(R.id.iv_empty)
    ImageView iv_empty;
    @BindView(R.id.tv_empty_hint)
    TextView tv_empty_hint;
    @BindView(R.id.tv_empty_event)
    TextView tv_empty_event;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.rv_product_content)
    RecyclerView rv_bargain_content;
    private IndexNewHttpPresenter indexNewHttpPresenter;
    private MyBargainAdapter myBargainAdapter;
    /**
     * The 1-based page of the latest request. Load more raises it before asking, and onFail lowers
     * it again: with page 2 shown, load more sets 3, and a failure returns it to 2, so the next
     * load more asks for 3 again.
     */
    private int page = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_mybargaining;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    /**
     * Left empty because the presenter is created lazily on the first getList call.
     */
    @Override
    protected void createPresenter() {
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected void initEventAndData() {
        // setRefresh runs before getList so the adapter exists before any result reaches
        // onSuccess, which uses it without a null check.
        setTitle("我的砍价");
        setRefresh();
        getList();
    }

    private void setRefresh() {
        // The adapter starts with an empty list that onSuccess later clears or extends in place
        // through getAllData and addAllData.
        myBargainAdapter = new MyBargainAdapter(mContext, new ArrayList<>());
        rv_bargain_content.setLayoutManager(new LinearLayoutManager(mContext));
        rv_bargain_content.setAdapter(myBargainAdapter);
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Going back to page 1 makes onSuccess drop the old rows instead of appending to
                // them.
                page = 1;
                getList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The increment is undone by onFail if the request fails.
                page++;
                getList();
            }
        });
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String errorMsg) {

    }

    private void getList() {
        // Created once and reused for every page request after that.
        if (indexNewHttpPresenter == null) {
            indexNewHttpPresenter = new IndexNewHttpPresenter(this);
        }
        // Sends the current page and the page size Constants.limit, and the answer arrives through
        // one of the IHomeLocationModel callbacks below.
        indexNewHttpPresenter.my_bargain_order_list(page, Constants.limit, GlobalConstantUrl.rd3_key);
    }

    @Override
    public void onDefalutDeviceSuccess(SpecialSubjectListBean specialSubjectListBean) {

    }

    @Override
    public void onSuccess(BargainingRecordListBean bargainingRecordListBean) {
        // Both animations are stopped because the same callback serves both refresh and load more.
        finishRefresh();
        // Page 1 comes from the first load or a pull-down, so the new data replaces the old list.
        if (page == 1) {//清空
            myBargainAdapter.getAllData().clear();
        } else {
            // An empty later page marks the end of the list; on page 1 an empty result shows the
            // empty view below instead of a toast.
            if (bargainingRecordListBean.data == null || bargainingRecordListBean.data.size() == 0) {//为空/最后一页
                showToast("暂无更多数据");
            }
        }
        myBargainAdapter.addAllData(bargainingRecordListBean.data);
        // The binding's unbind sets the bound views to null, so view updates are skipped if that
        // has already happened.
        if (empty_view == null) {
            return;
        }
        // The empty view depends on the total row count, so an empty later page still leaves
        // earlier rows visible.
        if (myBargainAdapter.getAllData().size()>0) {
            empty_view.setVisibility(View.GONE);
        } else {
            empty_view.setVisibility(View.VISIBLE);
            iv_empty.setBackgroundResource(R.mipmap.pic_bargain_default_page);
            tv_empty_hint.setText("您还没有砍价订单，快去砍价吧");
            tv_empty_event.setText("立即砍价");

            // The empty view's button just closes this screen.
            tv_empty_event.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            tv_empty_event.setBackgroundResource(R.drawable.shop_cart_btn);
            // Padding of 18dp left and right and 8dp top and bottom, converted to pixels for the
            // current screen.
            tv_empty_event.setPadding(DisplayUtil.dip2px(mContext, 18), DisplayUtil.dip2px(mContext, 8), DisplayUtil.dip2px(mContext, 18), DisplayUtil.dip2px(mContext, 8));

        }
    }

    @Override
    public void onSuccess(String s) {

    }

    private void finishRefresh() {
        // The same null guard as in onSuccess, since refresh is also cleared on unbind.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Override
    public void onSuccess(IndexHistoryListBean indexHistoryListBean) {

    }

    @Override
    public void onSuccess(HomeBaoKuanListBean homeBaoKuanListBean) {

    }

    @Override
    public void onSuccess(WhoSaleListBean whoSaleListBean) {

    }

    @Override
    public void onClearanceSuccess(BargainingRecordListBean bargainingRecordListBean) {

    }

    @Override
    public void onSuccess(SpecialSubjectListBean specialSubjectListBean) {

    }

    @Override
    public void onFail(String errorMsg) {
        // The animations stop and page steps back only above 1, so it never goes below 1; a
        // failure on page 1 leaves the current rows as they were.
        finishRefresh();
        if (page > 1) {
            page--;
        }
    }

    /**
     * Binds each DataBean to an item_my_bargaining row. It is an inner class so its click handler
     * can call gotoActivity on the outer activity.
     */
    public class MyBargainAdapter extends BaseRecyclerAdapter<BargainingRecordListBean.DataBean> {

        public MyBargainAdapter(Context context, List<BargainingRecordListBean.DataBean> listData) {
            super(context, listData);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.item_my_bargaining;
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, BargainingRecordListBean.DataBean item) {
//            得到数据
            holder.setText(R.id.tv_title, item.shop_name);
            holder.setText(R.id.tv_time, item.add_time);
            holder.setText(R.id.tv_name, item.goods_name);
            holder.setText(R.id.goods_spec, "规格：" + item.goods_spec);
            GlideHelper.showImageView(mContext, item.goods_thumb, holder.getImageView(R.id.image));
            // EditTextUtil.setPriceTv spreads bottom_price across two text views.
            EditTextUtil.setPriceTv(holder.getTextView(R.id.bottom_price), holder.getTextView(R.id.tv_price_two), item.bottom_price);
//            店铺
            holder.setClickListener(R.id.tv_title, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("id", item.shop_id);
                    intent.putExtra("name", item.shop_name);
                    IntentManager.jumpToStoreActivity(mContext, intent);
                }
            });
//            详情
            holder.setClickListener(R.id.contiue_bargain, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("goods_id", item.goods_id);
                    bundle.putString("activity_id", item.activity_id);
                    MyBargainingActivity.this.gotoActivity(BargainingDetailsActivity.class, bundle);

                }
            });
        }
    }
}
