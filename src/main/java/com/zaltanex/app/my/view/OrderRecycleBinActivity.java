/*
 * Shows recycled orders in a paged list with pull-to-refresh and automatic load-more, and lets
 * each order be restored or permanently deleted. List, restore and delete requests go through
 * OrderPresenter, which reports back through the OrderModel callbacks onSuccess, onFail,
 * onSuccessDelete and onSuccessCancelOrSureOrder. The shared page counter ties these together:
 * refresh and each successful change reset it to 1, load-more advances it, and onFail steps it
 * back. An OrderDetailsEvent on the event bus also reloads from page 1.
 */
package com.zaltanex.app.my.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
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
import com.zaltanex.app.dialog.SureNewConfirmDialog;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.bean.OrderDetailsEvent;
import com.zaltanex.app.my.adapter.AllOrderNewRecyclerAdapter;
import com.zaltanex.app.my.bean.OrderBean;
import com.zaltanex.app.my.bean.OrderItemBean;
import com.zaltanex.app.my.interfaceimpl.IOrderCallBackEvent;
import com.zaltanex.app.my.model.OrderModel;
import com.zaltanex.app.my.presenter.OrderPresenter;
import com.zaltanex.app.utils.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单回收站
 */
public class OrderRecycleBinActivity extends BasePresenterTitleActivity implements OrderModel {
    /**
     * Current page, starting at 1; page 1 replaces the adapter contents while higher pages append.
     */
    private int page = 1;
    /**
     * Page size sent with every list request.
     */
    private int limit = 10;
    /**
     * Created on the first delete and reused afterwards.
     */
    private SureNewConfirmDialog confirmDialog;


