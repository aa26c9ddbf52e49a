/*
 * Assigns the invoice list and the confirm button of InvoiceInfoActivity and forwards debounced
 * confirm clicks to its no-argument onViewClicked. unbind clears them, and only once.
 */
package com.zaltanex.app.productdetail.view;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class InvoiceInfoActivity_ViewBinding<T extends InvoiceInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the confirm button's listener.
   */
  private View view2131233118;

  public InvoiceInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.lvInvoice = finder.findRequiredViewAsType(source, R.id.lv_invoice, "field 'lvInvoice'", ListView.class);
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view2131233118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is not passed on, because the target's handler takes no argument and
        // there is a single click target.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Bindings can be cleared only once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvInvoice = null;
    target.tvSure = null;

    view2131233118.setOnClickListener(null);
    view2131233118 = null;

    this.target = null;
  }
}
