/*
 * Shows one points-order detail. It reads order_id from the launch intent, asks the presenter for
 * the details, and fills the views in showUpdateData when the result arrives. Status title, hint
 * and icon come from three parallel six-entry arrays, indexed by shipping_status plus one. The
 * copy and logistics handlers run from click listeners set by
 * PointOrderDetailsActivity_ViewBinding, and the logistics handler reads the stored
 * orderDetailsBean. The screen registers with EventBus in initEventAndData and unregisters in
 * onDestroy. A successful delete, cancel or confirm posts a sticky OrderDetailsEvent and closes
 * the screen.
 */
package com.zaltanex.app.my.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.bean.OrderDetailsEvent;
import com.zaltanex.app.eventbus.pay.PayOrderEventDetailBean;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.bean.OrderBean;
import com.zaltanex.app.my.bean.OrderDetailsBean;
import com.zaltanex.app.my.model.OrderDetailsContract;
import com.zaltanex.app.my.model.OrderModel;
import com.zaltanex.app.my.model.order.CancelOrderModel;
import com.zaltanex.app.my.model.order.OrderPayModel;
import com.zaltanex.app.my.presenter.OrderDetailsPresenterImpl;
import com.zaltanex.app.popwindow.CommonPopWindow;
import com.zaltanex.app.productdetail.bean.CheckPayCodeBean;
import com.zaltanex.app.productdetail.bean.CheckPaypoverBean;
import com.zaltanex.app.productdetail.bean.CreateOrderAlipayBean;
import com.zaltanex.app.productdetail.bean.CreateOrderWXBean;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 积分订单详情
 */
