/*
 * Binds the layout views of a BrowseHistoryActivity into its fields and wires the tv_clear click
 * to onViewClicked through a debouncing listener. unbind reverses this: it nulls the fields,
 * removes the click listener and drops the target, so it can succeed only once.
 */
package com.zaltanex.app.my.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;

public class BrowseHistoryActivity_ViewBinding<T extends BrowseHistoryActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener from the tv_clear view.
   */
  private View view2131232701;

  public BrowseHistoryActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.rvContent = finder.findRequiredViewAsType(source, R.id.xrv_content, "field 'rvContent'", RecyclerView.class);
    target.tvNubmer = finder.findRequiredViewAsType(source, R.id.tv_nubmer, "field 'tvNubmer'", TextView.class);
    target.tvEmptyHint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
    target.tvEmptyEvent = finder.findRequiredViewAsType(source, R.id.tv_empty_event, "field 'tvEmptyEvent'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
    view2131232701 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refresh = null;
    target.rvContent = null;
    target.tvNubmer = null;
    target.tvEmptyHint = null;
    target.tvEmptyEvent = null;

    view2131232701.setOnClickListener(null);
    view2131232701 = null;

    this.target = null;
  }
}
