/*
 * Shows one order's details and lets the user act on it: pay, cancel, delete, confirm receipt,
 * view logistics, request a return or edit the buyer note. The order id comes from the intent,
 * initEventAndData asks the presenter for the details, and showUpdateData fills the views and
 * picks which action buttons are visible from the pay_status, order_status and shipping_status
 * strings. Each button opens the shared confirm dialog and then calls one of several presenters;
 * their success callbacks post a sticky OrderDetailsEvent and close the screen. Payment follows
 * the text of tvSubmitPayType to WeChat, Alipay or balance; balance first checks for a pay
 * password, then verifies it, then pays. A sticky PayOrderEventDetailBean with isPaySuccess
 * reloads the details.
 */
package com.zaltanex.app.my.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.base.model.ICommonSuccessModel;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.customview.MyListView;
import com.zaltanex.app.dialog.BalancePayDialog;
import com.zaltanex.app.dialog.ChangeBuyermessageDialog;
import com.zaltanex.app.dialog.LogisticDialog;
import com.zaltanex.app.dialog.SureConfirmDialog;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.bean.OrderDetailsEvent;
import com.zaltanex.app.eventbus.bean.ShopCartEvent;
import com.zaltanex.app.eventbus.pay.PayOrderEventDetailBean;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.adapter.AllOrderMultiListAdapter;
import com.zaltanex.app.my.bean.AddressItemBean;
import com.zaltanex.app.my.bean.OrderBean;
import com.zaltanex.app.my.bean.OrderDetailsBean;
import com.zaltanex.app.my.bean.OrdergoodsBean;
import com.zaltanex.app.my.bean.PersonInfoBean;
import com.zaltanex.app.my.model.OrderDetailsContract;
import com.zaltanex.app.my.model.OrderModel;
import com.zaltanex.app.my.model.order.CancelOrderModel;
import com.zaltanex.app.my.model.order.OrderPayModel;
import com.zaltanex.app.my.presenter.OrderDetailsPresenterImpl;
import com.zaltanex.app.my.presenter.OrderPresenter;
import com.zaltanex.app.my.presenter.order.CancelOrderPresenter;
import com.zaltanex.app.my.presenter.order.EditOrderRemarkPresenter;
import com.zaltanex.app.my.presenter.order.OrderPayPresenter;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.productdetail.alipay.PayResult;
import com.zaltanex.app.productdetail.bean.CheckPayCodeBean;
import com.zaltanex.app.productdetail.bean.CheckPaypoverBean;
import com.zaltanex.app.productdetail.bean.CreateOrderAlipayBean;
import com.zaltanex.app.productdetail.bean.CreateOrderWXBean;
import com.zaltanex.app.productdetail.wxpay.WXPayUtil;
import com.zaltanex.app.utils.AesUtils;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.KeyboardUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  订单详情页面
 */

public class OrderDetailsActivity extends BasePresenterTitleActivity<OrderDetailsPresenterImpl> implements View.OnClickListener, OrderDetailsContract.View, CommonPopWindow.ViewClickListener,CancelOrderModel,OrderPayModel,OrderModel {

