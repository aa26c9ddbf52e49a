/*
 * Lists the user's frequently bought goods. initEventAndData creates an OrderPresenter with this
 * activity as its OrderModel callback, sets up the refresh layout and the adapter, and then
 * requests the list. Results arrive in onSuccess, which either replaces or appends rows depending
 * on page and then switches between the list and the empty view. A delete, a restore, and a sticky
 * OrderDetailsEvent each reload from page 1, and tapping a row opens that product's detail screen.
 */
package com.zaltanex.app.my.view;

import android.content.Context;
import android.content.Intent;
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
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.eventbus.bean.OrderDetailsEvent;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.bean.OrderBean;
import com.zaltanex.app.my.bean.OrderItemBean;
import com.zaltanex.app.my.model.OrderModel;
import com.zaltanex.app.my.presenter.OrderPresenter;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FrequentPurchaseActivity extends BasePresenterTitleActivity implements OrderModel {
    View empty_view;
    ImageView iv_empty;
    TwinklingRefreshLayout refresh;
    RecyclerView rv_brandrecommend_content;
    TextView tv_empty_event;
    TextView tv_empty_hint;

    /**
     * page is reset to 1 for each reload and raised by load-more; onSuccess reads it only to
     * choose between replacing and appending rows.
     */
    private int page = 1;
    private int limit = 10;
    private BrandRecommAdapter orderRecyclerAdapter;

    private OrderPresenter orderPresenter;


    @Override
    protected void initEventAndData() {
        setTitle("我的常购");
        // The presenter is built here rather than in createPresenter, and it delivers its results
        // to this activity as the OrderModel.
        orderPresenter = new OrderPresenter(this);

        setRefresh();
        setAdapter();

        // This call must come after setAdapter, because onSuccess writes into
        // orderRecyclerAdapter.
        getList();
    }

    private void setAdapter() {
        orderRecyclerAdapter = new BrandRecommAdapter(mContext, new ArrayList<OrderItemBean>());
        rv_brandrecommend_content.setAdapter(orderRecyclerAdapter);
        rv_brandrecommend_content.setLayoutManager(new LinearLayoutManager(this));
    }

    private void setRefresh() {
        // 下拉刷新
        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(headerView);

        LoadingView loadingView = new LoadingView(this);
        refresh.setBottomView(loadingView);
        // 关闭上拉加载更多与下拉刷新
        refresh.setEnableLoadmore(false);
        refresh.setEnableRefresh(false);
        //取消自动加载更多,取消后需手动加载
        refresh.setAutoLoadMore(false);
        // Because both gestures are disabled above, a user pull does not reach these callbacks.
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {

            //下拉刷新
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                page = 1;
                getList();
            }

            //上拉加载
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                page++;
                getList();
            }
        });
    }


    /**
     * 常购商品列表
     */
    private void getList() {
        // Only the key is sent, so page is not part of the request; the reply comes back through
        // onSuccess or onFail.
        orderPresenter.often_buy_goods(GlobalConstantUrl.rd3_key);
    }

    @Override
    public void onSuccess(OrderBean orderBean) {
        // Stops both the load-more and the pull indicators before the rows are touched.
        finishRefresh();
        // Page 1 clears every row before adding the new ones, so a reload never duplicates them.
        // Later pages append, and an empty page shows a toast and adds nothing; for example, page
        // 2 returning 0 items leaves the count unchanged.
        if (page == 1)
            orderRecyclerAdapter.deleteAllData();
        else  if (orderBean.data.list.size() == 0) {
            ToastUtil.showShortToast("暂无更多数据");
        }
        orderRecyclerAdapter.addAllData(orderBean.data.list);
        // The binding may already have cleared the views, so the visibility switch is skipped even
        // though the adapter has already been updated.
        if (empty_view == null || rv_brandrecommend_content == null) {
            return;
        }
        // The check uses the adapter's total rather than this reply's size, so an empty later page
        // still shows the earlier rows.
        if (orderRecyclerAdapter.getItemCount() > 0) {
            empty_view.setVisibility(View.GONE);
            rv_brandrecommend_content.setVisibility(View.VISIBLE);
        } else {
            empty_view.setVisibility(View.VISIBLE);
            rv_brandrecommend_content.setVisibility(View.GONE);
        }
    }

    /**
     * refresh is null once the binding is cleared, so it is safe to call this after the views are
     * gone.
     */
    private void finishRefresh() {
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Override
    public void onSuccessDelete(CommSuccessBean commSuccessBean) {
        showToast("删除成功");
        // A delete, and the restore below, both reload from page 1 so the list reflects the
        // change.
        page = 1;
        getList();
    }

    @Override
    public void onSuccessCancelOrSureOrder(CommSuccessBean commSuccessBean) {
        showToast("还原成功");
        page = 1;
        getList();
    }

    /**
     * Because the subscription is sticky, an OrderDetailsEvent posted before this activity
     * registered is still delivered when it registers; the presenter check skips a reload that
     * arrives before initEventAndData has created the presenter.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
     public void receiveEventBus(OrderDetailsEvent event) {
        if (this.orderPresenter == null) {
            return ;
        }
        page = 1;
        getList();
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
    public void onFail() {

    }


    @Override
    protected int getLayout() {
        return R.layout.activity_orderrecycle;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }



    /**
     * 常购商品列表适配器
     */
    public class BrandRecommAdapter extends BaseRecyclerAdapter<OrderItemBean> {

        public BrandRecommAdapter(Context context, List<OrderItemBean> mList) {
            super(context, mList);
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, OrderItemBean model) {
            // Fills the row's thumbnail, name, count, unit and price, and sets a click that opens
            // the product page with the row's goods_id passed as "id".
            ImageView goodImg = holder.getImageView(R.id.iv_bg);
            GlideHelper.showImageView(mContext, model.goods_thumb, goodImg);
            holder.setText(R.id.tv_name, model.goods_name);
            holder.setText(R.id.count_num, model.count_num);
            // The unit is shown after a slash, so "kg" appears as "/kg".
            holder.setText(R.id.goods_unit, "/" + model.goods_unit);
            EditTextUtil.setPriceTv(holder.getTextView(R.id.tv_price), holder.getTextView(R.id.shop_price_two), model.goods_price);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("id", model.goods_id);
                    IntentManager.jumpToProductDetailActivity(mContext, intent);
                }
            });
        }

        @Override
        public int getItemLayoutId(int i) {
            return R.layout.layout_frequent;
        }
    }



}
