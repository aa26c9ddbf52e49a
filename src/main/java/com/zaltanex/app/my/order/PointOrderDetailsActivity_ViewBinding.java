/*
 * Binds twenty-nine views of the points order detail layout into PointOrderDetailsActivity fields
 * and wires two click handlers, for the logistics and copy buttons. The views that carry listeners
 * are kept in fields so that unbind can detach the listeners before dropping every reference.
 * unbind is one-shot, because it ends by clearing target.
 */
package com.zaltanex.app.my.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class PointOrderDetailsActivity_ViewBinding<T extends PointOrderDetailsActivity> implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  protected T target;

  /**
   * Holds the tv_look_logistics view so unbind can remove its listener.
   */
  private View view2131232897;

  /**
   * Holds the copy_order_sn view so unbind can remove its listener.
   */
  private View view2131231073;

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public PointOrderDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.order_status_img = finder.findRequiredViewAsType(source, R.id.order_status_img, "field 'order_status_img'", ImageView.class);
    target.status_str = finder.findRequiredViewAsType(source, R.id.status_str, "field 'status_str'", TextView.class);
    target.status_tips = finder.findRequiredViewAsType(source, R.id.status_tips, "field 'status_tips'", TextView.class);
    // Field names may differ from layout ids, as with tvName bound to R.id.tv_name. The quoted
    // text uses the field name for error reporting.
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.shop_name = finder.findRequiredViewAsType(source, R.id.shop_name, "field 'shop_name'", TextView.class);
    target.xrv_content = finder.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrv_content'", RecyclerView.class);
    target.order_layout = finder.findRequiredViewAsType(source, R.id.order_layout, "field 'order_layout'", LinearLayout.class);
    target.top_layout = finder.findRequiredViewAsType(source, R.id.top_layout, "field 'top_layout'", LinearLayout.class);
    target.order_sn = finder.findRequiredViewAsType(source, R.id.order_sn, "field 'order_sn'", TextView.class);
    target.look_more = finder.findRequiredViewAsType(source, R.id.look_more, "field 'look_more'", LinearLayout.class);
    target.add_time = finder.findRequiredViewAsType(source, R.id.add_time, "field 'add_time'", TextView.class);
    target.tvCancelOrder = finder.findRequiredViewAsType(source, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    // The untyped view is fetched first so it can both be cast into the field and keep the
    // listener. Its error text names the field and the click method together.
    view = finder.findRequiredView(source, R.id.tv_look_logistics, "field 'tvLookLogistics' and method 'tv_look_logistics'");
    target.tvLookLogistics = finder.castView(view, R.id.tv_look_logistics, "field 'tvLookLogistics'", TextView.class);
    view2131232897 = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap opens the logistics
    // screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_look_logistics();
      }
    });
    target.tvDeleteOrder = finder.findRequiredViewAsType(source, R.id.tv_delete_order, "field 'tvDeleteOrder'", TextView.class);
    target.tvConfirmReceipt = finder.findRequiredViewAsType(source, R.id.tv_confirm_receipt, "field 'tvConfirmReceipt'", TextView.class);
    target.delete_order_logic = finder.findRequiredViewAsType(source, R.id.delete_order_logic, "field 'delete_order_logic'", TextView.class);
    target.recover_order = finder.findRequiredViewAsType(source, R.id.recover_order, "field 'recover_order'", TextView.class);
    target.look_hetong = finder.findRequiredViewAsType(source, R.id.look_hetong, "field 'look_hetong'", TextView.class);
    target.tv_pay_status = finder.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tv_pay_status'", TextView.class);
    target.pay_time_layout = finder.findRequiredViewAsType(source, R.id.pay_time_layout, "field 'pay_time_layout'", RelativeLayout.class);
    // Same pattern as the logistics button: one view serves both as the copy_order_sn field and as
    // the holder of the copy click listener.
    view = finder.findRequiredView(source, R.id.copy_order_sn, "field 'copy_order_sn' and method 'copy_order_sn'");
    target.copy_order_sn = finder.castView(view, R.id.copy_order_sn, "field 'copy_order_sn'", TextView.class);
    view2131231073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copy_order_sn();
      }
    });
    target.more_tv = finder.findRequiredViewAsType(source, R.id.more_tv, "field 'more_tv'", TextView.class);
    target.more_tv_right = finder.findRequiredViewAsType(source, R.id.more_tv_right, "field 'more_tv_right'", TextView.class);
    target.ll_cancel_order = finder.findRequiredViewAsType(source, R.id.ll_cancel_order, "field 'll_cancel_order'", LinearLayout.class);
    target.image = finder.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tv_goods_name = finder.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.finish_points_num = finder.findRequiredViewAsType(source, R.id.finish_points_num, "field 'finish_points_num'", TextView.class);
    target.finish_points_num_all = finder.findRequiredViewAsType(source, R.id.finish_points_num_all, "field 'finish_points_num_all'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the last step of unbind sets this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.order_status_img = null;
    target.status_str = null;
    target.status_tips = null;
    target.tvName = null;
    target.tvAddress = null;
    target.shop_name = null;
    target.xrv_content = null;
    target.order_layout = null;
    target.top_layout = null;
    target.order_sn = null;
    target.look_more = null;
    target.add_time = null;
    target.tvCancelOrder = null;
    target.tvLookLogistics = null;
    target.tvDeleteOrder = null;
    target.tvConfirmReceipt = null;
    target.delete_order_logic = null;
    target.recover_order = null;
    target.look_hetong = null;
    target.tv_pay_status = null;
    target.pay_time_layout = null;
    target.copy_order_sn = null;
    target.more_tv = null;
    target.more_tv_right = null;
    target.ll_cancel_order = null;
    target.image = null;
    target.tv_goods_name = null;
    target.finish_points_num = null;
    target.finish_points_num_all = null;

    // The listeners are detached before the references are dropped. Otherwise the views would keep
    // anonymous listeners that still reference the activity.
    view2131232897.setOnClickListener(null);
    view2131232897 = null;
    view2131231073.setOnClickListener(null);
    view2131231073 = null;

    // Clearing target marks this binding as used up and releases the activity.
    this.target = null;
  }
}