    /**
     * Layout for an order with zero or one goods, inflated once in initEventAndData and re-added
     * to llContent on every load.
     */
    private View orderDetailsOnlyView;
    private TextView tvTitleOnly;
    private ImageView imageOnly;
    private TextView tvNameOnly;
    private TextView tvPriceOnly;
    private TextView tvNubmerOnly;
    private LinearLayout llGoodOnly;
    /**
     * Layout for an order with more than one goods; it has a collapsible list fed by
     * multiListAdapter.
     */
    private View orderDetailsMutiView;
    private TextView tvTitleMuti;
    private TextView tvOrderNubmerOnly;
    private TextView tvtimeOnly;
    private TextView tvOrderNubmerMuti;
    private TextView tvtimeMuti;
    private ImageView iv_1Muti;
    private ImageView iv_2Muti;
    private TextView tvKuanNubmerMuti;
    private MyListView lvItemMuti;
    /**
     * Holds the full goods list of a multi-goods order; showUpdateData clears it before refilling,
     * so reloads do not stack duplicates.
     */
    private AllOrderMultiListAdapter multiListAdapter;
    private TextView tvTitleOnlyCity;
    /**
     * These package-private views are never assigned in this class, yet initEventAndData calls
     * setOnClickListener on several of them, so they must already be non-null when it runs.
     */
    LinearLayout llOrderDetail;
    TextView tvPayType;
    TextView tvSubmitPayType;
    TextView tvCancelOrder;
    TextView tvChangeBuyermessage;
    LinearLayout llAddress;
    TextView tvName;
    TextView tvAddress;
    LinearLayout llBuyerMessage;
    TextView tvBuyerMessage;
    LinearLayout llContent;
    TextView tvGoodsAccounts;
    TextView tvPayAccounts;
    LinearLayout llCancelOrder;
    TextView tvOrderStatusStr;
    TextView tvLookLogistics;
    TextView tvConfirmReceipt;
    TextView tvDeleteOrder;
    /**
     * Data from the last successful load; stays null until then, which is why several click
     * branches return early when it is null.
     */
    private OrderDetailsBean.DataBean dataBean;
    /**
     * Fold and unfold arrows shown at the right of tvKuanNubmerMuti to mark the goods list as
     * expanded or collapsed.
     */
    private Drawable drawableUp;
    private Drawable drawableDown;
    /**
     * Read from the intent extra "id"; used for loading, cancelling and paying. Delete, confirm
     * receipt and return use dataBean.order_id instead.
     */
    private String order_id;
    private CancelOrderPresenter cancelOrderPresenter;
    /**
     * One dialog serves pay, delete, cancel and confirm receipt; each use resets its content and
     * OK listener, so only the most recent setOk runs.
     */
    private SureConfirmDialog confirmDialog;
    private OrderPayPresenter payPresenter;
    /**
     * Current buyer note; starts empty, is set from postscript on load, and is updated only after
     * the server accepts an edit.
     */
    private String buyerMessage="";
    private ChangeBuyermessageDialog buyermessageDialog;
    private OrderPresenter orderPresenter;
    private BalancePayDialog balancePayDialog;
    private EditOrderRemarkPresenter remarkPresenter;
    private LogisticDialog logisticDialog;

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new OrderDetailsPresenterImpl();
    }

    @Override
    protected void initEventAndData() {
        setTitle("订单详情");
        order_id = getIntent().getStringExtra("id");
        // Marks which way the expander arrow points: drawableUp goes with the list expanded and
        // drawableDown with it collapsed.
        drawableUp = getResources().getDrawable(R.drawable.icon_fold);
        drawableDown = getResources().getDrawable(R.drawable.icon_unfold);
        // setCompoundDrawables draws a drawable only within its bounds, so both need bounds set to
        // their intrinsic size before onClick uses them.
        drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
        drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
        //初始化item布局
        orderDetailsOnlyView = LayoutInflater.from(this).inflate(R.layout.my_order_details_only, null);
        // Cached child views of the single-goods layout; showUpdateData writes into them directly
        // on each load.
        llGoodOnly = (LinearLayout) orderDetailsOnlyView.findViewById(R.id.ll_goods);
        tvTitleOnly = (TextView) orderDetailsOnlyView.findViewById(R.id.tv_title);
        tvTitleOnlyCity = (TextView) orderDetailsOnlyView.findViewById(R.id.tv_title_city);
        tvOrderNubmerOnly = (TextView) orderDetailsOnlyView.findViewById(R.id.tv_order_nubmer);
        tvtimeOnly = (TextView) orderDetailsOnlyView.findViewById(R.id.tv_time);
        imageOnly = (ImageView) orderDetailsOnlyView.findViewById(R.id.image);
        tvNameOnly = (TextView) orderDetailsOnlyView.findViewById(R.id.tv_name);
        tvPriceOnly = (TextView) orderDetailsOnlyView.findViewById(R.id.tv_price);
        tvNubmerOnly = (TextView) orderDetailsOnlyView.findViewById(R.id.tv_nubmer);
        // Same cached-view approach for the multi-goods layout.
        orderDetailsMutiView = LayoutInflater.from(this).inflate(R.layout.my_order_details_multi, null);
        tvTitleMuti = (TextView) orderDetailsMutiView.findViewById(R.id.tv_title);
        tvOrderNubmerMuti = (TextView) orderDetailsMutiView.findViewById(R.id.tv_order_nubmer);
        tvtimeMuti = (TextView) orderDetailsMutiView.findViewById(R.id.tv_time);
        llMoreMuti = (LinearLayout) orderDetailsMutiView.findViewById(R.id.ll_more);
        iv_1Muti = (ImageView) orderDetailsMutiView.findViewById(R.id.iv_1);
        iv_2Muti = (ImageView) orderDetailsMutiView.findViewById(R.id.iv_2);
        tvKuanNubmerMuti = (TextView) orderDetailsMutiView.findViewById(R.id.tv_kuan_nubmer);
        lvItemMuti = (MyListView) orderDetailsMutiView.findViewById(R.id.lv_item);
        multiListAdapter = new AllOrderMultiListAdapter(this);
        lvItemMuti.setAdapter(multiListAdapter);
        // The tag holds the expanded flag as a Boolean and onClick unboxes it, so it must be set
        // before any click; false means collapsed.
        llMoreMuti.setTag(false);
        llMoreMuti.setOnClickListener(this);
        tvPayType.setOnClickListener(this);
        tvSubmitPayType.setOnClickListener(this);
        tvCancelOrder.setOnClickListener(this);
        llAddress.setOnClickListener(this);
        tvLookLogistics.setOnClickListener(this);
        tvDeleteOrder.setOnClickListener(this);
        tvConfirmReceipt.setOnClickListener(this);
        // Starts the details request; the answer arrives in showUpdateData.
        mPresenter.getOrderDetailsData(order_id, GlobalConstantUrl.rd3_key);
        // Created here, so the null checks in onClick always find it already built; every branch
        // sets its own content text anyway.
        confirmDialog = new SureConfirmDialog(this,"确定删除此订单?");
        confirmDialog.setCancel();
        cancelOrderPresenter = new CancelOrderPresenter(this);
        payPresenter = new OrderPayPresenter(this);
        orderPresenter = new OrderPresenter(this);
        // Registration lets receiveEventBus get payment results; onDestroy undoes it.
        EventBusUtils.register(this);
        tvChangeBuyermessage.setOnClickListener(this);
    }

    private LinearLayout llMoreMuti;

    @Override
    public void onClick(View v) {
        // Used only by the return branch to carry the order id.
        Intent intent = new Intent();
        switch (v.getId()) {
            //更多多种订单
            case R.id.ll_more:
                // Flips the tag and shows or hides the list. Example: tag false, then a click sets
                // it to true, makes the list VISIBLE and shows the up arrow.
                if ((boolean) llMoreMuti.getTag()) {
                    llMoreMuti.setTag(false);
                    lvItemMuti.setVisibility(View.GONE);
                    tvKuanNubmerMuti.setCompoundDrawables(null, null, drawableDown, null);
                } else {
                    llMoreMuti.setTag(true);
                    lvItemMuti.setVisibility(View.VISIBLE);
                    tvKuanNubmerMuti.setCompoundDrawables(null, null, drawableUp, null);
                }
                break;
            //支付方式
            case R.id.tv_pay_type:
                // Bottom sheet listing the payment methods; getChildView sets up its radio buttons
                // and updates both pay labels.
                CommonPopWindow.newBuilder()
                        .setView(R.layout.pop_selector_pay_type_bottom)
                        .setAnimationStyle(R.style.PickerAnim)
                        .setBackgroundDrawable(new BitmapDrawable())
                        .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setViewOnClickListener(this)
                        .setBackgroundDarkEnable(true)
                        .setBackgroundAlpha(0.7f)//设置背景透明度
                        .build(this)
                        .showAsBottom(llOrderDetail);
                break;
            // The method is chosen by a substring of the submit label: 微信 means WeChat, 支付宝 means
            // Alipay, 余额 means balance; any other text makes OK only close the dialog. Example:
            // pay_name "支付宝支付" leads to getPayOrderAlipay and then onAlipaySuccess.
            case R.id.tv_submit_pay_type:
                if (confirmDialog == null){
                    confirmDialog = new SureConfirmDialog(this,"确定付款吗？");
                }
                confirmDialog.setContent("确定付款吗？");
                confirmDialog.show();
                confirmDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.dismiss();
                        if (EditTextUtil.getTextViewContent(tvSubmitPayType).contains("微信")) {
                            payPresenter.getPayOrderWeiXin(OrderDetailsActivity.this,order_id,"wxpay", GlobalConstantUrl.rd3_key);
                        } else if (EditTextUtil.getTextViewContent(tvSubmitPayType).contains("支付宝")) {
                            payPresenter.getPayOrderAlipay(OrderDetailsActivity.this,order_id,"alipay", GlobalConstantUrl.rd3_key);
                        } else if (EditTextUtil.getTextViewContent(tvSubmitPayType).contains("余额")) {
                            // Balance payment first checks whether a pay password exists; the flow
                            // goes on in checkPaypover.
                            mPresenter.checkPaypover(GlobalConstantUrl.rd3_key);
                        }
                    }
                });
                break;
            //申请退货
            case R.id.tv_delete_order:
                if (dataBean == null){
                    return;
                }
                intent.putExtra("id", dataBean.order_id);
                IntentManager.jumpToRefundActivity(OrderDetailsActivity.this, intent);
                break;
            //取消订单
            case R.id.tv_cancel_order:
                // The same button cancels or deletes; showUpdateData sets its text to 删除订单 when
                // order_status is "2", so the displayed text picks the branch.
                if ("删除订单".equals(EditTextUtil.getTextViewContent(tvCancelOrder))){
                    //删除
                    if (dataBean == null){
                        return;
                    }
                    if (confirmDialog == null){
                        confirmDialog = new SureConfirmDialog(OrderDetailsActivity.this,"确定删除该订单？");
                    }
                    confirmDialog.setContent("确定删除该订单？");
                    confirmDialog.show();
                    confirmDialog.setOk(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The result comes back in onSuccessDelete.
                            orderPresenter.getDeleteOrder(dataBean.order_id, GlobalConstantUrl.rd3_key);
                            confirmDialog.dismiss();
                        }
                    });
                    return;
                }
                if (confirmDialog == null){
                    confirmDialog = new SureConfirmDialog(OrderDetailsActivity.this,"确定取消该订单？");
                }
                confirmDialog.setContent("确定取消该订单？");
                confirmDialog.show();
                confirmDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel sends operation "1" through cancelOrderPresenter and is answered
                        // in onCancelSuccess.
                        cancelOrderPresenter.getCancelOrSureOrder(order_id,"1", GlobalConstantUrl.rd3_key);
                        confirmDialog.dismiss();
                    }
                });
                break;
            //确认收货
            case R.id.tv_confirm_receipt:
                if (dataBean == null){
                    return;
                }
                if (confirmDialog == null){
                    confirmDialog = new SureConfirmDialog(OrderDetailsActivity.this,"确定收货？");
                }
                confirmDialog.setContent("确定收货？");
                confirmDialog.show();
                confirmDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirm receipt sends operation "2" through orderPresenter, the same
                        // call used elsewhere for cancelling, and is answered in
                        // onSuccessCancelOrSureOrder.
                        orderPresenter.getCancelOrSureOrder(dataBean.order_id,"2", GlobalConstantUrl.rd3_key);
                        confirmDialog.dismiss();
                    }
                });
                break;
            //查看物流
            case R.id.tv_look_logistics:
                if (logisticDialog == null){
                    logisticDialog = new LogisticDialog(this);
                }
                // Shows the carrier name and tracking code; on OK the code alone is copied to the
                // clipboard.
                logisticDialog.setContent(dataBean.shipping_name+"："+dataBean.shipping_code);
                logisticDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        logisticDialog.dismiss();
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData mClipData = ClipData.newPlainText("text", dataBean.shipping_code);
                        cm.setPrimaryClip(mClipData);
                        ToastUtil.showShortToast("已复制单号");
                    }
                });
                logisticDialog.show();
                break;
            //编辑留言
            case R.id.tv_change_buyermessage:
                if (dataBean == null){
                    return;
                }
                // A new dialog is built on every click, prefilled with the current note.
                buyermessageDialog = new ChangeBuyermessageDialog(this);
                buyermessageDialog.setContent(buyerMessage);
                buyermessageDialog.setCancel(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        KeyboardUtil.hideKeyboard(v);
                        if (buyermessageDialog != null) {
                            buyermessageDialog.dismiss();
                        }
                    }
                });
                buyermessageDialog.setOk(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (remarkPresenter == null) {
                            remarkPresenter = new EditOrderRemarkPresenter();
                        }
                        // Sends the edited text. Only when the reply has the success code are
                        // buyerMessage and the label updated and the dialog closed; otherwise the
                        // dialog stays open with the text kept.
                        remarkPresenter.setEditOrderRemark(dataBean.order_id, buyermessageDialog.getContent(), GlobalConstantUrl.rd3_key, new ICommonSuccessModel() {
                            @Override
                            public void onSuccess(CommSuccessBean data) {
                                KeyboardUtil.hideKeyboard(v);
                                if (data == null){
                                    return;
                                }
                                if (data.code == Constants.WEB_RESP_CODE_SUCCESS) {
                                    ToastUtil.showShortToast("修改留言成功");
                                    buyerMessage = buyermessageDialog.getContent();
                                    tvBuyerMessage.setText(""+ buyerMessage);
                                    if (buyermessageDialog != null) {
                                        buyermessageDialog.dismiss();
                                    }
                                }
                            }
                        });
                    }
                });
                buyermessageDialog.show();
                break;
        }
    }

    @Override
    public void showUpdateData(OrderDetailsBean orderDetailsBean) {
        System.out.println("订单详情信息------"+orderDetailsBean);
        if (orderDetailsBean == null){
            return;
        }
        if (orderDetailsBean.data == null){
            return;
        }
        // Any non-success code shows the server message and leaves the screen as it was.
        if (orderDetailsBean.code == Constants.WEB_RESP_CODE_SUCCESS){
            dataBean = orderDetailsBean.data;
            tvName.setText(orderDetailsBean.data.consignee + " " + orderDetailsBean.data.mobile);
            tvAddress.setText(orderDetailsBean.data.region_name + " " + orderDetailsBean.data.address);
            tvPayType.setText(""+orderDetailsBean.data.pay_name);
            tvSubmitPayType.setText(""+orderDetailsBean.data.pay_name);
            tvGoodsAccounts.setText("¥" + orderDetailsBean.data.order_amount);
            tvPayAccounts.setText("¥" + orderDetailsBean.data.order_amount);
            // Removing the old children detaches the reused goods layouts; without it, a reload
            // would add a view that already has a parent, and Android throws IllegalStateException
            // for that.
            if (llContent != null) {
                llContent.removeAllViews();
            }
            if (multiListAdapter!=null){
                multiListAdapter.clear();
            }
            // The note block is hidden when there is no note, but the next check shows it again
            // for unpaid open orders so an empty note can still be edited.
            if (orderDetailsBean.data.postscript == null || "".equals(orderDetailsBean.data.postscript)) {
                llBuyerMessage.setVisibility(View.GONE);
            } else {
                llBuyerMessage.setVisibility(View.VISIBLE);
                tvBuyerMessage.setText("" + orderDetailsBean.data.postscript);
                buyerMessage = orderDetailsBean.data.postscript;
            }
            // The status text appears unless the order is unpaid or shipping_status is "1".
            // Example: pay_status "2" and shipping_status "0" show order_status_str.
            if (!"0".equals(orderDetailsBean.data.pay_status) && !"1".equals(orderDetailsBean.data.shipping_status)) {
                tvOrderStatusStr.setText("" + orderDetailsBean.data.order_status_str);
                tvOrderStatusStr.setVisibility(View.VISIBLE);
            }
            // order_status is joined with an empty string before comparing, so a null value
            // becomes "null" and falls to the else branch. Unpaid orders with order_status "0"
            // keep pay, cancel and note editing; every other case locks the pay type by removing
            // its arrow and click listener and hides those buttons.
            if ("0".equals(orderDetailsBean.data.pay_status) && "0".equals(""+orderDetailsBean.data.order_status)) {
                tvCancelOrder.setText("取消订单");
                tvSubmitPayType.setVisibility(View.VISIBLE);
                tvChangeBuyermessage.setVisibility(View.VISIBLE);
                llBuyerMessage.setVisibility(View.VISIBLE);
            } else {
                tvPayType.setCompoundDrawables(null, null, null, null);
                tvPayType.setOnClickListener(null);
                tvSubmitPayType.setVisibility(View.GONE);
                tvCancelOrder.setVisibility(View.GONE);
                tvChangeBuyermessage.setVisibility(View.GONE);
            }
            // Runs after the block above, so for order_status "2" the hidden cancel button is
            // shown again, now as delete.
            if ("2".equals(orderDetailsBean.data.order_status)) {
                tvCancelOrder.setText("删除订单");
                tvCancelOrder.setVisibility(View.VISIBLE);
            }

            // With no goods list the method returns here and the logistics, return and receipt
            // buttons keep their previous visibility.
            if (orderDetailsBean.data.ordergoods == null){
                return;
            }
            // More than one item uses the multi layout: the first two thumbnails, the full list in
            // the adapter and a count. Example: 3 goods give "共3款".
            if (orderDetailsBean.data.ordergoods.size() > 1) {
                //多种商品
                tvtimeMuti.setText("" + orderDetailsBean.data.add_time);
                tvOrderNubmerMuti.setText("" + orderDetailsBean.data.order_sn);
                llContent.addView(orderDetailsMutiView);

                GlideHelper.showImageView(OrderDetailsActivity.this, "https://img.example/" + orderDetailsBean.data.ordergoods.get(0).goods_thumb,iv_1Muti);
                GlideHelper.showImageView(OrderDetailsActivity.this, "https://img.example/" + orderDetailsBean.data.ordergoods.get(1).goods_thumb,iv_2Muti);

                multiListAdapter.addAllData(orderDetailsBean.data.ordergoods);
                tvKuanNubmerMuti.setText("共"+orderDetailsBean.data.ordergoods.size()+"款");
                if (orderDetailsBean.data.shop_info != null){
                    tvTitleMuti.setText(""+  orderDetailsBean.data.shop_info.shop_name);
                }
            } else {
                //单种商品
                tvtimeOnly.setText("" + orderDetailsBean.data.add_time);
                tvOrderNubmerOnly.setText("" + orderDetailsBean.data.order_sn);
                // With an empty list only the time and order number are filled, and the empty
                // single layout is still added.
                if (orderDetailsBean.data.ordergoods.size() != 0){
                    if (orderDetailsBean.data.shop_info != null){
                        tvTitleOnly.setText(""+  orderDetailsBean.data.shop_info.shop_name);
                    }

                    final OrdergoodsBean goodsItem = orderDetailsBean.data.ordergoods.get(0);

                    if (goodsItem != null){
                        GlideHelper.showImageView(OrderDetailsActivity.this, "https://img.example/" + goodsItem.goods_thumb,imageOnly);
                        tvNameOnly.setText(""+ goodsItem.goods_name);
                        tvPriceOnly.setText("¥" + goodsItem.goods_price);
                        tvNubmerOnly.setText("X" + goodsItem.goods_number);

                        // Tapping the item opens its product page, passing the goods id and the
                        // warehouse id.
                        llGoodOnly.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent();
                                intent.putExtra("id",goodsItem.goods_id);
                                intent.putExtra("house_id",goodsItem.warehouse_id);
                                IntentManager.jumpToProductDetailActivity(OrderDetailsActivity.this,intent);
                            }
                        });
                    }

                }

                llContent.addView(orderDetailsOnlyView);
            }
            // Logistics is shown once shipping_status is 1 or more. Example: "0" hides it and "1"
            // shows it.
            if (Integer.parseInt(orderDetailsBean.data.shipping_status)< 1){
                tvLookLogistics.setVisibility(View.GONE);
            }else {
                tvLookLogistics.setVisibility(View.VISIBLE);
            }
            // The return button needs pay_status "2", order_status 1, 5, 6 or 7, and
            // is_return_goods other than "no".
            if ("2".equals(orderDetailsBean.data.pay_status) && ("1".equals(orderDetailsBean.data.order_status) || "5".equals(orderDetailsBean.data.order_status) ||
                    "6".equals(orderDetailsBean.data.order_status) || "7".equals(orderDetailsBean.data.order_status))) {
                if ("no".equals(orderDetailsBean.data.is_return_goods)){
                    tvDeleteOrder.setVisibility(View.GONE);
                }else {
                    tvDeleteOrder.setVisibility(View.VISIBLE);
                    tvDeleteOrder.setText("申请退换货");
                }
            } else {
                tvDeleteOrder.setVisibility(View.GONE);
            }
            // Confirm receipt needs pay_status "2", shipping_status "1" and order_status 2, 5, 6
            // or 7.
            if ("2".equals(orderDetailsBean.data.pay_status) && "1".equals(orderDetailsBean.data.shipping_status)
                    && ("2".equals(orderDetailsBean.data.order_status) || "5".equals(orderDetailsBean.data.order_status) ||
                    "6".equals(orderDetailsBean.data.order_status) || "7".equals(orderDetailsBean.data.order_status))) {
                tvConfirmReceipt.setVisibility(View.VISIBLE);
            } else {
                tvConfirmReceipt.setVisibility(View.GONE);
            }

        }else {
            ToastUtil.showShortToast(""+orderDetailsBean.msg);
        }
    }

    @Override
    public void showError(String msg) {

    }

    /**
     * 判断是否有支付密码
     */
    @Override
    public void checkPaypover(CheckPaypoverBean checkPaypoverBean) {
        // A null reply, a non-success code or a null data block ends the balance flow silently.
        if (checkPaypoverBean==null){
            return;
        }
        if (checkPaypoverBean.code == Constants.WEB_RESP_CODE_SUCCESS){
            if (checkPaypoverBean.data == null){
                return;
            }
            // poper_state 1 means a password exists and leads to the password dialog; 2 opens the
            // set-password screen; any other value does nothing.
            if (checkPaypoverBean.data.poper_state == 1){
                //有支付密码
                //AES密钥iv
                try {
                    // A fresh IV for each check. The same bytes are passed to the encryption in
                    // the OK listener and, turned into a string, are sent with the ciphertext to
                    // checkPayCode.
                    byte[] ivBytes = AesUtils.setSecureRandom();
                    String iv = new String(ivBytes, "UTF-8");
                    if (balancePayDialog == null){
                        balancePayDialog = new BalancePayDialog(OrderDetailsActivity.this);
                    }
                    // The dialog is reused, so the listener is replaced each time to capture the
                    // current IV.
                    balancePayDialog.setOk(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // An empty field only shows a toast and leaves the dialog open.
                            if (balancePayDialog.isEditTextEmpty()){
                                ToastUtil.showShortToast("请输入6位的支付密码");
                                return;
                            }
                            balancePayDialog.dismiss();
                            //AES加密
                            String se_paypwd = AesUtils.encrypt(balancePayDialog.getPayContent(), ivBytes);
                            mPresenter.checkPayCode(se_paypwd,iv,GlobalConstantUrl.rd3_key);
                        }
                    });
                    balancePayDialog.setUserPhone(checkPaypoverBean.data.phone);
                    balancePayDialog.setCancel();
                    balancePayDialog.show();
                } catch (Exception e) {
                }
            }else if (checkPaypoverBean.data.poper_state == 2){
                //新增支付密码
                PersonInfoBean.DataBean data = new PersonInfoBean.DataBean();
                data.poper_state = 2;
                data.mobile_phone = checkPaypoverBean.data.phone;
                Intent intent = new Intent();
                intent.putExtra("bean",data);
                IntentManager.jumpToSetPayPasswordActivity(OrderDetailsActivity.this,intent);
            }
        }
    }

    /**
     * 核对支付密码
     * @param checkPayCodeBean
     */
    @Override
    public void checkPayCodeBean(CheckPayCodeBean checkPayCodeBean) {
        if (checkPayCodeBean == null){
            return;
        }
        // A verified password triggers the balance payment, which is answered in onBalanceSuccess
        // or onBalanceFail; a failed check shows the server message.
        if (checkPayCodeBean.code == Constants.WEB_RESP_CODE_SUCCESS){
            payPresenter.getPayOrderBalance(this,order_id,"balance", GlobalConstantUrl.rd3_key);
        }else {
            ToastUtil.showShortToast(""+checkPayCodeBean.msg);
        }
    }

    // 选择收货地址后的返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only requestCode 0 with resultCode 0, and a missing intent or address is
        // ignored. The new address only changes the displayed name, phone and address; nothing is
        // sent to the server here.
        if (requestCode == 0 && resultCode == 0) {
            if (data == null){
                return;
            }
            AddressItemBean addressBean = (AddressItemBean) data.getSerializableExtra("address");
            if (addressBean == null){
                return;
            }
            tvName.setText(addressBean.consignee + " " + addressBean.mobile);
            tvAddress.setText(""+addressBean.address);
        }
    }

    @Override
    public void getChildView(PopupWindow popupWindow, View view, int layoutResId) {
        // Called by CommonPopWindow to bind the pay-type sheet. The radio button matching the
        // current label is checked first, so the sheet opens showing the present choice.
        switch (layoutResId) {
            case R.layout.pop_selector_pay_type_bottom:
                ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
                RadioGroup rg_pay = view.findViewById(R.id.rg_pay);
                RadioButton cb_balance_payment = view.findViewById(R.id.cb_balance_payment);
                RadioButton cb_wx_payment = view.findViewById(R.id.cb_wx_payment);
                RadioButton cb_alipay_payment = view.findViewById(R.id.cb_alipay_payment);
                if (EditTextUtil.getTextViewContent(tvPayType).contains("微信")) {
                    cb_wx_payment.setChecked(true);
                }
                if (EditTextUtil.getTextViewContent(tvPayType).contains("余额")) {
                    cb_balance_payment.setChecked(true);
                }
                if (EditTextUtil.getTextViewContent(tvPayType).contains("支付宝")) {
                    cb_alipay_payment.setChecked(true);
                }

                // Choosing a method writes the same text to both pay labels and closes the sheet;
                // the submit click later reads that text to pick the payment route.
                rg_pay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        switch (checkedId) {
                            case R.id.cb_wx_payment:
                                cb_balance_payment.setChecked(false);
                                cb_alipay_payment.setChecked(false);
                                tvPayType.setText("微信支付");
                                tvSubmitPayType.setText("微信支付");
                                CommonPopWindow.dismiss();
                                break;
                            case R.id.cb_balance_payment:
                                cb_alipay_payment.setChecked(false);
                                cb_wx_payment.setChecked(false);
                                tvPayType.setText("余额支付");
                                tvSubmitPayType.setText("余额支付");
                                CommonPopWindow.dismiss();
                                break;
                            case R.id.cb_alipay_payment:
                                cb_balance_payment.setChecked(false);
                                cb_wx_payment.setChecked(false);
                                tvPayType.setText("支付宝支付");
                                tvSubmitPayType.setText("支付宝支付");
                                CommonPopWindow.dismiss();
                                break;
                        }
                    }
                });
                iv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonPopWindow.dismiss();
                    }
                });
                break;
        }
    }

    @Override
    public void onSuccess(OrderBean data) {

    }

    @Override
    public void onFail() {

    }

    /**
     * 取消订单返回
     *
     * @param data
     */
    @Override
    public void onCancelSuccess(CommSuccessBean data) {
        if (data == null){
            return;
        }
        // On success the server's data text is shown as a toast, the sticky OrderDetailsEvent is
        // posted and the screen closes; a non-success reply is ignored without a message.
        if (data.code == Constants.WEB_RESP_CODE_SUCCESS){
            ToastUtil.showShortToast(""+data.data);
            EventBusUtils.postSticky(new OrderDetailsEvent());
            finish();
        }
    }

    @Override
    public void onBalanceFail() {
        // Re-enables the submit button after a failed balance payment.
        tvSubmitPayType.setEnabled(true);
    }

    /**
     * 余额支付
     *
     * @param data
     */
    @Override
    public void onBalanceSuccess(CommSuccessBean data) {
        if (data == null){
            return;
        }
        // The button is re-enabled for any non-null reply, before the success check.
        tvSubmitPayType.setEnabled(true);
        if (data.code == Constants.WEB_RESP_CODE_SUCCESS){
            ToastUtil.showShortToast(""+data.data);
            EventBusUtils.postSticky(new OrderDetailsEvent());
            finish();
        }
    }

    @Override
    public void onWeiXinSuccess(CreateOrderWXBean data) {
        if (data == null){
            return;
        }
        if (data.code == Constants.WEB_RESP_CODE_SUCCESS){
            if (data.data == null){
                return;
            }
            // Unlike the Alipay path, nothing here closes the screen; receiveEventBus reloads the
            // order when a successful PayOrderEventDetailBean arrives.
            WXPayUtil.payWeiXin(this,0,data.data.app_pay_data);
        }
    }

    //支付宝异步
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created with no Looper argument while the activity is built, so it runs on the main thread
     * and can show toasts and call finish for results sent from the payment thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。

                        ToastUtil.showShortToast("支付成功");
                        // Success closes the screen without posting OrderDetailsEvent; failure
                        // only shows a toast and keeps the screen open.
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtil.showShortToast("支付失败");
                    }
                    break;
                }
                default:
            }
        }
    };


    @Override
    public void onAlipaySuccess(CreateOrderAlipayBean data) {
        if (data == null){
            return;
        }
        if (data.code == Constants.WEB_RESP_CODE_SUCCESS){
            // The cart event is posted as soon as the reply has the success code, even when data
            // turns out to be null below.
            EventBusUtils.postSticky(new ShopCartEvent());
            if (data.data == null){
                return;
            }
            final String orderInfo = data.data.app_pay_data;
            // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread; true
            // asks the SDK to show its loading indicator.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(OrderDetailsActivity.this);
                    Map<String,String> result = alipay.payV2(orderInfo,true);
                    // The result map goes back to the main thread through mHandler with
                    // SDK_PAY_FLAG.
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };

            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    @Override
    public void onSuccessDelete(CommSuccessBean data) {
        if (data == null){
            return;
        }
        // Success posts OrderDetailsEvent and closes the screen; any other code shows the server
        // message.
        if (data.code == Constants.WEB_RESP_CODE_SUCCESS){
            ToastUtil.showShortToast("删除成功");
            EventBusUtils.postSticky(new OrderDetailsEvent());
            finish();
        }else {
            ToastUtil.showShortToast(""+data.msg);
        }
    }

    /**
     * 确认收货，取消订单
     *
     * @param data
     */
    @Override
    public void onSuccessCancelOrSureOrder(CommSuccessBean data) {
        if (data == null){
            return;
        }
        // Handles the confirm receipt reply. Success shows the server's data text, posts
        // OrderDetailsEvent and closes the screen; other codes are ignored.
        if (data.code == Constants.WEB_RESP_CODE_SUCCESS){
            ToastUtil.showShortToast(""+data.data);
            EventBusUtils.postSticky(new OrderDetailsEvent());
            finish();
        }
    }

    /**
     * Sticky delivery means a payment result posted before this screen registered is still
     * delivered when it registers. On the main thread a successful result reloads the details,
     * which calls showUpdateData again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void receiveEventBus(PayOrderEventDetailBean payOrderEvent) {
        if (payOrderEvent == null) {
            return;
        }
        if (payOrderEvent.isPaySuccess){
            if (payPresenter != null) {
                mPresenter.getOrderDetailsData(order_id, GlobalConstantUrl.rd3_key);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the sticky event stops a later instance of this screen from receiving the same
        // payment result on registration.
        EventBusUtils.removeStickyEvent(PayOrderEventDetailBean.class);
        EventBusUtils.unregister(this);
    }

    @Override
    public void useNightMode(boolean isNightMode) {

    }
}
