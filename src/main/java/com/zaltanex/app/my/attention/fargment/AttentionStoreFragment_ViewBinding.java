/*
 * Binds four views of an inflated layout into an AttentionStoreFragment and releases them again.
 * The constructor looks up each view by resource id and assigns it to a field on the target.
 * unbind clears those fields and the held target, so each binding can be unbound only once.
 */
package com.zaltanex.app.my.attention.fargment;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;

public class AttentionStoreFragment_ViewBinding<T extends AttentionStoreFragment> implements Unbinder {
  protected T target;

  public AttentionStoreFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing or the view has another type, and
    // the quoted field text names the field in that error.
    target.rvCollect = finder.findRequiredViewAsType(source, R.id.xrv_collect, "field 'rvCollect'", RecyclerView.class);
    target.tvEmptyHint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
    target.tvEmptyEvent = finder.findRequiredViewAsType(source, R.id.tv_empty_event, "field 'tvEmptyEvent'", TextView.class);
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already cleared and throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvCollect = null;
    target.tvEmptyHint = null;
    target.tvEmptyEvent = null;
    target.refresh = null;

    this.target = null;
  }
}
