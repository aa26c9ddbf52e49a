/*
 * Shows a paged, filterable list of orders for one order status. Pages are requested through an
 * OrderPresenter, and the results come back through the OrderModel callbacks. The status comes
 * from the fragment arguments; the date range, shop id and keywords come from a filter event or
 * from startRefresh. Each reload sets page to 1 and calls getOrderList with the stored values. The
 * adapter reports button taps through getOrderCallBack, which either navigates or asks for
 * confirmation before calling the presenter to delete, cancel or confirm receipt.
 */
package com.zaltanex.app.my.fragment.order;

import android.content.Intent;
import android.os.Bundle;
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
 * Acts as the presenter's result sink through OrderModel, and as the adapter's button listener
 * through IOrderCallBackEvent.
 */
public class WaitOrderFragment extends Fragment implements OrderModel, IOrderCallBackEvent {
    TextView tvEmptyHint;
    TextView tvEmptyEvent;
    private View emptyView;
    private XRecyclerView xrvContent;
    /**
     * One-based page index. It is raised before a load-more request and stepped back when that
     * request fails or returns a non-success code, so the next load-more asks for the same page
     * again.
     */
    private int page = 1;
    /**
     * Page size, sent with every request.
     */
    private int limit = 10;
    private OrderPresenter orderPresenter;
    private AllOrderNewRecyclerAdapter orderRecyclerAdapter;

    /**
     * Replaced in onCreate by the argument that getInstance stores, and then sent unchanged with
     * every request.
     */
    private String status = "";//订单类型
    private String stime = "";//开始时间
    private String etime = "";//结束时间
    private String ru_id = "";//商家id
    /**
     * Unlike the other filters, this starts as null and is sent as null until a filter event or
     * startRefresh sets it.
     */
    private String keywords;//关键词

    private LoadingDialog loadingDialog;
    private SureConfirmDialog confirmDialog;
    private LogisticDialog logisticDialog;
    /**
     * Adapter position of the order whose delete was last tapped. onSuccessDelete reads it to
     * remove that row.
     */
    private int deletePosition;

