/*
 * Assigns InvoiceServiceListActivity's five views from the given source by id, failing if any is
 * missing or of the wrong type. The ListView with id lv_content goes to the rvCollect field.
 * unbind nulls the fields again and throws if it is called twice.
 */
package com.zaltanex.app.my.invoiceservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;

public class InvoiceServiceListActivity_ViewBinding<T extends InvoiceServiceListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public InvoiceServiceListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rvCollect = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'rvCollect'", ListView.class);
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.llEmpty = finder.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvEmptyHint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
    target.tvEmptyEvent = finder.findRequiredViewAsType(source, R.id.tv_empty_event, "field 'tvEmptyEvent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after a previous unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.rvCollect = null;
    target.refresh = null;
    target.llEmpty = null;
    target.tvEmptyHint = null;
    target.tvEmptyEvent = null;

    this.target = null;
  }
}
