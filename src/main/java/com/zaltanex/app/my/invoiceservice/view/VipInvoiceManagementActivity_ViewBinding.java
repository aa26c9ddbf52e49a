/*
 * Attaches VipInvoiceManagementActivity's view fields and routes clicks on the apply-invoice and
 * increased-ticket views to its onViewClicked. The constructor looks up each required view. It
 * keeps the two clickable views in their own fields because unbind must remove their listeners as
 * well as null the activity's nine view fields. After unbind the target is null, and a second call
 * throws IllegalStateException.
 */
package com.zaltanex.app.my.invoiceservice.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;
import com.zaltanex.app.customview.MyListView;

public class VipInvoiceManagementActivity_ViewBinding<T extends VipInvoiceManagementActivity> implements Unbinder {
  protected T target;

  private View tvApplyInvoiceView;
  private View tvIncreasedTicketView;

  /**
   * target is final so that the anonymous listeners below can capture it.
   */
  public VipInvoiceManagementActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    View view;
    // The view is found once and castView then checks its class, so the same instance serves as
    // the field value, the listener host and the reference kept for unbind.
    view = finder.findRequiredView(source, R.id.tv_apply_invoice, "field 'tvApplyInvoice' and method 'onViewClicked'");
    target.tvApplyInvoice = finder.castView(view, R.id.tv_apply_invoice, "field 'tvApplyInvoice'", TextView.class);
    tvApplyInvoiceView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a fast double
    // tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_increased_ticket, "field 'tvIncreasedTicket' and method 'onViewClicked'");
    target.tvIncreasedTicket = finder.castView(view, R.id.tv_increased_ticket, "field 'tvIncreasedTicket'", TextView.class);
    tvIncreasedTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lvContent = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'lvContent'", MyListView.class);
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.ivEmpty = finder.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyHint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
    target.tvEmptyEvent = finder.findRequiredViewAsType(source, R.id.tv_empty_event, "field 'tvEmptyEvent'", TextView.class);
    target.llEmpty = finder.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMoney = null;
    target.tvApplyInvoice = null;
    target.tvIncreasedTicket = null;
    target.lvContent = null;
    target.refresh = null;
    target.ivEmpty = null;
    target.tvEmptyHint = null;
    target.tvEmptyEvent = null;
    target.llEmpty = null;

    // Removing the listeners drops their captured reference to the activity.
    tvApplyInvoiceView.setOnClickListener(null);
    tvApplyInvoiceView = null;
    tvIncreasedTicketView.setOnClickListener(null);
    tvIncreasedTicketView = null;

    // Cleared last so a repeated unbind fails at the check above.
    this.target = null;
  }
}
