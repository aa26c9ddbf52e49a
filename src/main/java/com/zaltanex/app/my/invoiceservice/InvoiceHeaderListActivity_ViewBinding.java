/*
 * Looks up InvoiceHeaderListActivity's four views in the given source and assigns them to its
 * fields, failing if any is missing or of the wrong type. It also wires the add_invoice_head
 * button to the activity's add_invoice_head method through a debounced click listener. unbind
 * reverses all of this and may be called only once.
 */
package com.zaltanex.app.my.invoiceservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;

public class InvoiceHeaderListActivity_ViewBinding<T extends InvoiceHeaderListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the button.
   */
  private View view2131230810;

  @UiThread
  public InvoiceHeaderListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.refresh_bottom = finder.findRequiredViewAsType(source, R.id.refresh_bottom, "field 'refresh_bottom'", TwinklingRefreshLayout.class);
    target.invoicehead_list = finder.findRequiredViewAsType(source, R.id.invoicehead_list, "field 'invoicehead_list'", RecyclerView.class);
    target.empty_view = finder.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.add_invoice_head, "field 'add_invoice_head' and method 'add_invoice_head'");
    target.add_invoice_head = finder.castView(view, R.id.add_invoice_head, "field 'add_invoice_head'", TextView.class);
    view2131230810 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // processed, so a quick double tap reaches add_invoice_head once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add_invoice_head();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.refresh_bottom = null;
    target.invoicehead_list = null;
    target.empty_view = null;
    target.add_invoice_head = null;

    view2131230810.setOnClickListener(null);
    view2131230810 = null;

    this.target = null;
  }
}
