/*
 * On construction, looks up the activity's two views by id in source and stores them in its
 * fields; findRequiredViewAsType fails if a view is absent or of another type. unbind nulls those
 * fields and the kept target.
 */
package com.zaltanex.app.my.invoiceservice;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class InvoiceDetailsNewActivity_ViewBinding<T extends InvoiceDetailsNewActivity> implements Unbinder {
  protected T target;

  public InvoiceDetailsNewActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.invoice_file_img = finder.findRequiredViewAsType(source, R.id.invoice_file, "field 'invoice_file_img'", ImageView.class);
    target.fapiao_list = finder.findRequiredViewAsType(source, R.id.fapiao_list, "field 'fapiao_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.invoice_file_img = null;
    target.fapiao_list = null;

    this.target = null;
  }
}
