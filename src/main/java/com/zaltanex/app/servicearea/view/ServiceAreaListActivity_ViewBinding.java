/*
 * Connects ServiceAreaListActivity's layout views to its fields and click handler through
 * ButterKnife's Finder, and undoes that in unbind. The constructor looks up each view by id, and
 * the lookups fail on any required view that is missing. Taps on tv_location and tv_distance go to
 * onViewClicked through debouncing listeners. Those two views are kept in fields so that unbind
 * can detach their listeners. unbind nulls the activity's view fields and may run only once.
 */
package com.zaltanex.app.servicearea.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;

public class ServiceAreaListActivity_ViewBinding<T extends ServiceAreaListActivity> implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  protected T target;

  /**
   * The two clickable views are held here only so that unbind can remove their listeners.
   */
  private View view2131232891;

  private View view2131232751;

  public ServiceAreaListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string names the field and the method and is used in the error raised when
    // the id is missing.
    view = finder.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = finder.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view2131232891 = view;
    // The debouncing listener ignores rapid repeat taps, so one tap triggers a single reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_distance, "field 'tvDistance' and method 'onViewClicked'");
    target.tvDistance = finder.castView(view, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    view2131232751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without handlers are looked up and cast in one step.
    target.lvContent = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'lvContent'", ListView.class);
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.llEmpty = finder.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvEmptyHint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
    target.tvEmptyEvent = finder.findRequiredViewAsType(source, R.id.tv_empty_event, "field 'tvEmptyEvent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLocation = null;
    target.tvDistance = null;
    target.lvContent = null;
    target.refresh = null;
    target.llEmpty = null;
    target.tvEmptyHint = null;
    target.tvEmptyEvent = null;

    // Removing the listeners means the views no longer hold a listener that refers to the
    // activity.
    view2131232891.setOnClickListener(null);
    view2131232891 = null;
    view2131232751.setOnClickListener(null);
    view2131232751 = null;

    this.target = null;
  }
}
