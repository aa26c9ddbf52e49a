/*
 * Binds an OrderDetailsActivity to its layout. The constructor looks up eighteen views by id and
 * stores each one on the activity field of the same name, and unbind sets those same fields back
 * to null. No click listeners are attached, so action views such as tvCancelOrder are only stored
 * as references here, unlike in NewOrderDetailsActivity_ViewBinding.
 */
package com.zaltanex.app.my.order;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

/**
 * Generic on T so that subclasses of OrderDetailsActivity can reuse this binding through their own
 * type.
 */
public class OrderDetailsActivity_ViewBinding<T extends OrderDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required: a missing id or a view of the wrong class fails here with the quoted
   * field name in the message, before the activity uses any field.
   */
  public OrderDetailsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.llOrderDetail = finder.findRequiredViewAsType(source, R.id.ll_order_detail, "field 'llOrderDetail'", LinearLayout.class);
    target.llAddress = finder.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llContent = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llBuyerMessage = finder.findRequiredViewAsType(source, R.id.ll_buyer_message, "field 'llBuyerMessage'", LinearLayout.class);
    target.tvBuyerMessage = finder.findRequiredViewAsType(source, R.id.tv_buyer_message, "field 'tvBuyerMessage'", TextView.class);
    target.tvChangeBuyermessage = finder.findRequiredViewAsType(source, R.id.tv_change_buyermessage, "field 'tvChangeBuyermessage'", TextView.class);
    target.tvPayType = finder.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvGoodsAccounts = finder.findRequiredViewAsType(source, R.id.tv_goods_accounts, "field 'tvGoodsAccounts'", TextView.class);
    target.tvPayAccounts = finder.findRequiredViewAsType(source, R.id.tv_pay_accounts, "field 'tvPayAccounts'", TextView.class);
    target.tvSubmitPayType = finder.findRequiredViewAsType(source, R.id.tv_submit_pay_type, "field 'tvSubmitPayType'", TextView.class);
    target.tvOrderStatusStr = finder.findRequiredViewAsType(source, R.id.tv_order_status_str, "field 'tvOrderStatusStr'", TextView.class);
    target.tvCancelOrder = finder.findRequiredViewAsType(source, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    target.tvLookLogistics = finder.findRequiredViewAsType(source, R.id.tv_look_logistics, "field 'tvLookLogistics'", TextView.class);
    target.tvDeleteOrder = finder.findRequiredViewAsType(source, R.id.tv_delete_order, "field 'tvDeleteOrder'", TextView.class);
    target.tvConfirmReceipt = finder.findRequiredViewAsType(source, R.id.tv_confirm_receipt, "field 'tvConfirmReceipt'", TextView.class);
    target.llCancelOrder = finder.findRequiredViewAsType(source, R.id.ll_cancel_order, "field 'llCancelOrder'", LinearLayout.class);
  }

  /**
   * Because no listeners were attached, unbind only has to clear the eighteen fields and the
   * target reference.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice lands here, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // This list mirrors the constructor's assignments; a field added there must also be cleared
    // here.
    target.llOrderDetail = null;
    target.llAddress = null;
    target.tvName = null;
    target.tvAddress = null;
    target.llContent = null;
    target.llBuyerMessage = null;
    target.tvBuyerMessage = null;
    target.tvChangeBuyermessage = null;
    target.tvPayType = null;
    target.tvGoodsAccounts = null;
    target.tvPayAccounts = null;
    target.tvSubmitPayType = null;
    target.tvOrderStatusStr = null;
    target.tvCancelOrder = null;
    target.tvLookLogistics = null;
    target.tvDeleteOrder = null;
    target.tvConfirmReceipt = null;
    target.llCancelOrder = null;

    // Setting target to null last is what makes a repeat call fail the check above.
    this.target = null;
  }
}
