/*
 * Fills a BusinessCreditActivity's refresh layout, list and two empty-view texts from the source.
 * It keeps the activity so that unbind can null those four fields again.
 */
package com.zaltanex.app.my.fundsmanagement;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;

public class BusinessCreditActivity_ViewBinding<T extends BusinessCreditActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required: a missing id or a view of another type makes findRequiredViewAsType
   * fail, and the quoted field name appears in its message.
   */
  @UiThread
  public BusinessCreditActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.xrvContent = finder.findRequiredViewAsType(source, R.id.xrv_content, "field 'xrvContent'", RecyclerView.class);
    target.tvEmptyHint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
    target.tvEmptyEvent = finder.findRequiredViewAsType(source, R.id.tv_empty_event, "field 'tvEmptyEvent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Works only once: the four fields are cleared and then target, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.refresh = null;
    target.xrvContent = null;
    target.tvEmptyHint = null;
    target.tvEmptyEvent = null;

    this.target = null;
  }
}