    @Override
    protected BasePresenterTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }


    @Override
    protected void createPresenter() {

    }


    @Override
    protected int getLayout() {
        return R.layout.activity_orderrecycle;
    }


    @Override
    protected void initEventAndData() {
        setTitle("订单回收站");
        // The presenter is created before the refresh listener, the adapter callback and the first
        // getList, all of which call it. The adapter is set before getList because onSuccess
        // writes into it. Registering last means a sticky OrderDetailsEvent arrives only once the
        // presenter and adapter exist.
        orderPresenter = new OrderPresenter(this);
        setRefresh();
        setAdapter();
        getList();
        EventBusUtils.register(this);
    }

    @Override
    public void useNightMode(boolean isNight) {

    }


    @Override
    public void onFail() {
        finishRefresh();
        // Undoes the increment from onLoadMore so the next load-more asks for the same page. A
        // failed page 3 leaves page at 2, and the next pull raises it to 3 again; page 1 stays 1.
        if (page > 1) page--;
    }


    @Override
    public void showError(String errorMsg) {

    }

    private OrderPresenter orderPresenter;

    private AllOrderNewRecyclerAdapter orderRecyclerAdapter;

    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;
    @BindView(R.id.rv_brandrecommend_content)
    RecyclerView rv_brandrecommend_content;


    private void setAdapter() {
        orderRecyclerAdapter = new AllOrderNewRecyclerAdapter(mContext);
        //回收站标识
        orderRecyclerAdapter.setHuiShou(true);
        rv_brandrecommend_content.setAdapter(orderRecyclerAdapter);
        rv_brandrecommend_content.setLayoutManager(new LinearLayoutManager(this));
        // The restore action is its button's text; the delete button reports "删除订单" whatever
        // its text. Any other action is ignored.
        orderRecyclerAdapter.setOrderCallBackEvent(new IOrderCallBackEvent() {
            @Override
            public void getOrderCallBack(String action, int pos, OrderItemBean bean) {
                // Both delete labels open the confirmation dialog rather than deleting at once,
                // while restore goes straight to the presenter.
                switch (action) {
                    case "删除订单":
                    case "永久删除":
                        deleteOrder(bean.order_id);
                        break;
                    case "还原订单":
                        orderPresenter.recover_order(bean.order_id, GlobalConstantUrl.rd3_key);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * The dialog is shown and then its buttons are replaced on every call, so the shared dialog's
     * OK button always deletes the order_id passed in the latest call.
     */
    private void deleteOrder(String order_id) {
        if (confirmDialog == null)
            confirmDialog = new SureNewConfirmDialog(mContext, "永久删除后，您将无法查看及还原该订单，确认继续删除吗？");
        confirmDialog.show();
        confirmDialog.setCanel("我再想想", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmDialog.dismiss();
            }
        });
        confirmDialog.setOk("永久删除", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list reloads only when onSuccessDelete reports back, not here.
                orderPresenter.delete_order_logic(order_id, GlobalConstantUrl.rd3_key);
                confirmDialog.dismiss();
            }
        });
    }

    private void setRefresh() {
        SinaRefreshView header = new SinaRefreshView(OrderRecycleBinActivity.this);
        header.setArrowResource(R.drawable.icon_fold);
        refresh.setHeaderView(header);
        LoadingView loadingView = new LoadingView(OrderRecycleBinActivity.this);
        refresh.setBottomView(loadingView);
        refresh.setEnableLoadmore(true);
        refresh.setEnableRefresh(true);
        // With auto load-more, reaching the bottom of the list triggers onLoadMore without a pull.
        refresh.setAutoLoadMore(true);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                page = 1;
                getList();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                page++;
                getList();
            }
        });
    }

    private void getList() {
        // Only page changes between requests; limit and the remaining arguments are fixed.
        orderPresenter.getOrderList(page, limit, "", "", "",
                "", "", "1", GlobalConstantUrl.rd3_key);
    }

    @Override
    public void onSuccess(OrderBean bean) {
        // The refresh indicators stop before any early return, so a null bean or missing data
        // still ends the spinner. In those cases the list and the empty view are left as they
        // were.
        finishRefresh();
        if (bean == null) return;
        if (bean.data == null) return;
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (bean.data.list == null) return;
            // Page 1 clears the old rows first, so a refresh or a reload after delete or restore
            // shows only new data. An empty later page keeps the existing rows and only shows the
            // no-more-data toast.
            if (page == 1) {
                orderRecyclerAdapter.deleteAllData();
            } else {
                if (bean.data.list.size() == 0) {
                    ToastUtil.showShortToast("暂无更多数据");
                }
            }
            orderRecyclerAdapter.addAllData(bean.data.list);
            // The binding nulls these fields on unbind, so a reply that arrives after that stops
            // here.
            if (empty_view == null || rv_brandrecommend_content == null) {
                return;
            }
            // Visibility follows the adapter's total count, not this page: an empty page 3 after
            // 20 rows keeps the list showing.
            if (orderRecyclerAdapter.getItemCount() > 0) {
                empty_view.setVisibility(View.GONE);
                rv_brandrecommend_content.setVisibility(View.VISIBLE);
            } else {
                empty_view.setVisibility(View.VISIBLE);
                rv_brandrecommend_content.setVisibility(View.GONE);
            }
        } else {
            // Any other code only shows the server message and leaves the adapter untouched;
            // concatenating with an empty string shows "null" instead of throwing when msg is
            // null.
            ToastUtil.showShortToast(bean.msg + "");
        }
    }

    private void finishRefresh() {
        // Needed because presenter callbacks can run after the view fields were nulled by unbind.
        if (refresh != null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    @Override
    public void onSuccessDelete(CommSuccessBean bean) {
        showToast("删除成功");
        // After a delete or a restore the list restarts at page 1, dropping any pages loaded
        // beyond it.
        page = 1;
        getList();
    }

    @Override
    public void onSuccessCancelOrSureOrder(CommSuccessBean bean) {
        showToast("还原成功");
        page = 1;
        getList();
    }


    @BindView(R.id.tv_empty_hint)
    TextView tv_empty_hint;

    @BindView(R.id.tv_empty_event)
    TextView tv_empty_event;

    @BindView(R.id.empty_view)
    View empty_view;

    @BindView(R.id.iv_empty)
    ImageView iv_empty;

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveEventBus(OrderDetailsEvent orderDetailsEvent) {
        // Reloads page 1 whenever an OrderDetailsEvent is posted. Because the subscription is
        // sticky, the last event posted before registering is also delivered at register time.
        if (orderPresenter == null) return;
        page = 1;
        getList();
    }

}
