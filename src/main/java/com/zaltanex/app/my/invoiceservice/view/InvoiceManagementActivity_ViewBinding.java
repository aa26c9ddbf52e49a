/*
 * Binds the management layout's views to InvoiceManagementActivity's fields and wires both action
 * buttons to onViewClicked; unbind reverses both steps. The two button views are also kept in this
 * class because unbind needs them after the activity's fields are cleared.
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

public class InvoiceManagementActivity_ViewBinding<T extends InvoiceManagementActivity> implements Unbinder {
  protected T target;

  /**
   * Held so that unbind can remove the click listener; without it, the view would keep calling
   * into the activity.
   */
  private View applyInvoiceView;

  private View increasedTicketView;

  public InvoiceManagementActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    View view;
    // Looked up once as a plain View so the same object receives both the cast field and the
    // listener. The description names both uses for the error ButterKnife raises when the id is
    // missing.
    view = finder.findRequiredView(source, R.id.tv_apply_invoice, "field 'tvApplyInvoice' and method 'onViewClicked'");
    target.tvApplyInvoice = finder.castView(view, R.id.tv_apply_invoice, "field 'tvApplyInvoice'", TextView.class);
    applyInvoiceView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not trigger onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_increased_ticket, "field 'tvIncreasedTicket' and method 'onViewClicked'");
    target.tvIncreasedTicket = finder.castView(view, R.id.tv_increased_ticket, "field 'tvIncreasedTicket'", TextView.class);
    increasedTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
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
    // A second unbind throws, because the first one cleared target.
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

    // Listeners are detached through the saved views after the fields are nulled, so the buttons
    // no longer hold a reference to the activity.
    applyInvoiceView.setOnClickListener(null);
    applyInvoiceView = null;
    increasedTicketView.setOnClickListener(null);
    increasedTicketView = null;

    this.target = null;
  }
}