    /**
     * The "status" key must match the one read back in onCreate.
     */
    public static WaitOrderFragment getInstance(String status) {
        WaitOrderFragment fragment = new WaitOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null unless the fragment was built with arguments, as getInstance
        // does.
        status = getArguments().getString("status");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.my_funds_management_unused_fragment, container, false);
        initView(inflate);
        return inflate;
    }

    private void initView(View view) {
        tvEmptyHint = view.findViewById(R.id.tv_empty_hint);
        tvEmptyEvent = view.findViewById(R.id.tv_empty_event);
        emptyView = view.findViewById(R.id.empty_view);
        // The empty view shows only the no-content hint; its action text is hidden.
        tvEmptyHint.setText(getContext().getString(R.string.nocontent));
        tvEmptyEvent.setVisibility(View.GONE);
        xrvContent = view.findViewById(R.id.xrv_content);
        xrvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        xrvContent.setLoadingMoreEnabled(true);
        xrvContent.setPullRefreshEnabled(true);
        orderRecyclerAdapter = new AllOrderNewRecyclerAdapter(getActivity());
        xrvContent.setAdapter(orderRecyclerAdapter);
        orderRecyclerAdapter.setOrderCallBackEvent(this);
        // Pull-to-refresh restarts at page 1. Load-more raises page before the request, so
        // onSuccess and onFail see the page that was asked for.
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
        // The listener reads orderPresenter only when it fires, so creating the presenter after
        // setting the listener still works. The first load then asks for page 1.
        orderPresenter = new OrderPresenter(this);
        orderPresenter.getOrderList(page, limit, status, stime, etime, ru_id, keywords, GlobalConstantUrl.rd3_key);
        //确定取消Dialog
        confirmDialog = new SureConfirmDialog(getActivity(), "确定删除此订单?");
        confirmDialog.setCancel();
        logisticDialog = new LogisticDialog(getActivity());

        // Registration happens here, so sticky events that are already posted are delivered right
        // away and can trigger a second page-1 load just after the first.
        EventBusUtils.register(this);
    }

    /**
     * 刷新订单列表
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(OrderScreenRefeshBean bean) {
        // Events that arrive before initView has created the presenter are dropped.
        if (bean == null) {
            return;
        }
        if (orderPresenter == null) {
            return;
        }
        // Stored in fields so that later pull-to-refresh and load-more requests reuse these
        // filters.
        stime = bean.stime;
        etime = bean.etime;
        ru_id = bean.ru_id;
        keywords = bean.keywords;
        // A new dialog is made on each event, after the previous one is dismissed. It is dismissed
        // by finishXrvContent on both success and failure.
        if (loadingDialog != null) loadingDialog.dismissDialog();
        loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.setTvLoadDialog(getActivity().getString(R.string.loading));
        loadingDialog.showDialog();
        page = 1;
        orderPresenter.getOrderList(page, limit, status, stime, etime, ru_id, keywords, GlobalConstantUrl.rd3_key);

    }

    @Override
    public void onSuccess(OrderBean orderBean) {
        // Called first so the refresh spinners and the loading dialog stop even when the response
        // is discarded below.
        finishXrvContent();
        if (orderBean == null) {
            return;
        }
        // A success code with no data leaves the current list as it is.
        if (orderBean.code == Constants.WEB_RESP_CODE_SUCCESS && orderBean.data == null) {
            return;
        }
        // Only code 100 updates the list. Any other code shows the server message and steps a
        // load-more page back.
        if (orderBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (orderBean.data.list == null) {
                return;
            }
            // Page 1 replaces the list. A later page is appended; for example, if page 3 comes
            // back empty, the toast is shown, nothing is added and page stays 3, so the next
            // load-more asks for page 4.
            if (page == 1) {
                orderRecyclerAdapter.deleteAllData();
            } else {
                if (orderBean.data.list.size() == 0) {
                    ToastUtil.showShortToast("暂无更多数据");
                }
            }
            orderRecyclerAdapter.addAllData(orderBean.data.list);
            // Visibility follows the adapter's total item count, not the size of this page.
            if (orderRecyclerAdapter.getItemCount() > 0) {
                emptyView.setVisibility(View.GONE);
                xrvContent.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
            }
        } else {
            ToastUtil.showShortToast(orderBean.msg + "");
            if (page > 1) {
                page--;
            }
        }

    }

    @Override
    public void onFail() {
        // Example: a load-more raised page from 2 to 3, and the failure returns it to 2.
        finishXrvContent();
        if (page > 1) {
            page--;
        }
    }

    /* 删除订单*/
    @Override
    public void onSuccessDelete(CommSuccessBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            // Removes the row recorded when the delete was tapped. The list is not reloaded.
            orderRecyclerAdapter.deleteItemData(deletePosition);
            ToastUtil.showShortToast("删除成功");
        } else {
            ToastUtil.showShortToast(bean.msg + "");
        }
    }

    /*确认收货/取消订单*/
    @Override
    public void onSuccessCancelOrSureOrder(CommSuccessBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            // The success text is taken from bean.data. The list then reloads from page 1 because
            // the order's state has changed. Non-success codes are ignored here without a message.
            ToastUtil.showShortToast(bean.data + "");
            page = 1;
            orderPresenter.getOrderList(page, limit, status, stime, etime, ru_id, keywords, GlobalConstantUrl.rd3_key);
        }
    }

    /**
     * Ends both the load-more and refresh indicators, without tracking which one was active, and
     * dismisses the loading dialog if one exists.
     */
    private void finishXrvContent() {
        if (xrvContent != null) {
            xrvContent.loadMoreComplete();
            xrvContent.refreshComplete();
        }
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
    }

    @Override
    public void getOrderCallBack(String action, int position, OrderItemBean bean) {
        Intent intent = new Intent();
        if (bean == null) {
            return;
        }
        BaseActivity baseActivity;
        Bundle bundle;
        // The action strings must match the button labels sent by the adapter exactly. Any other
        // label is ignored.
        switch (action) {
            case "查看订单":
                intent.putExtra("id", bean.order_id);
                IntentManager.jumpToOrderDetailsActivity(getActivity(), intent);
                break;
            case "立即支付":
                // The cast needs the host activity to be a BaseActivity.
                baseActivity = (BaseActivity) getActivity();
                bundle = new Bundle();
                bundle.putString("order_id", bean.order_id);
                bundle.putString("shop_id", bean.shop_id);
                baseActivity.gotoActivity(OrderPayActivity.class, bundle);
                break;
            case "查看物流":
                intent.putExtra("id", bean.order_id);
                IntentManager.jumpToOrderLogisticsActivity(getActivity(), intent);
                break;
            case "确认收货":
                // One dialog, created in initView, serves all three confirm actions. Its text and
                // OK listener are replaced each time, so this null branch only runs if initView
                // did not.
                if (confirmDialog == null) {
                    confirmDialog = new SureConfirmDialog(getActivity(), "确定收货？");
                }
                confirmDialog.setContent("确定收货？");
                confirmDialog.show();
                // The OK listener captures this bean, so confirming acts on the order that was
                // tapped. Code "2" is sent for receipt and "1" for cancel; both results arrive in
                // onSuccessCancelOrSureOrder.
                confirmDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        orderPresenter.getCancelOrSureOrder(bean.order_id, "2", GlobalConstantUrl.rd3_key);
                        confirmDialog.dismiss();
                    }
                });
                break;
            case "删除订单":
                // Recorded before the dialog opens, so the row can still be found when the delete
                // response arrives.
                deletePosition = position;
                if (confirmDialog == null) {
                    confirmDialog = new SureConfirmDialog(getActivity(), "确定删除该订单？");
                }
                confirmDialog.setContent("确定删除该订单？");
                confirmDialog.show();
                confirmDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The result arrives in onSuccessDelete, which removes the row at
                        // deletePosition.
                        orderPresenter.getDeleteOrder(bean.order_id, GlobalConstantUrl.rd3_key);
                        confirmDialog.dismiss();
                    }
                });
                break;
            case "退换货":
                intent.putExtra("id", bean.order_id);
                IntentManager.jumpToRefundActivity(getActivity(), intent);
                break;
            case "取消订单":
                if (confirmDialog == null) {
                    confirmDialog = new SureConfirmDialog(getActivity(), "确定取消该订单？");
                }
                confirmDialog.setContent("确定取消该订单？");
                confirmDialog.show();
                confirmDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        orderPresenter.getCancelOrSureOrder(bean.order_id, "1", GlobalConstantUrl.rd3_key);
                        confirmDialog.dismiss();
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * 刷新订单列表
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(OrderDetailsEvent orderDetailsEvent) {
        // The event's content is not read; any order-details event reloads from page 1 with the
        // current filters.
        if (orderPresenter == null) {
            return;
        }
        page = 1;
        orderPresenter.getOrderList(page, limit, status, stime, etime, ru_id, keywords, GlobalConstantUrl.rd3_key);
    }

    /**
     * 筛选刷新列表
     */
    public void startRefresh(String stime, String etime, String ru_id, String keywords) {
        // A null activity means the fragment is detached, so no dialog can be shown.
        if (getActivity() == null) {
            return;
        }
        this.stime = stime;
        this.etime = etime;
        this.ru_id = ru_id;
        this.keywords = keywords;
        // Shown until finishXrvContent dismisses it in onSuccess or onFail.
        loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.setTvLoadDialog(getContext().getString(R.string.loading));
        loadingDialog.showDialog();
        page = 1;
        // Same page-1 reload as the filter event, but started by a direct call instead of an
        // event.
        orderPresenter.getOrderList(page, limit, status, this.stime, this.etime, this.ru_id, keywords, GlobalConstantUrl.rd3_key);
    }

    /**
     * 支付成功刷新列表订单列表
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receivePaySuccessEventBus(PaySuccessEventBean paySuccessEventBean) {
        // After a payment, the order may have left this status list, so the list is reloaded from
        // page 1.
        if (paySuccessEventBean == null) {
            return;
        }
        if (orderPresenter == null) {
            return;
        }
        page = 1;
        orderPresenter.getOrderList(page, limit, status, stime, etime, ru_id, keywords, GlobalConstantUrl.rd3_key);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sticky events stay posted after delivery. Removing them here stops a later instance from
        // reloading on stale events when it registers. Removal is by class, so it applies to every
        // subscriber.
        EventBusUtils.removeStickyEvent(OrderDetailsEvent.class);
        EventBusUtils.removeStickyEvent(PaySuccessEventBean.class);
        EventBusUtils.removeStickyEvent(OrderScreenRefeshBean.class);
        EventBusUtils.unregister(this);
    }
}
