/*
 * Binds the order-confirmation screen's views to NewSureOrderActivity. The constructor looks up
 * each required view by id and assigns it to a field of the activity. It wires five clickable
 * views (address row, red packet, payment type, invoice info and the submit button) to the same
 * onViewClicked(View), which receives the clicked view. Each clickable view is kept in a field so
 * unbind can detach its listener, and unbind clears everything, only once.
 */
package com.zaltanex.app.productdetail.view;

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

public class NewSureOrderActivity_ViewBinding<T extends NewSureOrderActivity> implements Unbinder {
  protected T target;

  /**
   * These five fields hold only the clickable views, so unbind can remove their listeners. One is
   * needed even for the submit button, which has no field in the activity.
   */
  private View view2131231825;

  private View view2131233116;

  private View view2131233009;

  private View view2131232852;

  private View view2131232967;

  public NewSureOrderActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view has another type, naming
    // the field in the message, so every view listed here must exist in the activity's layout.
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddressFlag = finder.findRequiredViewAsType(source, R.id.tv_address_flag, "field 'tvAddressFlag'", TextView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivAddressRight = finder.findRequiredViewAsType(source, R.id.iv_address_right, "field 'ivAddressRight'", ImageView.class);
    // For clickable views, findRequiredView is followed by castView, so the same View object can
    // be stored, given a listener and assigned to the typed field.
    view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    view2131231825 = view;
    // Clicks are debounced, so a quick second tap on the address row is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The activity fields assigned here must be non-private, because this class writes them
    // directly from the same package.
    target.xrvContent = finder.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.llRedbao = finder.findRequiredViewAsType(source, R.id.ll_redbao, "field 'llRedbao'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_redbao, "field 'tvRedbao' and method 'onViewClicked'");
    target.tvRedbao = finder.castView(view, R.id.tv_redbao, "field 'tvRedbao'", TextView.class);
    view2131233009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Payment type and invoice info are wired the same way. Every listener passes the clicked
    // view, so one handler serves all five targets.
    view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'tvPayType' and method 'onViewClicked'");
    target.tvPayType = finder.castView(view, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    view2131232967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_invoice_info, "field 'tvInvoiceInfo' and method 'onViewClicked'");
    target.tvInvoiceInfo = finder.castView(view, R.id.tv_invoice_info, "field 'tvInvoiceInfo'", TextView.class);
    view2131232852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The views from here to all_money_two are display-only and get no listener.
    target.llOrderDetail = finder.findRequiredViewAsType(source, R.id.ll_order_detail, "field 'llOrderDetail'", LinearLayout.class);
    target.layout_sure = finder.findRequiredViewAsType(source, R.id.layout_sure, "field 'layout_sure'", RelativeLayout.class);
    target.tvPayAccounts = finder.findRequiredViewAsType(source, R.id.tv_pay_accounts, "field 'tvPayAccounts'", TextView.class);
    target.tv_pay_accounts_two = finder.findRequiredViewAsType(source, R.id.tv_pay_accounts_two, "field 'tv_pay_accounts_two'", TextView.class);
    target.tv_money = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_money_two = finder.findRequiredViewAsType(source, R.id.tv_money_two, "field 'tv_money_two'", TextView.class);
    target.money_dw = finder.findRequiredViewAsType(source, R.id.money_dw, "field 'money_dw'", TextView.class);
    target.tvBottomAddress = finder.findRequiredViewAsType(source, R.id.tv_bottom_address, "field 'tvBottomAddress'", TextView.class);
    target.llCou = finder.findRequiredViewAsType(source, R.id.ll_cou, "field 'llCou'", LinearLayout.class);
    target.tvCouMoney = finder.findRequiredViewAsType(source, R.id.tv_cou_money, "field 'tvCouMoney'", TextView.class);
    target.reg_beg_layout = finder.findRequiredViewAsType(source, R.id.reg_beg_layout, "field 'reg_beg_layout'", LinearLayout.class);
    target.coupon_layout = finder.findRequiredViewAsType(source, R.id.coupon_layout, "field 'coupon_layout'", LinearLayout.class);
    target.cou_price = finder.findRequiredViewAsType(source, R.id.cou_price, "field 'cou_price'", TextView.class);
    target.cou_price_two = finder.findRequiredViewAsType(source, R.id.cou_price_two, "field 'cou_price_two'", TextView.class);
    target.red_money = finder.findRequiredViewAsType(source, R.id.red_money, "field 'red_money'", TextView.class);
    target.red_money_two = finder.findRequiredViewAsType(source, R.id.red_money_two, "field 'red_money_two'", TextView.class);
    target.all_money = finder.findRequiredViewAsType(source, R.id.all_money, "field 'all_money'", TextView.class);
    target.all_money_two = finder.findRequiredViewAsType(source, R.id.all_money_two, "field 'all_money_two'", TextView.class);
    // The submit button has a click handler but no field in the activity, so only its listener and
    // the stored view are set up.
    view = finder.findRequiredView(source, R.id.tv_submit_pay_type, "method 'onViewClicked'");
    view2131233116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target becomes null at the end of the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field assigned in the constructor is nulled, so the activity no longer references
    // these views.
    target.tvName = null;
    target.tvAddressFlag = null;
    target.tvAddress = null;
    target.ivAddressRight = null;
    target.llAddress = null;
    target.xrvContent = null;
    target.llRedbao = null;
    target.tvRedbao = null;
    target.tvPayType = null;
    target.tvInvoiceInfo = null;
    target.llOrderDetail = null;
    target.layout_sure = null;
    target.tvPayAccounts = null;
    target.tv_pay_accounts_two = null;
    target.tv_money = null;
    target.tv_money_two = null;
    target.money_dw = null;
    target.tvBottomAddress = null;
    target.llCou = null;
    target.tvCouMoney = null;
    target.reg_beg_layout = null;
    target.coupon_layout = null;
    target.cou_price = null;
    target.cou_price_two = null;
    target.red_money = null;
    target.red_money_two = null;
    target.all_money = null;
    target.all_money_two = null;

    // Listeners are removed from each stored view before it is dropped; each listener captures
    // target, so this stops the views from reaching the activity.
    view2131231825.setOnClickListener(null);
    view2131231825 = null;
    view2131233009.setOnClickListener(null);
    view2131233009 = null;
    view2131232967.setOnClickListener(null);
    view2131232967 = null;
    view2131232852.setOnClickListener(null);
    view2131232852 = null;
    view2131233116.setOnClickListener(null);
    view2131233116 = null;

    this.target = null;
  }
}
