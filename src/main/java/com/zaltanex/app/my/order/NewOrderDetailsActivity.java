/*
 * Shows one order's details and the actions allowed on it. initEventAndData reads the "id",
 * "isPlus" and "type" extras and asks the presenter for either a partner order (reply in
 * checkPaypover) or a regular order (reply in showUpdateData). showUpdateData stores the order in
 * dataBean and turns its status codes into the set of visible buttons. Button handlers read
 * dataBean, ask for confirmation, then call OrderPresenter or CancelOrderPresenter, whose success
 * callbacks post a sticky OrderDetailsEvent and close the screen. The activity registers with
 * EventBus in initEventAndData and unregisters in onDestroy.
 */
package com.zaltanex.app.my.order;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.zaltanex.app.R;
import com.zaltanex.app.adapterutil.MPermissionHelper;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.dialog.DeleteConfirmDialog;
import com.zaltanex.app.dialog.SureConfirmDialog;
import com.zaltanex.app.dialog.SureNewConfirmDialog;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.bean.OrderDetailsEvent;
import com.zaltanex.app.eventbus.pay.PayOrderEventDetailBean;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.bean.OrderBean;
import com.zaltanex.app.my.bean.OrderDetailsBean;
import com.zaltanex.app.my.bean.OrdergoodsBean;
import com.zaltanex.app.my.invoiceservice.InvoiceHeaderListActivity;
import com.zaltanex.app.my.model.OrderDetailsContract;
import com.zaltanex.app.my.model.OrderModel;
import com.zaltanex.app.my.model.order.CancelOrderModel;
import com.zaltanex.app.my.model.order.OrderPayModel;
import com.zaltanex.app.my.partner.LookPartnerOrderActivity;
import com.zaltanex.app.my.presenter.OrderDetailsPresenterImpl;
import com.zaltanex.app.my.presenter.OrderPresenter;
import com.zaltanex.app.my.presenter.order.CancelOrderPresenter;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.productdetail.bean.CheckPayCodeBean;
import com.zaltanex.app.productdetail.bean.CheckPaypoverBean;
import com.zaltanex.app.productdetail.bean.CreateOrderAlipayBean;
import com.zaltanex.app.productdetail.bean.CreateOrderWXBean;
import com.zaltanex.app.productdetail.view.OrderPayActivity;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：订单详情
 */
public class NewOrderDetailsActivity extends BasePresenterTitleActivity<OrderDetailsPresenterImpl> implements View.OnClickListener, OrderDetailsContract.View, CommonPopWindow.ViewClickListener, CancelOrderModel, OrderPayModel, OrderModel {

    TextView status_str;
    TextView status_tips;
    ImageView order_status_img;
    TextView tvName;
    TextView tvAddress;
    TextView shop_name;
    TextView postscript;
    TextView add_time;
    TextView pay_time;
    TextView pay_name;
    LinearLayout ll_cancel_order;
    RelativeLayout remark_layout;
    RelativeLayout pay_time_layout;
    RelativeLayout pay_type_layout;
    TextView order_sn;
    TextView copy_order_sn;
    TextView tv_name_plus;
    TextView user_name;
    TextView tv_price;
    TextView tv_price_two;
    TextView tv_nubmer;

    RecyclerView xrv_content;
    TextView red_money;
    TextView red_money_two;
    TextView cou_price;
    TextView cou_price_two;
    TextView all_money;
    TextView all_money_two;
    TextView tv_money;
    TextView tv_money_two;

    TextView tvCancelOrder;
    TextView tvLookLogistics;
    TextView tvDeleteOrder;
    TextView tvConfirmReceipt;
    TextView tv_pay_status, look_hetong;
    private String order_id;
    private OrderPresenter orderPresenter;
    private CancelOrderPresenter cancelOrderPresenter;
    private OrderGoodsAdapter orderGoodsAdapter;
    private OrderListGoodsAdapter orderListGoodsAdapter;
    /**
     * Order from the last showUpdateData reply; null until then, so handlers that read it return
     * early while it is unset.
     */
    private OrderDetailsBean.DataBean dataBean;
    /**
     * Partner-order reply from checkPaypover; the ll_product click handler reads it and ignores
     * clicks while it is null.
     */
    private CheckPaypoverBean checkPaypoverBean;

