/*
 * Assigns seven views of BargainingListActivity from the source and routes taps on two more views
 * to the activity's activity_shuoming and start_search methods. All lookups happen in the
 * constructor and throw if an id is missing. Unbind clears the fields and listeners once, and
 * throws if it is called again.
 */
package com.zaltanex.app.home.hotcake;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;

public class BargainingListActivity_ViewBinding<T extends BargainingListActivity> implements Unbinder {
  protected T target;

  private View activity_shuomingView;

  private View start_searchView;

  public BargainingListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.rv_bargain_content = finder.findRequiredViewAsType(source, R.id.rv_bargain_content, "field 'rv_bargain_content'", RecyclerView.class);
    target.tv_empty_event = finder.findRequiredViewAsType(source, R.id.tv_empty_event, "field 'tv_empty_event'", TextView.class);
    target.tv_empty_hint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tv_empty_hint'", TextView.class);
    // empty_view is looked up as a plain View, so no type cast is checked for it.
    target.empty_view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.top_img = finder.findRequiredViewAsType(source, R.id.top_img, "field 'top_img'", ImageView.class);
    target.et_search = finder.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // These two views have no field on the activity, and the private copies exist only so unbind
    // can detach their listeners.
    view = finder.findRequiredView(source, R.id.activity_shuoming, "method 'activity_shuoming'");
    activity_shuomingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.activity_shuoming();
      }
    });
    view = finder.findRequiredView(source, R.id.start_search, "method 'start_search'");
    start_searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.start_search();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Only one unbind is allowed, because the first one nulls target and a second call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refresh = null;
    target.rv_bargain_content = null;
    target.tv_empty_event = null;
    target.tv_empty_hint = null;
    target.empty_view = null;
    target.top_img = null;
    target.et_search = null;

    // Removing the listeners drops the views' references to target, which each anonymous listener
    // captured.
    activity_shuomingView.setOnClickListener(null);
    activity_shuomingView = null;
    start_searchView.setOnClickListener(null);
    start_searchView = null;

    this.target = null;
  }
}
