/*
 * Fills the three image fields of NewInvoiceServiceActivity and wires its three label views so
 * that every click calls onViewClicked. unbind nulls the fields, removes the listeners and then
 * clears the target, so it can run only once.
 */
package com.zaltanex.app.my.invoiceservice;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;

public class NewInvoiceServiceActivity_ViewBinding<T extends NewInvoiceServiceActivity> implements Unbinder {
  protected T target;

  /**
   * The clicked views are kept in fields only so unbind can detach their listeners.
   */
  private View viewSpddfp;

  private View viewFwq;

  private View viewZpzz;

  public NewInvoiceServiceActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivSpddfp = finder.findRequiredViewAsType(source, R.id.iv_spddfp, "field 'ivSpddfp'", ImageView.class);
    target.ivFwq = finder.findRequiredViewAsType(source, R.id.iv_fwq, "field 'ivFwq'", ImageView.class);
    target.ivZpzz = finder.findRequiredViewAsType(source, R.id.iv_zpzz, "field 'ivZpzz'", ImageView.class);
    // findRequiredView throws if the id is absent, and the quoted text names the method in that
    // error.
    viewSpddfp = finder.findRequiredView(source, R.id.tv_spddfp, "method 'onViewClicked'");
    // Butter Knife's DebouncingOnClickListener drops a click that comes right after one it has
    // just handled, so a quick double tap fires onViewClicked once.
    viewSpddfp.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    viewFwq = finder.findRequiredView(source, R.id.tv_fwq, "method 'onViewClicked'");
    viewFwq.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    viewZpzz = finder.findRequiredView(source, R.id.tv_zpzz, "method 'onViewClicked'");
    viewZpzz.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is set to null at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivSpddfp = null;
    target.ivFwq = null;
    target.ivZpzz = null;

    // The listener is removed before the field is dropped, because the anonymous listener holds
    // the activity and the view would otherwise keep it reachable.
    viewSpddfp.setOnClickListener(null);
    viewSpddfp = null;
    viewFwq.setOnClickListener(null);
    viewFwq = null;
    viewZpzz.setOnClickListener(null);
    viewZpzz = null;

    this.target = null;
  }
}
