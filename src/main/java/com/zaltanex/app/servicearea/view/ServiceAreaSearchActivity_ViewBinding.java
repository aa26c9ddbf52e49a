/*
 * Connects ServiceAreaSearchActivity's layout views to its fields and routes taps on tv_search and
 * iv_recent_delete to onViewClicked. The constructor resolves each required view by id, and unbind
 * detaches both listeners and nulls the fields. unbind may run only once.
 */
package com.zaltanex.app.servicearea.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.MyGridView;

public class ServiceAreaSearchActivity_ViewBinding<T extends ServiceAreaSearchActivity> implements Unbinder {
  /**
   * Null after unbind, which marks the binding as released.
   */
  protected T target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View view2131233047;

  private View view2131231684;

  public ServiceAreaSearchActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The description names the field and the method for the error raised when the id is absent.
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131233047 = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap opens a single result
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_recent_delete, "field 'ivRecentDelete' and method 'onViewClicked'");
    target.ivRecentDelete = finder.castView(view, R.id.iv_recent_delete, "field 'ivRecentDelete'", ImageView.class);
    view2131231684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without handlers are resolved and cast in one step.
    target.gvRecentSearch = finder.findRequiredViewAsType(source, R.id.gv_recent_search, "field 'gvRecentSearch'", MyGridView.class);
    target.tvNoData = finder.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etSearch = null;
    target.tvSearch = null;
    target.ivRecentDelete = null;
    target.gvRecentSearch = null;
    target.tvNoData = null;

    // Detaching the listeners stops the views from keeping the activity reachable through them.
    view2131233047.setOnClickListener(null);
    view2131233047 = null;
    view2131231684.setOnClickListener(null);
    view2131231684 = null;

    this.target = null;
  }
}