public class PointOrderDetailsActivity extends BasePresenterTitleActivity<OrderDetailsPresenterImpl>
    implements View.OnClickListener, OrderDetailsContract.View, CommonPopWindow.ViewClickListener,
    CancelOrderModel, OrderPayModel, OrderModel {

  /**
   * These view fields are package-private so the binding class in the same package can assign
   * them. They are filled when the binding is created and set to null on unbind.
   */
  ImageView order_status_img;
  TextView status_str;
  TextView status_tips;
  TextView tvName;
  TextView tvAddress;
  TextView shop_name;
  RecyclerView xrv_content;
  LinearLayout order_layout;
  LinearLayout top_layout;
  TextView order_sn;
  LinearLayout look_more;
  TextView add_time;
  TextView tvCancelOrder;
  TextView tvLookLogistics;
  TextView tvDeleteOrder;
  TextView tvConfirmReceipt;
  TextView delete_order_logic;
  TextView recover_order;
  TextView look_hetong;
  TextView tv_pay_status;
  RelativeLayout pay_time_layout;
  TextView copy_order_sn;
  TextView more_tv;
  TextView more_tv_right;
  LinearLayout ll_cancel_order;
  ImageView image;
  TextView tv_goods_name;
  TextView finish_points_num;
  TextView finish_points_num_all;
  private String order_id;

  /**
   * Both arrays are filled in initEventAndData. Position i of statusValue, smallValue and
   * statusImg describes the same status, so the three must keep the same order and length.
   */
  private String[] statusValue = new String[6];
  private String[] smallValue = new String[6];
  /**
   * The icons are in the same order as the statusValue entries, so one index picks matching text
   * and image.
   */
  private int[] statusImg =
      {R.mipmap.pic_order_details_unpaid, R.mipmap.pic_order_details_undelivered,
          R.mipmap.pic_order_details_receive, R.mipmap.pic_order_details_completed,
          R.mipmap.pic_order_details_cancel, R.mipmap.pic_order_details_expired,};
  /**
   * Null until the first detail result reaches showUpdateData. tv_look_logistics reads its data.
   */
  private OrderDetailsBean orderDetailsBean;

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

    // The launch intent must carry extras with "order_id". If the intent has no extras,
    // getExtras() returns null and this line throws a NullPointerException.
    order_id = getIntent().getExtras().getString("order_id");
    // The reply comes back through showUpdateData, which relies on the arrays filled above.
    mPresenter.order_detail(order_id, GlobalConstantUrl.rd3_key);

    // Paired with unregister in onDestroy. Because the subscriber is sticky, a
    // PayOrderEventDetailBean posted earlier is delivered as soon as this registers.
    EventBusUtils.register(this);
  }

  @Override protected void createPresenter() {
    mPresenter = new OrderDetailsPresenterImpl();
  }

  @Override public void onClick(View view) {

  }

  @Override public void showError(String errorMsg) {

  }

  /**
   * The status index is shipping_status + 1, so "-1" through "4" map to entries 0 through 5. For
   * example, "1" gives index 2 and picks statusValue[2], smallValue[2] and statusImg[2]. Any other
   * number throws ArrayIndexOutOfBoundsException, and non-numeric text throws
   * NumberFormatException.
   */
  @Override public void showUpdateData(OrderDetailsBean orderDetailsBean) {
    this.orderDetailsBean = orderDetailsBean;

    status_str.setText(statusValue[Integer.parseInt(orderDetailsBean.data.shipping_status) + 1]);
    status_tips.setText(smallValue[Integer.parseInt(orderDetailsBean.data.shipping_status) + 1]);
    order_status_img.setImageResource(statusImg[Integer.parseInt(orderDetailsBean.data.shipping_status) + 1]);

    // String concatenation prints a null part as the text "null" rather than failing.
    tvName.setText(orderDetailsBean.data.consignee + " " + orderDetailsBean.data.mobile);
    tvAddress.setText(
        orderDetailsBean.data.province + " " + orderDetailsBean.data.city + " " + orderDetailsBean.data.district
            + " " + orderDetailsBean.data.region_name + " " + orderDetailsBean.data.address);

    tv_goods_name.setText(orderDetailsBean.data.goods_name);
    finish_points_num_all.setText(orderDetailsBean.data.finish_points_num);
    add_time.setText(orderDetailsBean.data.add_time);
    order_sn.setText(orderDetailsBean.data.order_sn);
    // For example, goods_number 2 and points_num 100 give "x2   100积分".
    finish_points_num.setText(
        "x" + orderDetailsBean.data.goods_number + "   " + orderDetailsBean.data.points_num + "积分");
    GlideHelper.setImageViewUrl(mContext, orderDetailsBean.data.goods_img, image);

    // The logistics button is shown only for shipped (1) and completed (2) orders.
    int shippingStatus = Integer.parseInt(orderDetailsBean.data.shipping_status);
    if (shippingStatus == 1 || shippingStatus == 2) {
      tvLookLogistics.setVisibility(View.VISIBLE);
    } else {
      tvLookLogistics.setVisibility(View.GONE);
    }
  }

  @Override protected boolean toggleOverridePendingTransition() {
    return false;
  }

  @Override protected TransitionMode getOverridePendingTransitionMode() {
    return null;
  }

  /**
   * Copies whatever text order_sn currently shows. That is the value set by showUpdateData once
   * details have loaded.
   */
  void copy_order_sn() {
    ClipboardManager c = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
    c.setPrimaryClip(ClipData.newPlainText("text", EditTextUtil.getTextViewContent(order_sn)));
    ToastUtil.showShortToast("已复制单号");
  }

  /**
   * Needs orderDetailsBean from showUpdateData. Tapped before the first result, orderDetailsBean
   * is still null and reading its data throws. The shipping name and code travel to the logistics
   * screen as intent extras.
   */
  void tv_look_logistics() {
    Intent intent = new Intent();
    intent.putExtra("shipping_name", orderDetailsBean.data.shipping_name);
    intent.putExtra("shipping_code", orderDetailsBean.data.shipping_code);
    IntentManager.jumpToOrderLogisticsActivity(mContext, intent);
  }

  @Override protected int getLayout() {
    return R.layout.activity_point_order_details;
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override public void checkPayCodeBean(CheckPayCodeBean data) {

  }

  @Override public void onWeiXinSuccess(CreateOrderWXBean data) {

  }

  @Override public void onAlipaySuccess(CreateOrderAlipayBean value) {

  }

  @Override public void onSuccess(OrderBean value) {

  }

  @Override public void onFail() {

  }

  @Override public void onCancelSuccess(CommSuccessBean commSuccessBean) {

  }

  /**
   * 删除订单
   */
  @Override public void onSuccessDelete(CommSuccessBean value) {
    // A null result is ignored without any message.
    if (value == null) return;

    if (value.code == Constants.WEB_RESP_CODE_SUCCESS) {
      ToastUtil.showShortToast("删除成功");

      // The event is posted sticky so a subscriber that registers later still receives it. It is
      // posted before finish so the order list can refresh.
      EventBusUtils.postSticky(new OrderDetailsEvent());
      finish();
    } else {
      // Prefixing "" turns a null msg into the text "null" instead of throwing.
      ToastUtil.showShortToast("" + value.msg);
    }
  }

  /**
   * 取消或确认订单
   */
  @Override public void onSuccessCancelOrSureOrder(CommSuccessBean value) {
    if (value == null) return;

    // Only the success code acts here. The toast text is the server's data field.
    if (value.code == Constants.WEB_RESP_CODE_SUCCESS) {
      ToastUtil.showShortToast("" + value.data);
      EventBusUtils.postSticky(new OrderDetailsEvent());
      finish();
    }
  }

  /**
   * The MAIN thread mode delivers on the UI thread. sticky = true hands over a payment event
   * posted before this screen registered.
   */
  @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
  public void receiveEventBus(PayOrderEventDetailBean bean) {
    if (bean == null) return;
    boolean isPaySuccess = bean.isPaySuccess;
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Removing the sticky payment event stops a later instance of this screen from receiving a
    // stale result when it registers.
    EventBusUtils.removeStickyEvent(PayOrderEventDetailBean.class);
    EventBusUtils.unregister(this);
  }

  @Override public void onBalanceSuccess(CommSuccessBean data) {

  }

  @Override public void onBalanceFail() {

  }

  @Override public void useNightMode(boolean isNight) {

  }

  @Override public void getChildView(PopupWindow mPopWindow, View view, int layoutResId) {

  }

  @Override public void checkPaypover(CheckPaypoverBean value) {

  }
}
