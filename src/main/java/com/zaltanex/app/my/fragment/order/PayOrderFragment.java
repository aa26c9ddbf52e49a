/*
 * Shows a paged, pull-to-refresh list of orders filtered by the status passed to getInstance, and
 * lets each row open, pay, confirm, cancel, delete or track its order. OrderPresenter fetches
 * pages and answers through the OrderModel callbacks, which fill or clear
 * AllOrderNewRecyclerAdapter and toggle the empty view. The adapter reports row actions back
 * through getOrderCallBack. Sticky EventBus events for filter, detail, payment and cancel changes
 * reload page 1 with the stored filters. Registration happens at the end of initView, after the
 * presenter exists, and onDestroy clears those sticky events and unregisters.
 */
package com.zaltanex.app.my.fragment.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BaseActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.LoadingDialog;
import com.zaltanex.app.dialog.LogisticDialog;
import com.zaltanex.app.dialog.SureConfirmDialog;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.bean.OrderDetailsEvent;
import com.zaltanex.app.eventbus.my.CanCelPayAllOrderEventBean;
import com.zaltanex.app.eventbus.my.CanCelPayOrderEventBean;
import com.zaltanex.app.eventbus.pay.PaySuccessEventBean;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.adapter.AllOrderNewRecyclerAdapter;
import com.zaltanex.app.my.bean.OrderBean;
import com.zaltanex.app.my.bean.OrderItemBean;
import com.zaltanex.app.my.bean.order.OrderScreenRefeshBean;
import com.zaltanex.app.my.interfaceimpl.IOrderCallBackEvent;
import com.zaltanex.app.my.model.OrderModel;
import com.zaltanex.app.my.presenter.OrderPresenter;
import com.zaltanex.app.productdetail.view.OrderPayActivity;
import com.zaltanex.app.utils.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 待付款
 */

public class PayOrderFragment extends Fragment implements OrderModel, IOrderCallBackEvent {
    private XRecyclerView xrvContent;
    /**
     * page is the 1-based page of the last request and limit the rows asked for per page; the load
     * callbacks step page back when a later page fails.
     */
    private int page = 1, limit = 10;
    private LoadingDialog loadingDialog;
    private AllOrderNewRecyclerAdapter orderRecyclerAdapter;
    private OrderPresenter orderPresenter;
    /**
     * Read from the arguments in onCreate and sent unchanged in every list request.
     */
    private String status = "";
    private View emptyView;
    private SureConfirmDialog confirmDialog;
    /**
     * Adapter position saved when delete is chosen, so that onSuccessDelete removes the same row
     * once the server agrees.
     */
    private int deletePosition;
    private LogisticDialog logisticDialog;
    /**
     * The search filters start empty and are replaced only by a filter event or startRefresh;
     * refresh, load-more and every reload reuse them.
     */
    private String stime = "", etime = "", ru_id = "", keywords = "";
    TextView tvEmptyHint;
    TextView tvEmptyEvent;

    /**
     * Use this factory rather than the constructor, because onCreate reads the status argument and
     * getArguments returns null when no Bundle was set.
     */
    public static PayOrderFragment getInstance(String status) {
        PayOrderFragment fragment = new PayOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        status = getArguments().getString("status");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_funds_management_unused_fragment, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        tvEmptyHint = (TextView) view.findViewById(R.id.tv_empty_hint);
        tvEmptyEvent = (TextView) view.findViewById(R.id.tv_empty_event);
        emptyView = view.findViewById(R.id.empty_view);
        tvEmptyHint.setText(getContext().getString(R.string.nocontent));
        tvEmptyEvent.setVisibility(View.GONE);

        xrvContent = (XRecyclerView) view.findViewById(R.id.xrv_content);
        xrvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        xrvContent.setLoadingMoreEnabled(true);
        xrvContent.setPullRefreshEnabled(true);
        orderRecyclerAdapter = new AllOrderNewRecyclerAdapter(getActivity());
        xrvContent.setAdapter(orderRecyclerAdapter);
        // Row buttons reach this fragment through getOrderCallBack.
        orderRecyclerAdapter.setOrderCallBackEvent(this);

        // Refresh resets to page 1 so onSuccess clears the list, while load-more asks for the next
        // page, which onSuccess appends.
        xrvContent.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                orderPresenter.getOrderList(page, limit, status, stime, etime, ru_id, keywords, GlobalConstantUrl.rd3_key);
            }