    TextView delete_order_logic, recover_order, more_tv, more_tv_right;
    ImageView image;
    /**
     * One dialog instance is shared by the cancel, delete and confirm-receipt actions, so each
     * caller resets its content text and OK handler before use.
     */
    private SureConfirmDialog confirmDialog;
    private DeleteConfirmDialog deleteConfirmDialog;
    private SureNewConfirmDialog sureNewConfirmDialog;
    /**
     * Chooses the partner-order request and layout in initEventAndData instead of the regular
     * order-details request.
     */
    private boolean isPlus = false;
    LinearLayout ll_product, order_layout, top_layout, money_layout, coupon_layout, reg_beg_layout, order_return;
    RecyclerView order_return_list;
    LinearLayout look_more;    // 查看更多订单

    /**
     * When this is "hehuoren", showUpdateData hides every action button at its end, so the screen
     * is view-only.
     */
    private String type;
    // 商品超过10件时只显示前10件
    private boolean isShowTen = true;

    @Override
    protected int getLayout() {
        return R.layout.activity_new_order_details;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new OrderDetailsPresenterImpl();
    }

    /**
     * Fills the status label arrays before the request is sent, because showUpdateData and
     * checkPaypover index into them. Presenters and adapters are built last, in setAdapter, and
     * showUpdateData and the action handlers depend on them.
     */
    @Override
    protected void initEventAndData() {
        setTitle(getString(R.string.orderdetails));
        statusValue[0] = getString(R.string.daifukuan);
        statusValue[1] = getString(R.string.toship);
        statusValue[2] = getString(R.string.received);
        statusValue[3] = getString(R.string.confirm);
        statusValue[4] = getString(R.string.cancelled);
        statusValue[5] = getString(R.string.invalid);
        smallValue[0] = getString(R.string.Pleasemakethepayment);
        smallValue[1] = getString(R.string.Packagingforyou);
        smallValue[2] = getString(R.string.Yourpackageisonheway);
        smallValue[3] = getString(R.string.Yourpackagehasbeensigned);
        smallValue[4] = getString(R.string.Pleaserepurchase);
        smallValue[5] = getString(R.string.Pleaserepurchase);
        order_id = getIntent().getStringExtra("id");
        isPlus = getIntent().getBooleanExtra("isPlus", false);
        type = getIntent().getStringExtra("type");
        // The partner path hides the goods list, amounts, order info, top area and action bar, and
        // shows only the single-product card that checkPaypover fills.
        if (isPlus) {
            mPresenter.other_order_detail(order_id, GlobalConstantUrl.rd3_key);
            xrv_content.setVisibility(View.GONE);
            money_layout.setVisibility(View.GONE);
            order_layout.setVisibility(View.GONE);
            top_layout.setVisibility(View.GONE);
            ll_cancel_order.setVisibility(View.GONE);
            ll_product.setVisibility(View.VISIBLE);
            ll_product.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // This runs on click, so a tap before checkPaypover has stored a reply does
                    // nothing.
                    if (checkPaypoverBean == null) {
                        return;
                    }
                    bundle.putString("user_id", checkPaypoverBean.data.user_id);
                    bundle.putString("type", "user");
                    gotoActivity(LookPartnerOrderActivity.class, bundle);
                }
            });
        } else {
            mPresenter.getOrderDetailsData(order_id, GlobalConstantUrl.rd3_key);
        }
        EventBusUtils.register(this);
        setAdapter();
    }

    /**
     * Both adapters start with empty lists; showUpdateData clears and refills them from the reply.
     */
    private void setAdapter() {
        orderPresenter = new OrderPresenter(this);
        cancelOrderPresenter = new CancelOrderPresenter(this);
        orderGoodsAdapter = new OrderGoodsAdapter(mContext, new ArrayList<OrdergoodsBean>());
        xrv_content.setAdapter(orderGoodsAdapter);
        xrv_content.setLayoutManager(new LinearLayoutManager(mContext));
        orderListGoodsAdapter = new OrderListGoodsAdapter(mContext, new ArrayList<OrdergoodsBean>());
        order_return_list.setAdapter(orderListGoodsAdapter);
        order_return_list.setLayoutManager(new LinearLayoutManager(mContext));

    }

    /**
     * Builds the attached popup menu. When is_all_return is 1 only the delete entry is offered.
     * Otherwise a second entry appears, labelled to apply for an invoice when invoice_file is
     * empty or to view the invoice when it is set.
     */
    void more_tv() {
        String[] list = {getString(R.string.Delete_orde), TextUtils.isEmpty(dataBean.invoice_file) ? "申请开票" : "查看发票"};
        String[] list2 = {getString(R.string.Delete_orde)};

        XPopup.get(mContext).asAttachList(dataBean.is_all_return == 1 ? list2 : list, new int[0], new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {
                // Delete is matched against the localized string; the invoice entries are matched
                // against the same literal labels built above, so both places must change
                // together.
                if (text.equals(getString(R.string.Delete_orde))) {
                    deleteDialog();
                }
                switch (text) {
                    case "查看发票":
                        lookInvoic();
                        break;
                    case "申请开票":
                        Intent intent = new Intent();
                        intent.putExtra("isSelect", true);
                        // The id is sent with a trailing comma, e.g. order "123" becomes "123,".
                        intent.putExtra("orderId", order_id + ",");
                        intent.setClass(mContext, InvoiceHeaderListActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        }).atView(more_tv_right).show();
    }

    /**
     * Reached from more_tv only when invoice_file is non-empty. PDF files are opened in the file
     * viewer with a fixed host prefix, once storage permissions are granted. Any other file goes
     * to the invoicing details screen as a one-item list.
     */
    private void lookInvoic() {
        if (dataBean == null) {
            return;
        }
        if (dataBean.invoice_file.endsWith("pdf")) {
            new MPermissionHelper(mContext).requestPermission(new MPermissionHelper.PermissionCallBack() {
                        @Override
                        public void permissionRegisterSuccess(String... permission) {
                            Intent intent = new Intent();
                            intent.putExtra("title", "发票明细");
                            intent.putExtra("url", "https://album.shop.example/" + dataBean.invoice_file);
                            IntentManager.jumpToFormatFile(mContext, intent);
                        }

                        // If permission is refused, nothing is shown.
                        @Override
                        public void permissionRegisterError(String... permission) {

                        }
                    }, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            Intent intent = new Intent();
            ArrayList<String> files = new ArrayList<>();
            files.add(dataBean.invoice_file);
            intent.putStringArrayListExtra("invoice_file", files);
            IntentManager.jumpToInvoicingDetailsActivity(mContext, intent);
        }
    }

    /**
     * Parallel lookup tables indexed by new_status minus 1, so new_status must be 1 to 6. For
     * example, status 4 gives index 3: the confirm label, the signed-package tip and the completed
     * image.
     */
    private String[] statusValue = new String[6];
    private String[] smallValue = new String[6];
    private int[] statusImg = new int[]{R.mipmap.pic_order_details_unpaid, R.mipmap.pic_order_details_undelivered, R.mipmap.pic_order_details_receive, R.mipmap.pic_order_details_completed,
            R.mipmap.pic_order_details_cancel, R.mipmap.pic_order_details_expired};

    /**
     * Unlike tv_cancel_order, this deletes by the order_id extra rather than dataBean.order_id.
     */
    private void deleteDialog() {
        if (deleteConfirmDialog == null) {
            deleteConfirmDialog = new DeleteConfirmDialog(mContext, "确定删除该订单？");
        }
        deleteConfirmDialog.show();
        deleteConfirmDialog.setCancel();
        // setOk runs on every call, so the OK handler is replaced rather than added each time the
        // dialog is reused.
        deleteConfirmDialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderPresenter.getDeleteOrder(order_id, GlobalConstantUrl.rd3_key);
                deleteConfirmDialog.dismiss();
            }
        });
    }

    /**
     * Renders a regular order and decides which actions to show. Order matters: later blocks
     * override earlier ones. The tvCancelOrder label set here is what tv_cancel_order later reads
     * to choose between cancel and delete. The "hehuoren" and invoice-tip blocks run last so that
     * they win.
     */
    @Override
    public void showUpdateData(OrderDetailsBean orderDetailsBean) {
        dataBean = orderDetailsBean.data;
        // more_tv is only ever made visible here, for status 4. Other statuses leave it as the
        // layout declares it.
        if (orderDetailsBean.data.new_status == 4) {
            more_tv.setVisibility(View.VISIBLE);
        }
        // A new_status outside 1..6 throws ArrayIndexOutOfBoundsException on these three lines.
        status_str.setText(statusValue[orderDetailsBean.data.new_status - 1]);
        status_tips.setText(smallValue[orderDetailsBean.data.new_status - 1]);
        order_status_img.setImageResource(statusImg[orderDetailsBean.data.new_status - 1]);
        tvName.setText(orderDetailsBean.data.consignee + " " + orderDetailsBean.data.mobile);
        tvAddress.setText(orderDetailsBean.data.region_name + " " + orderDetailsBean.data.address);
        //店铺信息
        shop_name.setText(orderDetailsBean.data.shop_info.shop_name);
        //订单信息
        postscript.setText(orderDetailsBean.data.postscript);//买家留言
        add_time.setText(orderDetailsBean.data.add_time);
        pay_time.setText(orderDetailsBean.data.pay_time);
        pay_name.setText(orderDetailsBean.data.pay_name);
        order_sn.setText(orderDetailsBean.data.order_sn);
        // 商品信息详情
        orderGoodsAdapter.getAllData().clear();
        orderGoodsAdapter.addAllData(orderDetailsBean.data.ordergoods);
        orderListGoodsAdapter.getAllData().clear();
        orderListGoodsAdapter.addAllData(orderDetailsBean.data.order_return_list);
        // order_return_list must be non-null here; the return section is only switched on, never
        // hidden again.
        if (orderDetailsBean.data.order_return_list.size() > 0) {
            order_return.setVisibility(View.VISIBLE);
        }
        //订单金额
        EditTextUtil.setPriceTv(cou_price, cou_price_two, orderDetailsBean.data.coupons);
        EditTextUtil.setPriceTv(red_money, red_money_two, orderDetailsBean.data.redpacks);
        // coupons, redpacks and order_amount must be numeric strings, or parseDouble throws.
        if (Double.parseDouble(orderDetailsBean.data.coupons) > 0) {
            coupon_layout.setVisibility(View.VISIBLE);
        }
        if (Double.parseDouble(orderDetailsBean.data.redpacks) > 0) {
            reg_beg_layout.setVisibility(View.VISIBLE);
        }
        double orderAmount = Double.parseDouble(orderDetailsBean.data.order_amount);
        double coupons = Double.parseDouble(orderDetailsBean.data.coupons);
        double redpacks = Double.parseDouble(orderDetailsBean.data.redpacks);
        // The goods amount is rebuilt by adding the discounts back to the amount paid. For
        // example, order_amount "90", coupons "5" and redpacks "5" give 100.0, shown as "100.0".
        // The total row shows order_amount unchanged.
        double goodsAmount = orderAmount + coupons + redpacks;
        EditTextUtil.setPriceTv(tv_money, tv_money_two, "" + goodsAmount);//商品金额
        EditTextUtil.setPriceTv(all_money, all_money_two, "" + orderDetailsBean.data.order_amount);

        // Statuses 1 and 5 hide the message, pay-time and pay-type rows. Statuses 2 to 4 show the
        // contract link unless is_return_btn_hide is "1"; its label depends on whether
        // is_order_invoice is "1". Status 6 changes nothing here.
        switch (orderDetailsBean.data.new_status) {
            case 1:
                remark_layout.setVisibility(View.GONE);
                pay_time_layout.setVisibility(View.GONE);
                pay_type_layout.setVisibility(View.GONE);
                break;
            case 2:
            case 3:
            case 4:
                if (!"1".equals(orderDetailsBean.data.is_return_btn_hide)) {
                    look_hetong.setVisibility(View.VISIBLE);
                    look_hetong.setText("1".equals(orderDetailsBean.data.is_order_invoice) ? getString(R.string.Viewthecontract) : mContext.getString(R.string.lookhetogmoban));
                }
                break;
            case 5:
                remark_layout.setVisibility(View.GONE);
                pay_time_layout.setVisibility(View.GONE);
                pay_type_layout.setVisibility(View.GONE);
                break;
        }
        // The cancel button stays only for an unpaid, unconfirmed order (pay_status and
        // order_status both "0"). The next block may bring it back as a delete button.
        if ("0".equals(orderDetailsBean.data.pay_status) && "0".equals(orderDetailsBean.data.order_status)) {
            tvCancelOrder.setText(mContext.getString(R.string.Cancelorder));
        } else {
            tvCancelOrder.setVisibility(View.GONE);
        }
        // For order_status 2, 3, 8, 9 or 10, an order with is_delete "1" and logic_state "0" gets
        // the permanent-delete and recover buttons in place of cancel. Any other order in these
        // states gets tvCancelOrder relabelled as delete.
        if (("2".equals(orderDetailsBean.data.order_status) || "3".equals(orderDetailsBean.data.order_status)
                || "8".equals(orderDetailsBean.data.order_status) || "9".equals(orderDetailsBean.data.order_status))
                || "10".equals(orderDetailsBean.data.order_status)) {   // 取消的订单有逻辑删除
            if ("1".equals(orderDetailsBean.data.is_delete) && "0".equals(orderDetailsBean.data.logic_state)) {
                tvCancelOrder.setVisibility(View.GONE);
                delete_order_logic.setVisibility(View.VISIBLE);
                recover_order.setVisibility(View.VISIBLE);
                delete_order_logic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delete_order_logic();
                    }
                });
                recover_order.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        orderPresenter.recover_order(order_id, GlobalConstantUrl.rd3_key);
                    }
                });
            } else {
                tvCancelOrder.setText(mContext.getString(R.string.Delete_orde));
                tvCancelOrder.setVisibility(View.VISIBLE);
            }
        }
        // shipping_status must parse as an integer. Logistics is shown from status 1 upward.
        if (Integer.parseInt(orderDetailsBean.data.shipping_status) < 1) {
            tvLookLogistics.setVisibility(View.GONE);
        } else {
            tvLookLogistics.setVisibility(View.VISIBLE);
        }
        // tvDeleteOrder is relabelled and used as the return button. It shows only when pay_status
        // is "2", order_status is 1, 5, 6 or 7, is_return_goods is not "no" and is_return_btn_hide
        // is not "1". Its padding is set in dp converted to pixels.
        if ("2".equals(orderDetailsBean.data.pay_status) && ("1".equals(orderDetailsBean.data.order_status)
                || "5".equals(orderDetailsBean.data.order_status)
                || "6".equals(orderDetailsBean.data.order_status)
                || "7".equals(orderDetailsBean.data.order_status))) {
            if ("no".equals(orderDetailsBean.data.is_return_goods) || "1".equals(orderDetailsBean.data.is_return_btn_hide)) {
                tvDeleteOrder.setVisibility(View.GONE);
            } else {
                tvDeleteOrder.setVisibility(View.VISIBLE);
                tvDeleteOrder.setText(mContext.getString(R.string.Return));
                tvDeleteOrder.setPadding(DisplayUtil.dip2px(mContext, 13), DisplayUtil.dip2px(mContext, 5), DisplayUtil.dip2px(mContext, 13), DisplayUtil.dip2px(mContext, 5));
            }
        } else {
            tvDeleteOrder.setVisibility(View.GONE);
        }
        if ("0".equals(orderDetailsBean.data.pay_status) && "0".equals(orderDetailsBean.data.order_status)) {
            tv_pay_status.setVisibility(View.VISIBLE);
        }
        // Confirm receipt requires pay_status "2", shipping_status "1" and order_status 2, 5, 6 or
        // 7.
        if ("2".equals(orderDetailsBean.data.pay_status) && "1".equals(orderDetailsBean.data.shipping_status) &&
                ("2".equals(orderDetailsBean.data.order_status)
                        || "5".equals(orderDetailsBean.data.order_status)
                        || "6".equals(orderDetailsBean.data.order_status)
                        || "7".equals(orderDetailsBean.data.order_status))) {
            tvConfirmReceipt.setVisibility(View.VISIBLE);
        } else {
            tvConfirmReceipt.setVisibility(View.GONE);
        }
        if ("hehuoren".equals(type)) {
            tvCancelOrder.setVisibility(View.GONE);
            tvDeleteOrder.setVisibility(View.GONE);
            tvConfirmReceipt.setVisibility(View.GONE);
            recover_order.setVisibility(View.GONE);
            delete_order_logic.setVisibility(View.GONE);
            look_hetong.setVisibility(View.GONE);
            tv_pay_status.setVisibility(View.GONE);
            more_tv.setVisibility(View.GONE);
        }
        // Overrides the status tip chosen at the top when an invoice exists and the order is not
        // fully returned.
        if (!TextUtils.isEmpty(dataBean.invoice_file) && dataBean.is_all_return != 1) {
            status_tips.setText("已开具发票的订单不支持申请退换货");
        }
    }

    /**
     * Permanent (logical) delete behind a two-button dialog; the cancel button only dismisses it.
     */
    private void delete_order_logic() {
        if (sureNewConfirmDialog == null) {
            sureNewConfirmDialog = new SureNewConfirmDialog(mContext, getString(R.string.deleteOrder_tips));
        }
        sureNewConfirmDialog.show();
        sureNewConfirmDialog.setCanel(getString(R.string.Letmethinkitover), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sureNewConfirmDialog.dismiss();
            }
        });

        sureNewConfirmDialog.setOk(getString(R.string.Permanentdeletion), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderPresenter.delete_order_logic(order_id, GlobalConstantUrl.rd3_key);
                sureNewConfirmDialog.dismiss();
            }
        });
    }

    /**
     * Opens the payment screen for this order. shop_id is taken from the first goods line and is
     * omitted when the list is empty.
     */
    void tv_pay_status() {//付款
        if (dataBean == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("order_id", dataBean.order_id);
        if (dataBean.ordergoods.size() > 0)
            bundle.putString("shop_id", dataBean.ordergoods.get(0).shop_id);
        gotoActivity(OrderPayActivity.class, bundle);
    }

    /**
     * Opens the contract preview web page, passing the order_id extra as a query parameter.
     */
    void look_hetong() {//查看合同
        Intent intent = new Intent();
        intent.putExtra("title", "合同预览");
        intent.putExtra("url", "https://interface.shop.example/Application/Home/View/Order/order_contract.html?order_id=" + order_id);
        IntentManager.jumpToCommonWebNew(mContext, intent);
    }

    /**
     * Copies the order number as currently displayed in order_sn, not a field of dataBean.
     */
    void copy_order_sn() {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData data = ClipData.newPlainText("text", EditTextUtil.getTextViewContent(order_sn));
        cmb.setPrimaryClip(data);
        ToastUtil.showShortToast("已复制单号");
    }

    /**
     * Branches on the button's current label, which showUpdateData set. The delete-order label
     * deletes by dataBean.order_id; any other label cancels by the order_id extra with action "1".
     */
    void tv_cancel_order() {//cancel_order
        if (getString(R.string.Delete_orde).equals(EditTextUtil.getTextViewContent(tvCancelOrder))) {//删除订单
            if (dataBean == null) {
                return;
            }
            if (confirmDialog == null) {
                confirmDialog = new SureConfirmDialog(this, "确定删除该订单？");
            }
            // setContent is needed because the shared dialog may still hold text from another
            // action.
            confirmDialog.setContent("确定删除该订单？");
            confirmDialog.show();
            confirmDialog.setCancel();
            confirmDialog.setOk(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    orderPresenter.getDeleteOrder(dataBean.order_id, GlobalConstantUrl.rd3_key);
                    confirmDialog.dismiss();
                }
            });
        } else {
            if (confirmDialog == null) {
                confirmDialog = new SureConfirmDialog(this, "确定取消该订单？");
            }
            confirmDialog.setContent("确定取消该订单？");
            confirmDialog.show();
            confirmDialog.setCancel();
            confirmDialog.setOk(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelOrderPresenter.getCancelOrSureOrder(order_id, "1", GlobalConstantUrl.rd3_key);
                    confirmDialog.dismiss();
                }
            });
        }
    }

    /**
     * Sends action "2" for the order in dataBean; cancel in tv_cancel_order uses "1" through the
     * other presenter.
     */
    void tv_confirm_receipt() {//confirm_receipt
        if (dataBean == null) {
            return;
        }
        if (confirmDialog == null) {
            confirmDialog = new SureConfirmDialog(this, "确定收货？");
        }
        confirmDialog.setContent("确定收货？");
        confirmDialog.show();
        confirmDialog.setCancel();
        confirmDialog.setOk(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderPresenter.getCancelOrSureOrder(dataBean.order_id, "2", GlobalConstantUrl.rd3_key);
                confirmDialog.dismiss();
            }
        });
    }

    /**
     * Despite its name, this opens the refund screen for the order; showUpdateData labels this
     * button as a return.
     */
    void tv_delete_order() {//delete_order -申请退货
        if (dataBean == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("id", dataBean.order_id);
        IntentManager.jumpToRefundActivity(this, intent);
    }

    void tv_look_logistics() {//look_logistics
        if (dataBean == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("id", dataBean.order_id);
        IntentManager.jumpToOrderLogisticsActivity(mContext, intent);
    }

    @Override
    public void getChildView(PopupWindow popupWindow, View view, int layoutResId) {

    }

    /**
     * Partner path: fills the single-product card, stores the bean for the ll_product click, and
     * always shows status index 3.
     */
    @Override
    public void checkPaypover(CheckPaypoverBean checkPaypoverBean) {
        this.checkPaypoverBean = checkPaypoverBean;
        GlideHelper.showImageView(mContext, checkPaypoverBean.data.goods_img, image);
        tv_name_plus.setText(checkPaypoverBean.data.goods_name);
        user_name.setText(checkPaypoverBean.data.user_name);
        EditTextUtil.setPriceTv(tv_price, tv_price_two, checkPaypoverBean.data.goods_money);
        tv_nubmer.setText("x" + checkPaypoverBean.data.goods_number);
        status_str.setText(statusValue[3]);
        status_tips.setText(smallValue[3]);
    }

    @Override
    public void checkPayCodeBean(CheckPayCodeBean checkPayCodeBean) {
    }

    @Override
    public void showError(String msg) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSuccess(OrderBean orderBean) {

    }

    @Override
    public void onFail() {

    }

    @Override
    public void onWeiXinSuccess(CreateOrderWXBean weixinBean) {

    }

    @Override
    public void onAlipaySuccess(CreateOrderAlipayBean alipaySuccess) {

    }

    /**
     * On a success code, shows the server's data text, posts a sticky OrderDetailsEvent and closes
     * the screen. Other codes are ignored without a message.
     */
    @Override
    public void onCancelSuccess(CommSuccessBean commSuccessBean) {
        if (commSuccessBean == null) {
            return;
        }
        if (commSuccessBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast("" + commSuccessBean.data);
            EventBusUtils.postSticky(new OrderDetailsEvent());
            finish();
        }
    }

    /**
     * Unlike the cancel callbacks, a failed delete shows the server's msg.
     */
    @Override
    public void onSuccessDelete(CommSuccessBean commSuccessBean) {
        if (commSuccessBean == null) {
            return;
        }
        if (commSuccessBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast("删除成功");
            EventBusUtils.postSticky(new OrderDetailsEvent());
            finish();
        } else {
            ToastUtil.showShortToast("" + commSuccessBean.msg);

        }
    }

    /**
     * Same success handling as onCancelSuccess, for cancel or confirm-receipt replies.
     */
    @Override
    public void onSuccessCancelOrSureOrder(CommSuccessBean commSuccessBean) {
        if (commSuccessBean == null) {
            return;
        }
        if (commSuccessBean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            ToastUtil.showShortToast("" + commSuccessBean.data);
            EventBusUtils.postSticky(new OrderDetailsEvent());
            finish();
        }
    }

    /**
     * Sticky subscriber on the main thread, so a payment event posted before this screen
     * registered is still delivered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receiveEventBus(PayOrderEventDetailBean bean) {
        if (bean == null) {
            return;
        }
        boolean isPaySuccess = bean.isPaySuccess;
    }

    @Override
    protected BasePresenterTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    /**
     * Lists an order's goods. It is also created per row by OrderListGoodsAdapter for returned
     * goods.
     */
    public class OrderGoodsAdapter extends BaseRecyclerAdapter<OrdergoodsBean> {

        public void setPositionRefresh(int position) {
            notifyDataSetChanged();
        }

        /**
         * Reads the outer activity's isShowTen, so every instance, nested ones included, shares
         * one cap. For example, 15 items with isShowTen true report 10 rows; 8 items report 8.
         */
        @Override
        public int getItemCount() {
            if (getAllData().size() > 10) {
                if (isShowTen) {
                    return 10;
                } else {
                    return super.getItemCount();
                }
            } else {
                return super.getItemCount();
            }
        }

        public OrderGoodsAdapter(Context context, List<OrdergoodsBean> datas) {
            super(context, datas);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.layout_order_only_type;
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, final OrdergoodsBean ordergoodsBean) {
            holder.setText(R.id.goods_spec, "规格：" + ordergoodsBean.goods_spec);
            holder.setVisible(R.id.msg, View.GONE);
            GlideHelper.showImageView(mContext, "https://album.shop.example/" + ordergoodsBean.goods_thumb, holder.getImageView(R.id.image));
            holder.setText(R.id.tv_name, ordergoodsBean.goods_name);
            EditTextUtil.setPriceTv(holder.getTextView(R.id.tv_price), holder.getTextView(R.id.tv_price_two), ordergoodsBean.goods_price);
            // A returned-goods line shows return_number; a line without one shows goods_number.
            if (!TextUtils.isEmpty(ordergoodsBean.return_number)) {
                holder.setText(R.id.tv_nubmer, "x" + ordergoodsBean.return_number);
            } else {
                holder.setText(R.id.tv_nubmer, "x" + ordergoodsBean.goods_number);
            }
            // Opens the product page with the goods id and warehouse id.
            holder.getView(R.id.ll_product).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("id", ordergoodsBean.goods_id);
                    intent.putExtra("house_id", ordergoodsBean.warehouse_id);
                    IntentManager.jumpToProductDetailActivity(mContext, intent);
                }
            });
        }
    }

    /**
     * Lists return records; each row holds its own goods list.
     */
    public class OrderListGoodsAdapter extends BaseRecyclerAdapter<OrdergoodsBean> {

        public void setPositionRefresh(int position) {
            notifyDataSetChanged();
        }

        public OrderListGoodsAdapter(Context context, List<OrdergoodsBean> datas) {
            super(context, datas);
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.layout_order_list_only_type;
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, OrdergoodsBean ordergoodsBean) {
            holder.setText(R.id.tv_order_nubmer, ordergoodsBean.order_sn);
            holder.setText(R.id.tv_time, ordergoodsBean.apply_time);
            // 每条退货记录内嵌一个商品列表
            RecyclerView goodsList = (RecyclerView) holder.getView(R.id.goods_list);
            // A new nested adapter and layout manager are built on every bind, from that record's
            // goods_list.
            goodsList.setAdapter(new OrderGoodsAdapter(mContext, ordergoodsBean.goods_list));
            goodsList.setLayoutManager(new LinearLayoutManager(mContext));
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onBalanceSuccess(CommSuccessBean commSuccessBean) {

    }

    @Override
    public void onBalanceFail() {

    }

    @Override
    public void useNightMode(boolean isNightMode) {

    }

    /**
     * Clears the sticky payment event so a later instance does not receive it again, then
     * unregisters from EventBus as registered in initEventAndData.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.removeStickyEvent(PayOrderEventDetailBean.class);
        EventBusUtils.unregister(this);
    }


}
