/*
 * Lists the user's orders for one status, taken from the "status" argument, as a paged
 * pull-to-refresh list, and carries out the row actions the adapter reports. Every load calls
 * OrderPresenter.getOrderList with the shared page, status and filter fields (stime, etime, ru_id,
 * keywords). Filters change through startRefresh or an OrderScreenRefeshBean event, and both of
 * these show a loading dialog. A row action either opens another screen or asks for confirmation
 * and then calls the presenter, whose delete or cancel/confirm answers update the list. Several
 * sticky events reload page 1, and onDestroy removes them and unregisters.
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
import com.zaltanex.app.dialog.DeleteConfirmDialog;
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

public class AllOrderFragment extends Fragment implements OrderModel, IOrderCallBackEvent {


    private XRecyclerView xrvContent;
    private OrderPresenter orderPresenter;
    /**
     * Current 1-based page; load-more advances it first, and a failed or non-success answer steps
     * it back.
     */
    private int page = 1;
    private int limit = 10;
    /**
     * Order status filter read from the "status" argument in onCreate and sent unchanged with
     * every list request.
     */
    private String status = "";
    private AllOrderNewRecyclerAdapter orderRecyclerAdapter;
    private SureConfirmDialog confirmDialog;
    private DeleteConfirmDialog deleteConfirmDialog;
    private LogisticDialog logisticDialog;
    private LoadingDialog loadingDialog;
    /**
     * Filter values, empty by default, replaced together by startRefresh or the screen event and
     * reused by every later refresh and load-more.
     */
    private String keywords = "";
    private String stime = "";
    private String etime = "";
    private String ru_id = "";
    /**
     * Adapter position of the row whose delete was tapped last; onSuccessDelete removes the row at
     * whatever position is stored when the answer arrives.
     */
    private int deletePosition;

    private View emptyView;
    TextView tvEmptyHint;
    TextView tvEmptyEvent;

    /**
     * Puts title under "status", which onCreate reads back as the order status filter.
     */
    public static AllOrderFragment getInstance(String title) {
        AllOrderFragment sf = new AllOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", title);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on arguments set through getInstance; a fragment created without arguments gets
        // null from getArguments() here.
        status = getArguments().getString("status");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_funds_management_unused_fragment, container, false);
        initView(view);
        return view;
    }

    /**
     * 初始化视图
     * @param view
     */
    private void initView(View view) {
        tvEmptyHint = (TextView) view.findViewById(R.id.tv_empty_hint);
        tvEmptyEvent = (TextView) view.findViewById(R.id.tv_empty_event);
        emptyView = view.findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);
        tvEmptyHint.setText(getContext().getString(R.string.nocontent));
        tvEmptyEvent.setVisibility(View.GONE);

        xrvContent = (XRecyclerView) view.findViewById(R.id.xrv_content);
        //设置线性列表显示
        xrvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        //是否开启上拉加载功能
        xrvContent.setLoadingMoreEnabled(true);
        //是否开启下拉刷新功能
        xrvContent.setPullRefreshEnabled(true);
        orderRecyclerAdapter = new AllOrderNewRecyclerAdapter(getActivity());
        xrvContent.setAdapter(orderRecyclerAdapter);
        // The adapter reports row actions to getOrderCallBack on this fragment.
        orderRecyclerAdapter.setOrderCallBackEvent(this);

        // Refresh resets to page 1, and load-more advances page before asking; both keep the
        // current status and filters.
        xrvContent.setLoadingListener(new XRecyclerView.LoadingListener() {
            //刷新
            @Override
            public void onRefresh() {
                page = 1;
                orderPresenter.getOrderList(page, limit, status, stime, etime, ru_id, keywords, GlobalConstantUrl.rd3_key);
            }

            //加载更多
            @Override
            public void onLoadMore() {
                page++;
                orderPresenter.getOrderList(page, limit, status, stime, etime, ru_id, keywords, GlobalConstantUrl.rd3_key);
            }
        });
        // Created after the listener is set, which is allowed because the listener reads
        // orderPresenter only when a gesture fires.
        orderPresenter = new OrderPresenter(this);
        orderPresenter.getOrderList(page, limit, status, stime, etime, ru_id, keywords, GlobalConstantUrl.rd3_key);
        // Built with the delete text but reused for cancelling and confirming receipt, whose cases
        // overwrite the content each time.
        confirmDialog = new SureConfirmDialog(getActivity(), "确定删除此订单?");
        confirmDialog.setCancel();
        logisticDialog = new LogisticDialog(getActivity());
        // Registered after orderPresenter exists, so the event handlers below can send requests at
        // once.
        EventBusUtils.register(this);
    }

    /**
     * Takes all four filters from the screen event and reloads page 1 behind a loading dialog. A
     * null bean is ignored, and so is any event that arrives before initView has built the
     * presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveEventBus(OrderScreenRefeshBean bean) {
        if (bean == null) {
            return;
        }
        if (orderPresenter == null) {
            return;
        }
        stime = bean.stime;
        etime = bean.etime;
        ru_id = bean.ru_id;
        keywords = bean.keywords;
        //显示正在加载的样式
        if (loadingDialog != null) loadingDialog.dismissDialog();
        loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.setTvLoadDialog(getContext().getString(R.string.loading));
        loadingDialog.showDialog();
        page = 1;
        orderPresenter.getOrderList(page, limit, status, stime, etime, ru_id, keywords, GlobalConstantUrl.rd3_key);
    }

    /**
     * Does the same as the screen event but is called directly. It returns early when the fragment
     * has no activity, because the loading dialog is built on it.
     */
    public void startRefresh(String stime, String etime, String ru_id, String keywords) {
        if (getActivity() == null) {
            return;
        }
        this.stime = stime;
        this.etime = etime;
        this.ru_id = ru_id;
        this.keywords = keywords;

        //显示正在加载的样式
        if (loadingDialog != null) loadingDialog.dismissDialog();
        loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.setTvLoadDialog(getContext().getString(R.string.loading));
        loadingDialog.showDialog();
        page = 1;
        orderPresenter.getOrderList(page, limit, status, this.stime, this.etime, this.ru_id, keywords, GlobalConstantUrl.rd3_key);
    }

    @Override
    public void onSuccess(OrderBean orderBean) {
        // Runs first so that both indicators and the loading dialog stop on every path, including
        // a null bean.
        finishXrvContent();
        if (orderBean == null) {
            return;
        }
        // A success with null data leaves the rows and page unchanged.
        if (orderBean.code == Constants.WEB_RESP_CODE_SUCCESS && orderBean.data == null) {
            return;
        }
        if (orderBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            if (orderBean.data.list == null) {
                return;
            }
            // Page 1 replaces the rows; an empty later page keeps them and only shows a toast.
            if (page == 1) {
                orderRecyclerAdapter.deleteAllData();
            } else {
                if (orderBean.data.list.size() == 0) {
                    ToastUtil.showShortToast("暂无更多数据");
                }
            }
            orderRecyclerAdapter.addAllData(orderBean.data.list);
            // Visibility follows the total row count. For example, 10 rows from page 1 stay
            // visible after an empty page 2.
            if (orderRecyclerAdapter.getItemCount() > 0) {
                emptyView.setVisibility(View.GONE);
                xrvContent.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
                xrvContent.setVisibility(View.GONE);
            }
        } else {
            // Shows the server message and undoes the load-more step; a null msg is shown as the
            // text "null" through string concatenation.
            ToastUtil.showShortToast(orderBean.msg + "");
            if (page > 1) page--;
        }
    }

    @Override
    public void onFail() {
        // Stops the indicators and the dialog and undoes the load-more step, without going below
        // page 1.
        finishXrvContent();
        if (page > 1) page--;
    }

    /**
     * On a success code, removes only the row at deletePosition, without reloading the list; other
     * codes show the server message.
     */
    public void onSuccessDelete(CommSuccessBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            orderRecyclerAdapter.deleteItemData(deletePosition);
            ToastUtil.showShortToast("删除成功");
        } else {
            ToastUtil.showShortToast(bean.msg + "");
        }
    }

    /**
     * On success, shows the returned data as text, reloads page 1 to pick up the changed order and
     * posts a sticky CanCelPayOrderEventBean. A null or non-success answer does nothing.
     */
    public void onSuccessCancelOrSureOrder(CommSuccessBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast(bean.data + "");
            page = 1;
            orderPresenter.getOrderList(page, limit, status, stime, etime, ru_id, keywords, GlobalConstantUrl.rd3_key);
            EventBusUtils.postSticky(new CanCelPayOrderEventBean());
        }
    }

    /**
     * Also dismisses the loading dialog shown by filter changes, so every answer path closes it.
     */
    private void finishXrvContent() {
        if (xrvContent != null) {
            xrvContent.loadMoreComplete();
            xrvContent.refreshComplete();
        }
        if(loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
    }

    /**
     * Runs the action named by the adapter for orderItemBean and ignores a null item. View,
     * logistics and refund pass order_id as "id". Pay sends order_id and shop_id to
     * OrderPayActivity through the host activity. Cancel, delete and confirm receipt call the
     * presenter only from the dialog's OK button.
     */
    @Override
    public void getOrderCallBack(String action, int position, final OrderItemBean orderItemBean) {
        Intent intent = new Intent();
        if (orderItemBean == null) {
            return;
        }
        // Action strings must match the labels sent by the adapter exactly. An unmatched action does
        // nothing.
        switch (action) {
            case "查看订单": //查看订单
                intent.putExtra("id", orderItemBean.order_id);
                IntentManager.jumpToOrderDetailsActivity(getActivity(), intent);
                break;
            case "查看物流": //查看物流
                intent.putExtra("id", orderItemBean.order_id);
                IntentManager.jumpToOrderLogisticsActivity(getActivity(), intent);
                break;
            case "取消订单": //取消订单
                if (confirmDialog == null) {
                    confirmDialog = new SureConfirmDialog(getActivity(), "确定取消该订单？");
                }
                confirmDialog.setContent("确定取消该订单？");
                confirmDialog.show();
                // setOk replaces the OK handler each time, so the dialog acts on the order tapped
                // last; cancelling sends "1".
                confirmDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        orderPresenter.getCancelOrSureOrder(orderItemBean.order_id, "1", GlobalConstantUrl.rd3_key);
                        confirmDialog.dismiss();
                    }
                });
                break;
            case "删除订单": //删除订单
                // Stored before asking, so onSuccessDelete knows which row to drop once the server
                // agrees.
                deletePosition = position;
                if (deleteConfirmDialog == null) {
                    deleteConfirmDialog = new DeleteConfirmDialog(getActivity(), "确定删除该订单？");
                }
                deleteConfirmDialog.show();
                deleteConfirmDialog.setCancel();
                deleteConfirmDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        orderPresenter.getDeleteOrder(orderItemBean.order_id, GlobalConstantUrl.rd3_key);
                        deleteConfirmDialog.dismiss();
                    }
                });
                break;
            case "退换货": //退换货
                intent.putExtra("id", orderItemBean.order_id);
                IntentManager.jumpToRefundActivity(getActivity(), intent);
                break;
            case "立即支付": //立即支付
                // The host activity must be a BaseActivity, or this cast throws
                // ClassCastException.
                BaseActivity baseActivity = (BaseActivity) getActivity();
                Bundle bundle = new Bundle();
                bundle.putString("order_id", orderItemBean.order_id);
                bundle.putString("shop_id", orderItemBean.shop_id);
                baseActivity.gotoActivity(OrderPayActivity.class, bundle);
                break;
            case "确认收货": //确认收货
                if (confirmDialog == null) {
                    confirmDialog = new SureConfirmDialog(getActivity(), "确定收货？");
                }
                confirmDialog.setContent("确定收货？");
                confirmDialog.show();
                confirmDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming receipt uses the same presenter call as cancelling, with "2"
                        // in place of "1".
                        orderPresenter.getCancelOrSureOrder(orderItemBean.order_id, "2", GlobalConstantUrl.rd3_key);
                        confirmDialog.dismiss();
                    }
                });
                break;
        }
    }

    /**
     * 接受订单事件
     *
     * @param orderDetailsEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveEventBus(OrderDetailsEvent orderDetailsEvent) {
        // Reloads page 1 with the current filters; ignored until initView has created the
        // presenter.
        if (orderPresenter == null) {
            return;
        }
        page = 1;
        orderPresenter.getOrderList(page, limit, status, stime, etime, ru_id, keywords, GlobalConstantUrl.rd3_key);
    }

    /**
     * 接受支付事件
     *
     * @param paySuccessEventBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receivePaySuccessEventBus(PaySuccessEventBean paySuccessEventBean) {
        // A pay-success event reloads page 1 with the current filters; a null event, or one that
        // arrives before the presenter exists, is ignored.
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
        // Removes the sticky events of the four types this fragment subscribes to, so they are not
        // handed on again after this fragment is destroyed.
        EventBusUtils.removeStickyEvent(OrderDetailsEvent.class);
        EventBusUtils.removeStickyEvent(PaySuccessEventBean.class);
        EventBusUtils.removeStickyEvent(OrderScreenRefeshBean.class);
        EventBusUtils.removeStickyEvent(CanCelPayAllOrderEventBean.class);
        EventBusUtils.unregister(this);
    }

    /**
     * 接受取消支付事件
     *
     * @param canCelPayEventBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveCanCelPayEventBus(CanCelPayAllOrderEventBean canCelPayEventBean) {
        // A cancel-payment event reloads page 1 with the current filters; a null event, or one
        // that arrives before the presenter exists, is ignored.
        if (canCelPayEventBean == null) {
            return;
        }
        if (orderPresenter == null) {
            return;
        }
        page = 1;
        orderPresenter.getOrderList(page, limit, status, stime, etime, ru_id, keywords, GlobalConstantUrl.rd3_key);
    }

}
