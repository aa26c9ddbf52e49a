/*
 * Fills the activity's view fields from the layout by id and sends clicks on the search button to
 * onViewClicked; unbind clears the fields and the click listener. A binding serves one target and
 * can be unbound only once.
 */
package com.zaltanex.app.servicearea.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;

public class ServiceAreaSearchResultActivity_ViewBinding<T extends ServiceAreaSearchResultActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View tvSearchView;

  public ServiceAreaSearchResultActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // Required lookup: a layout without tv_search fails here, and the message names both the field
    // and the click method that depend on it.
    View view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap starts only one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lvContent = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'lvContent'", ListView.class);
    target.ivEmpty = finder.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmptyHint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
    target.tvEmptyEvent = finder.findRequiredViewAsType(source, R.id.tv_empty_event, "field 'tvEmptyEvent'", TextView.class);
    target.llEmpty = finder.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etSearch = null;
    target.tvSearch = null;
    target.lvContent = null;
    target.ivEmpty = null;
    target.tvEmptyHint = null;
    target.tvEmptyEvent = null;
    target.llEmpty = null;
    target.refresh = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;

    this.target = null;
  }
}
