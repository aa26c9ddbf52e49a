/*
 * Connects a NewOrderDetailsActivity to its layout through Butter Knife. The constructor looks up
 * each view by id and stores it on the activity's matching field. For eight of those views it also
 * attaches a click listener that calls the activity method of the same name. Those eight views are
 * kept in this object's own fields so that unbind can detach their listeners later. unbind
 * reverses both steps and may run only once per binding, so the order is: construct, use, then
 * unbind.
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

/**
 * Typed on T so that a subclass of NewOrderDetailsActivity can be bound by the same code, with its
 * fields reached through the subclass type.
 */
public class NewOrderDetailsActivity_ViewBinding<T extends NewOrderDetailsActivity> implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind; a null value is how unbind tells that the
   * bindings were already cleared.
   */
  protected T target;

  /**
   * Each of these eight fields holds one clickable view found in the constructor and is kept only
   * so that unbind can remove that view's listener.
   */
  private View view2131232665;

  private View view2131232897;

  private View view2131232740;

  private View view2131232717;

  private View view2131232035;

  private View view2131232965;

  private View view2131231978;

  private View view2131231073;

  /**
   * target is final because the anonymous listeners below capture it. Every lookup happens here,
   * so a layout missing any required id, or holding a view of the wrong class, fails while this
   * object is being built, before the activity reads any field.
   */
  public NewOrderDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused scratch variable: each clickable view is found once as a plain View, then cast into
    // its field and given a listener, with no second lookup.
    View view;
    // findRequiredViewAsType fails with the quoted field description in its message when the id is
    // absent or the view is not of the given class, so a renamed layout id shows up as a crash
    // that names the field.
    target.order_status_img = finder.findRequiredViewAsType(source, R.id.order_status_img, "field 'order_status_img'", ImageView.class);
    target.status_str = finder.findRequiredViewAsType(source, R.id.status_str, "field 'status_str'", TextView.class);
    target.status_tips = finder.findRequiredViewAsType(source, R.id.status_tips, "field 'status_tips'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.shop_name = finder.findRequiredViewAsType(source, R.id.shop_name, "field 'shop_name'", TextView.class);
    target.xrv_content = finder.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrv_content'", RecyclerView.class);
    target.money_layout = finder.findRequiredViewAsType(source, R.id.money_layout, "field 'money_layout'", LinearLayout.class);
    target.order_layout = finder.findRequiredViewAsType(source, R.id.order_layout, "field 'order_layout'", LinearLayout.class);
    target.top_layout = finder.findRequiredViewAsType(source, R.id.top_layout, "field 'top_layout'", LinearLayout.class);
    target.order_sn = finder.findRequiredViewAsType(source, R.id.order_sn, "field 'order_sn'", TextView.class);
    target.look_more = finder.findRequiredViewAsType(source, R.id.look_more, "field 'look_more'", LinearLayout.class);
    target.tv_money = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_money_two = finder.findRequiredViewAsType(source, R.id.tv_money_two, "field 'tv_money_two'", TextView.class);
    target.cou_price = finder.findRequiredViewAsType(source, R.id.cou_price, "field 'cou_price'", TextView.class);
    target.cou_price_two = finder.findRequiredViewAsType(source, R.id.cou_price_two, "field 'cou_price_two'", TextView.class);
    target.red_money = finder.findRequiredViewAsType(source, R.id.red_money, "field 'red_money'", TextView.class);
    target.red_money_two = finder.findRequiredViewAsType(source, R.id.red_money_two, "field 'red_money_two'", TextView.class);
    target.all_money = finder.findRequiredViewAsType(source, R.id.all_money, "field 'all_money'", TextView.class);
    target.all_money_two = finder.findRequiredViewAsType(source, R.id.all_money_two, "field 'all_money_two'", TextView.class);
    target.postscript = finder.findRequiredViewAsType(source, R.id.postscript, "field 'postscript'", TextView.class);
    target.add_time = finder.findRequiredViewAsType(source, R.id.add_time, "field 'add_time'", TextView.class);
    target.pay_time = finder.findRequiredViewAsType(source, R.id.pay_time, "field 'pay_time'", TextView.class);
    target.pay_name = finder.findRequiredViewAsType(source, R.id.pay_name, "field 'pay_name'", TextView.class);
    // For views with a click handler the lookup is split: findRequiredView fetches the raw view,
    // castView checks its type for the field, and the same instance is both stored and given a
    // listener.
    view = finder.findRequiredView(source, R.id.tv_cancel_order, "field 'tvCancelOrder' and method 'tv_cancel_order'");
    target.tvCancelOrder = finder.castView(view, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    // Kept so that unbind can call setOnClickListener(null) on this exact view.
    view2131232665 = view;
    // DebouncingOnClickListener forwards a click to doClick but ignores further clicks on any
    // debounced view until it re-enables itself on the next main-thread pass, so a quick double
    // tap runs tv_cancel_order once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view v is not passed on, so the activity's handler methods take no
        // arguments.
        target.tv_cancel_order();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_look_logistics, "field 'tvLookLogistics' and method 'tv_look_logistics'");
    target.tvLookLogistics = finder.castView(view, R.id.tv_look_logistics, "field 'tvLookLogistics'", TextView.class);
    view2131232897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_look_logistics();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_delete_order, "field 'tvDeleteOrder' and method 'tv_delete_order'");
    target.tvDeleteOrder = finder.castView(view, R.id.tv_delete_order, "field 'tvDeleteOrder'", TextView.class);
    view2131232740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_delete_order();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm_receipt, "field 'tvConfirmReceipt' and method 'tv_confirm_receipt'");
    target.tvConfirmReceipt = finder.castView(view, R.id.tv_confirm_receipt, "field 'tvConfirmReceipt'", TextView.class);
    view2131232717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_confirm_receipt();
      }
    });
    // These two TextViews are bound as fields only, with no click handler, unlike the views around
    // them.
    target.delete_order_logic = finder.findRequiredViewAsType(source, R.id.delete_order_logic, "field 'delete_order_logic'", TextView.class);
    target.recover_order = finder.findRequiredViewAsType(source, R.id.recover_order, "field 'recover_order'", TextView.class);
    // The field and the handler method share the name look_hetong; Java keeps fields and methods
    // in separate namespaces, so both resolve. The same holds for tv_pay_status, copy_order_sn and
    // more_tv.
    view = finder.findRequiredView(source, R.id.look_hetong, "field 'look_hetong' and method 'look_hetong'");
    target.look_hetong = finder.castView(view, R.id.look_hetong, "field 'look_hetong'", TextView.class);
    view2131231978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.look_hetong();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pay_status, "field 'tv_pay_status' and method 'tv_pay_status'");
    target.tv_pay_status = finder.castView(view, R.id.tv_pay_status, "field 'tv_pay_status'", TextView.class);
    view2131232965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_pay_status();
      }
    });
    target.remark_layout = finder.findRequiredViewAsType(source, R.id.remark_layout, "field 'remark_layout'", RelativeLayout.class);
    target.pay_time_layout = finder.findRequiredViewAsType(source, R.id.pay_time_layout, "field 'pay_time_layout'", RelativeLayout.class);
    target.pay_type_layout = finder.findRequiredViewAsType(source, R.id.pay_type_layout, "field 'pay_type_layout'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.copy_order_sn, "field 'copy_order_sn' and method 'copy_order_sn'");
    target.copy_order_sn = finder.castView(view, R.id.copy_order_sn, "field 'copy_order_sn'", TextView.class);
    view2131231073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.copy_order_sn();
      }
    });
    target.coupon_layout = finder.findRequiredViewAsType(source, R.id.coupon_layout, "field 'coupon_layout'", LinearLayout.class);
    target.reg_beg_layout = finder.findRequiredViewAsType(source, R.id.reg_beg_layout, "field 'reg_beg_layout'", LinearLayout.class);
    target.order_return_list = finder.findRequiredViewAsType(source, R.id.order_return_list, "field 'order_return_list'", RecyclerView.class);
    target.order_return = finder.findRequiredViewAsType(source, R.id.order_return, "field 'order_return'", LinearLayout.class);
    // more_tv gets a handler, while more_tv_right, bound just after it, is a plain field.
    view = finder.findRequiredView(source, R.id.more_tv, "field 'more_tv' and method 'more_tv'");
    target.more_tv = finder.castView(view, R.id.more_tv, "field 'more_tv'", TextView.class);
    view2131232035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.more_tv();
      }
    });
    target.more_tv_right = finder.findRequiredViewAsType(source, R.id.more_tv_right, "field 'more_tv_right'", TextView.class);
    target.ll_product = finder.findRequiredViewAsType(source, R.id.ll_product, "field 'll_product'", LinearLayout.class);
    target.ll_cancel_order = finder.findRequiredViewAsType(source, R.id.ll_cancel_order, "field 'll_cancel_order'", LinearLayout.class);
    target.image = finder.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.tv_name_plus = finder.findRequiredViewAsType(source, R.id.tv_name_plus, "field 'tv_name_plus'", TextView.class);
    target.user_name = finder.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.tv_price = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_price_two = finder.findRequiredViewAsType(source, R.id.tv_price_two, "field 'tv_price_two'", TextView.class);
    target.tv_nubmer = finder.findRequiredViewAsType(source, R.id.tv_nubmer, "field 'tv_nubmer'", TextView.class);
  }

  /**
   * Clears every reference the constructor made, both on the activity and here. A second call
   * throws IllegalStateException because target is already null by then.
   */
  @Override
  public void unbind() {
    // Read once into a local, so the null check and every assignment below use the same reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are set to null in the same order they were assigned. Any view field added to the
    // constructor needs a matching line here, or the activity keeps that view after unbinding.
    target.order_status_img = null;
    target.status_str = null;
    target.status_tips = null;
    target.tvName = null;
    target.tvAddress = null;
    target.shop_name = null;
    target.xrv_content = null;
    target.money_layout = null;
    target.order_layout = null;
    target.top_layout = null;
    target.order_sn = null;
    target.look_more = null;
    target.tv_money = null;
    target.tv_money_two = null;
    target.cou_price = null;
    target.cou_price_two = null;
    target.red_money = null;
    target.red_money_two = null;
    target.all_money = null;
    target.all_money_two = null;
    target.postscript = null;
    target.add_time = null;
    target.pay_time = null;
    target.pay_name = null;
    target.tvCancelOrder = null;
    target.tvLookLogistics = null;
    target.tvDeleteOrder = null;
    target.tvConfirmReceipt = null;
    target.delete_order_logic = null;
    target.recover_order = null;
    target.look_hetong = null;
    target.tv_pay_status = null;
    target.remark_layout = null;
    target.pay_time_layout = null;
    target.pay_type_layout = null;
    target.copy_order_sn = null;
    target.coupon_layout = null;
    target.reg_beg_layout = null;
    target.order_return_list = null;
    target.order_return = null;
    target.more_tv = null;
    target.more_tv_right = null;
    target.ll_product = null;
    target.ll_cancel_order = null;
    target.image = null;
    target.tv_name_plus = null;
    target.user_name = null;
    target.tv_price = null;
    target.tv_price_two = null;
    target.tv_nubmer = null;

    // Listeners are removed through the saved view references, because target's fields are already
    // null at this point; each saved reference is then dropped.
    view2131232665.setOnClickListener(null);
    view2131232665 = null;
    view2131232897.setOnClickListener(null);
    view2131232897 = null;
    view2131232740.setOnClickListener(null);
    view2131232740 = null;
    view2131232717.setOnClickListener(null);
    view2131232717 = null;
    view2131231978.setOnClickListener(null);
    view2131231978 = null;
    view2131232965.setOnClickListener(null);
    view2131232965 = null;
    view2131231073.setOnClickListener(null);
    view2131231073 = null;
    view2131232035.setOnClickListener(null);
    view2131232035 = null;

    // Setting target to null last marks this binding as spent, which is what the check at the
    // start of unbind detects.
    this.target = null;
  }
}
