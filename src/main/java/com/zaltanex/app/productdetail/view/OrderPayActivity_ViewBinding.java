/*
 * Connects an OrderPayActivity to its layout. The constructor looks up fifteen views by id and
 * stores them in the activity's fields. It then finds seven clickable views and gives each a
 * debounced click listener that forwards the click to a no-argument method of the activity, such
 * as ali_pay or tv_buy_now. Those clickable views are also kept in this object's own fields,
 * because unbind needs them again to remove the listeners. unbind reverses the constructor's work
 * and can succeed only once per binding, since it clears target and then rejects any further call.
 */
package com.zaltanex.app.productdetail.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class OrderPayActivity_ViewBinding<T extends OrderPayActivity> implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Each of the seven view fields holds one clickable view found in the constructor, so that
   * unbind can detach its listener; nothing else in this class reads them.
   */
  private View view2131233132;

  private View view2131230827;

  private View view2131233277;

  private View view2131231344;

  private View view2131233317;

  private View view2131233183;

  private View view2131232660;

  /**
   * target is final because each anonymous listener below captures it and calls back into it.
   * Every lookup is required: if a view is missing from source, the Finder throws, and the quoted
   * description names the field or method in the message, so construction stops at that lookup.
   */
  public OrderPayActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Typed lookups also cast the found view, so a view of another class at this id fails here
    // rather than at first use.
    target.store_list = finder.findRequiredViewAsType(source, R.id.store_list, "field 'store_list'", RecyclerView.class);
    target.layouot_top = finder.findRequiredViewAsType(source, R.id.layouot_top, "field 'layouot_top'", LinearLayout.class);
    target.select_wx = finder.findRequiredViewAsType(source, R.id.select_wx, "field 'select_wx'", ImageView.class);
    target.select_ali = finder.findRequiredViewAsType(source, R.id.select_ali, "field 'select_ali'", ImageView.class);
    target.select_gong = finder.findRequiredViewAsType(source, R.id.select_gong, "field 'select_gong'", ImageView.class);
    target.select_yu_e = finder.findRequiredViewAsType(source, R.id.select_yu_e, "field 'select_yu_e'", ImageView.class);
    target.all_money = finder.findRequiredViewAsType(source, R.id.all_money, "field 'all_money'", TextView.class);
    target.all_money_two = finder.findRequiredViewAsType(source, R.id.all_money_two, "field 'all_money_two'", TextView.class);
    target.countdate = finder.findRequiredViewAsType(source, R.id.countdate, "field 'countdate'", TextView.class);
    target.gongduigong_layout = finder.findRequiredViewAsType(source, R.id.gongduigong_layout, "field 'gongduigong_layout'", LinearLayout.class);
    target.amount_name = finder.findRequiredViewAsType(source, R.id.amount_name, "field 'amount_name'", TextView.class);
    target.bank_number = finder.findRequiredViewAsType(source, R.id.bank_number, "field 'bank_number'", TextView.class);
    target.bank_name = finder.findRequiredViewAsType(source, R.id.bank_name, "field 'bank_name'", TextView.class);
    target.llOrderDetail = finder.findRequiredViewAsType(source, R.id.ll_order_detail, "field 'llOrderDetail'", LinearLayout.class);
    target.recharge_account = finder.findRequiredViewAsType(source, R.id.recharge_account, "field 'recharge_account'", TextView.class);
    // The local view is reused for every clickable lookup, so each one is copied into a field
    // right away to keep a handle for unbind. DebouncingOnClickListener swallows clicks that
    // arrive in quick succession, so a rapid double tap reaches tv_titlebar_left once; the same
    // holds for the six listeners that follow.
    view = finder.findRequiredView(source, R.id.tv_titlebar_left, "method 'tv_titlebar_left'");
    view2131233132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.tv_titlebar_left();
      }
    });
    view = finder.findRequiredView(source, R.id.ali_pay, "method 'ali_pay'");
    view2131230827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.ali_pay();
      }
    });
    view = finder.findRequiredView(source, R.id.wechat_pay, "method 'wechat_pay'");
    view2131233277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.wechat_pay();
      }
    });
    view = finder.findRequiredView(source, R.id.gongduigong, "method 'gongduigong'");
    view2131231344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.gongduigong();
      }
    });
    view = finder.findRequiredView(source, R.id.yu_e_pay, "method 'yu_e_pay'");
    view2131233317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.yu_e_pay();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_yulan, "method 'tv_yulan'");
    view2131233183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.tv_yulan();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_buy_now, "method 'tv_buy_now'");
    view2131232660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.tv_buy_now();
      }
    });
  }

  /**
   * Undoes the constructor. Nulling the activity's fields stops it from holding the views, and
   * removing the listeners stops the views from holding the activity through them.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A repeated call throws here instead of failing later on the already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.store_list = null;
    target.layouot_top = null;
    target.select_wx = null;
    target.select_ali = null;
    target.select_gong = null;
    target.select_yu_e = null;
    target.all_money = null;
    target.all_money_two = null;
    target.countdate = null;
    target.gongduigong_layout = null;
    target.amount_name = null;
    target.bank_number = null;
    target.bank_name = null;
    target.llOrderDetail = null;
    target.recharge_account = null;

    // Each listener is detached before its field is nulled; once the field is null, that view
    // could no longer be reached to remove the listener.
    view2131233132.setOnClickListener(null);
    view2131233132 = null;
    view2131230827.setOnClickListener(null);
    view2131230827 = null;
    view2131233277.setOnClickListener(null);
    view2131233277 = null;
    view2131231344.setOnClickListener(null);
    view2131231344 = null;
    view2131233317.setOnClickListener(null);
    view2131233317 = null;
    view2131233183.setOnClickListener(null);
    view2131233183 = null;
    view2131232660.setOnClickListener(null);
    view2131232660 = null;

    // Cleared last, so that a repeated unbind is caught by the check at the top.
    this.target = null;
  }
}
