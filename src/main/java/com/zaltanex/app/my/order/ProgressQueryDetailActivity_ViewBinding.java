/*
 * Connects ProgressQueryDetailActivity's view fields to the views in its layout and later releases
 * them. The constructor looks up each id in the source and assigns the typed view straight into
 * the activity's package-visible fields, so those fields must not be private. unbind clears them
 * again and marks the binding as spent. The activity reads these fields only after this
 * constructor has run.
 */
package com.zaltanex.app.my.order;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class ProgressQueryDetailActivity_ViewBinding<T extends ProgressQueryDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required: ButterKnife throws if an id is missing from the source or the view
   * has another type, and the quoted field name appears in the message.
   */
  public ProgressQueryDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvUserSend = finder.findRequiredViewAsType(source, R.id.tv_user_send, "field 'tvUserSend'", TextView.class);
    target.tvReturnSn = finder.findRequiredViewAsType(source, R.id.tv_return_sn, "field 'tvReturnSn'", TextView.class);
    target.tvApplyTime = finder.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.tvRefoundType = finder.findRequiredViewAsType(source, R.id.tv_refound_type, "field 'tvRefoundType'", TextView.class);
    target.tvReturnStatus = finder.findRequiredViewAsType(source, R.id.tv_return_status, "field 'tvReturnStatus'", TextView.class);
    target.tvReturnCause = finder.findRequiredViewAsType(source, R.id.tv_return_cause, "field 'tvReturnCause'", TextView.class);
    target.tvRefoundStatus = finder.findRequiredViewAsType(source, R.id.tv_refound_status, "field 'tvRefoundStatus'", TextView.class);
    target.tvAddressee = finder.findRequiredViewAsType(source, R.id.tv_addressee, "field 'tvAddressee'", TextView.class);
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddressDetail = finder.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
    target.tvRemark = finder.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.llShopReturnCause = finder.findRequiredViewAsType(source, R.id.ll_shop_return_cause, "field 'llShopReturnCause'", LinearLayout.class);
    target.tvShopReturnCause = finder.findRequiredViewAsType(source, R.id.tv_shop_return_cause, "field 'tvShopReturnCause'", TextView.class);
    // The goods RecyclerView keeps its snake_case field name, so the description names goods_list.
    target.goods_list = finder.findRequiredViewAsType(source, R.id.goods_list, "field 'goods_list'", RecyclerView.class);
    target.refund_img = finder.findRequiredViewAsType(source, R.id.refund_img, "field 'refund_img'", ImageView.class);
  }

  /**
   * Nulls every bound field so the activity no longer holds the views; a second call throws
   * because target is already null.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvUserSend = null;
    target.tvReturnSn = null;
    target.tvApplyTime = null;
    target.tvRefoundType = null;
    target.tvReturnStatus = null;
    target.tvReturnCause = null;
    target.tvRefoundStatus = null;
    target.tvAddressee = null;
    target.tvPhone = null;
    target.tvAddressDetail = null;
    target.tvRemark = null;
    target.llShopReturnCause = null;
    target.tvShopReturnCause = null;
    target.goods_list = null;
    target.refund_img = null;

    // Clearing target last is what makes a repeated unbind throw instead of running again.
    this.target = null;
  }
}
