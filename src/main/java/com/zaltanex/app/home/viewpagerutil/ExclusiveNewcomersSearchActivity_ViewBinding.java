/*
 * Wires the search screen's views and click handlers into an ExclusiveNewcomersSearchActivity. The
 * constructor looks up each required view in source through the Finder and assigns it to the
 * target's fields. It then attaches debounced click listeners that call target.tv_titlebar_left()
 * and target.start_search(). The two clicked views are kept so unbind() can detach their listeners
 * later, and unbind() works only once.
 */
package com.zaltanex.app.home.viewpagerutil;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;

public class ExclusiveNewcomersSearchActivity_ViewBinding<T extends ExclusiveNewcomersSearchActivity> implements Unbinder {
  protected T target;

  private View view2131298758;

  private View view2131299017;

  public ExclusiveNewcomersSearchActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description when the id is missing or the view
    // has another type, so a layout mismatch shows up at bind time rather than as a later null.
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.rv_bargain_content = finder.findRequiredViewAsType(source, R.id.rv_bargain_content, "field 'rv_bargain_content'", RecyclerView.class);
    target.tv_empty_event = finder.findRequiredViewAsType(source, R.id.tv_empty_event, "field 'tv_empty_event'", TextView.class);
    target.tv_empty_hint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tv_empty_hint'", TextView.class);
    target.empty_view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.search_title = finder.findRequiredViewAsType(source, R.id.search_title, "field 'search_title'", LinearLayout.class);
    target.et_search = finder.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_titlebar_left, "method 'tv_titlebar_left'");
    view2131299017 = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the next
    // main-thread post, so a double tap calls the target method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_titlebar_left();
      }
    });
    view = finder.findRequiredView(source, R.id.start_search, "method 'start_search'");
    view2131298758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.start_search();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refresh = null;
    target.rv_bargain_content = null;
    target.tv_empty_event = null;
    target.tv_empty_hint = null;
    target.empty_view = null;
    target.search_title = null;
    target.et_search = null;

    // Listeners are removed before the references are dropped, so the anonymous listeners, which
    // capture target, no longer keep the activity reachable through the views.
    view2131299017.setOnClickListener(null);
    view2131299017 = null;
    view2131298758.setOnClickListener(null);
    view2131298758 = null;

    this.target = null;
  }
}