            @Override
            public void onLoadMore() {
                page++;
                orderPresenter.getOrderList(page, limit, status, stime, etime, ru_id, keywords, GlobalConstantUrl.rd3_key);
            }
        });
        // The presenter must exist before registration below, since the sticky subscribers skip
        // their work while it is null; this first load shows no loading dialog.
        orderPresenter = new OrderPresenter(this);
        orderPresenter.getOrderList(page, limit, status, stime, etime, ru_id, keywords, GlobalConstantUrl.rd3_key);

        // This dialog is built once and reused by every confirm, cancel and delete action, which
        // swap its text and OK handler.
        confirmDialog = new SureConfirmDialog(getActivity(), "确定删除此订单?");
        confirmDialog.setCancel();
        logisticDialog = new LogisticDialog(getActivity());

        //订單搜索内容获取
        EventBusUtils.register(this);
    }

    /**
     * Being sticky, a filter event posted before this fragment registered is delivered as soon as
     * initView registers it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(OrderScreenRefeshBean receivedEvent) {
        if (receivedEvent == null) return;
        if (orderPresenter == null) return;
        stime = receivedEvent.stime;
        etime = receivedEvent.etime;
        ru_id = receivedEvent.ru_id;
        keywords = receivedEvent.keywords;
        getList();
    }

    /**
     * Reloads from page 1 behind a loading dialog. It does nothing once the fragment is detached
     * from its context. Each call dismisses the previous dialog before it creates a new one, which
     * finishXrvContent dismisses.
     */
    private void getList() {
        if (getContext() == null)
            return;
        if (loadingDialog != null) loadingDialog.dismissDialog();
        loadingDialog = new LoadingDialog(getContext());
        loadingDialog.setTvLoadDialog(getContext().getString(R.string.loading));
        loadingDialog.showDialog();
        page = 1;
        // Setting page to 1 first makes onSuccess replace the adapter contents rather than append
        // to them.
        orderPresenter.getOrderList(1, limit, status, stime, etime, ru_id, keywords, GlobalConstantUrl.rd3_key);
    }

    /**
     * Public entry for a caller to apply new filters; it reloads from page 1 behind the loading
     * dialog.
     */
    public void startRefresh(String stime, String etime, String ru_id, String keywords) {
        this.stime = stime;
        this.etime = etime;
        this.ru_id = ru_id;
        this.keywords = keywords;
        getList();
    }

    /**
     * The list stops its refresh and load-more spinners and the dialog is dismissed before any
     * early return, so neither is left spinning on an empty or error reply.
     */
    @Override
    public void onSuccess(OrderBean bean) {
        finishXrvContent();
        if (bean == null) return;
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS && bean.data == null) return;
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (bean.data.list == null) return;
            // Page 1 replaces the list, while a later page is appended, with a toast when that
            // page came back empty.
            if (page == 1) {
                orderRecyclerAdapter.deleteAllData();
            } else {
                if (bean.data.list.size() == 0) {
                    ToastUtil.showShortToast("暂无更多数据");
                }
            }
            orderRecyclerAdapter.addAllData(bean.data.list);
            // Visibility follows the adapter's total count rather than this page's size, so an
            // empty page 3 still leaves the earlier rows showing.
            if (orderRecyclerAdapter.getItemCount() > 0) {
                emptyView.setVisibility(View.GONE);
                xrvContent.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
            }
        } else {
            ToastUtil.showShortToast("" + bean.msg);
            // Example: load-more moved page from 2 to 3 and the server returned an error code, so
            // page goes back to 2 and the next load-more asks for 3 again.
            if (page > 1) page--;
        }
    }

    @Override
    public void onFail() {
        finishXrvContent();
        // Same rollback as an error code, which keeps page 1 from ever dropping below 1.
        if (page > 1) page--;
    }

    @Override
    public void onSuccessDelete(CommSuccessBean bean) {
        if (bean == null) return;
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            // Removes the row at the position saved when the delete was confirmed, without
            // reloading the list.
            orderRecyclerAdapter.deleteItemData(deletePosition);
            ToastUtil.showShortToast("删除成功");
        } else {
            ToastUtil.showShortToast("" + bean.msg);
        }
    }

    @Override
    public void onSuccessCancelOrSureOrder(CommSuccessBean bean) {
        if (bean == null) return;
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast("" + bean.data);
            page = 1;
            // The action can move the order out of this status, so the list reloads from page 1
            // and a sticky event tells other subscribers of that type.
            orderPresenter.getOrderList(1, limit, status, stime, etime, ru_id, keywords, GlobalConstantUrl.rd3_key);
            EventBusUtils.postSticky(new CanCelPayAllOrderEventBean());
        }
    }

    private void finishXrvContent() {
        if (xrvContent != null) {
            xrvContent.loadMoreComplete();
            xrvContent.refreshComplete();
        }
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
    }

    /**
     * action is the button text the adapter passes back, and only the labels in the switch do
     * anything. deletePosition is kept only for the delete action.
     */
    @Override
    public void getOrderCallBack(String action, int deletePosition, OrderItemBean orderItemBean) {
        Intent intent = new Intent();
        if (orderItemBean == null) return;
        switch (action) {
            // Pay starts both the order details screen and OrderPayActivity, the latter through
            // the host activity, which must be a BaseActivity for the cast to succeed.
            case "立即支付":
                intent.putExtra("id", orderItemBean.order_id);
                IntentManager.jumpToOrderDetailsActivity(getActivity(), intent);
                BaseActivity baseActivity = (BaseActivity) getActivity();
                Bundle bundle = new Bundle();
                bundle.putString("order_id", orderItemBean.order_id);
                bundle.putString("shop_id", orderItemBean.shop_id);
                baseActivity.gotoActivity(OrderPayActivity.class, bundle);
                break;
            case "确认收货":
                if (confirmDialog == null)
                    confirmDialog = new SureConfirmDialog(getActivity(), "确定收货？");
                confirmDialog.setContent("确定收货？");
                confirmDialog.show();
                // Each action replaces the OK handler, so the dialog acts on whichever row opened
                // it last. The "2" here and the "1" for cancel pick the operation in
                // getCancelOrSureOrder.
                confirmDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        orderPresenter.getCancelOrSureOrder(orderItemBean.order_id, "2", GlobalConstantUrl.rd3_key);
                        confirmDialog.dismiss();
                    }
                });
                break;
            case "取消订单":
                if (confirmDialog == null)
                    confirmDialog = new SureConfirmDialog(getActivity(), "确定取消该订单？");
                confirmDialog.setContent("确定取消该订单？");
                confirmDialog.show();
                confirmDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        orderPresenter.getCancelOrSureOrder(orderItemBean.order_id, "1", GlobalConstantUrl.rd3_key);
                        confirmDialog.dismiss();
                    }
                });
                break;
            case "删除订单":
                // Saved before the dialog opens, since the delete reply arrives later and carries
                // no position.
                this.deletePosition = deletePosition;
                if (confirmDialog == null)
                    confirmDialog = new SureConfirmDialog(getActivity(), "确定删除该订单？");
                confirmDialog.setContent("确定删除该订单？");
                confirmDialog.show();
                confirmDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        orderPresenter.getDeleteOrder(orderItemBean.order_id, GlobalConstantUrl.rd3_key);
                        confirmDialog.dismiss();
                    }
                });
                break;
            case "查看物流":
                intent.putExtra("id", orderItemBean.order_id);
                IntentManager.jumpToOrderLogisticsActivity(getActivity(), intent);
                break;
            case "查看订单":
                intent.putExtra("id", orderItemBean.order_id);
                IntentManager.jumpToOrderDetailsActivity(getActivity(), intent);
                break;
            case "退换货":
                intent.putExtra("id", orderItemBean.order_id);
                IntentManager.jumpToRefundActivity(getActivity(), intent);
                break;

        }
    }

    /****
     *     订单详情页操作状态事件，刷新列表
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(OrderDetailsEvent receivedEvent) {
        // The event's contents are ignored, and any detail-screen change reloads page 1 with the
        // current filters.
        if (orderPresenter == null) return;
        page = 1;
        orderPresenter.getOrderList(1, limit, status, stime, etime, ru_id, keywords, GlobalConstantUrl.rd3_key);
    }

    /****
     *     支付成功事件，刷新列表
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receivePaySuccessEventBus(PaySuccessEventBean receivedEvent) {
        if (receivedEvent == null) return;
        if (orderPresenter == null) return;
        page = 1;
        orderPresenter.getOrderList(1, limit, status, stime, etime, ru_id, keywords, GlobalConstantUrl.rd3_key);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing these sticky events keeps a later instance of this fragment from replaying
        // stale reloads when it registers.
        EventBusUtils.removeStickyEvent(OrderDetailsEvent.class);
        EventBusUtils.removeStickyEvent(PaySuccessEventBean.class);
        EventBusUtils.removeStickyEvent(OrderScreenRefeshBean.class);
        EventBusUtils.removeStickyEvent(CanCelPayOrderEventBean.class);
        EventBusUtils.unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveCanCelPayEventBus(CanCelPayOrderEventBean canCelPayOrderEventBean) {
        if (canCelPayOrderEventBean == null) return;
        if (orderPresenter == null) return;
        page = 1;
        orderPresenter.getOrderList(1, limit, status, stime, etime, ru_id, keywords, GlobalConstantUrl.rd3_key);
    }
}
