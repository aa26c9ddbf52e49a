/*
 * Fills six view fields of a VideoSearch by id and connects the tv_search and tv_return clicks to
 * the activity methods of the same names. The two clickable views are kept in fields so unbind can
 * remove their listeners later. unbind nulls the fields, detaches both listeners and forgets the
 * target, and it may run only once.
 */
package com.zaltanex.app.home.viewpagerutil;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;

public class VideoSearch_ViewBinding<T extends VideoSearch> implements Unbinder {
  protected T target;

  /**
   * Holds the tv_return view so unbind can detach its click listener.
   */
  private View view2131297769;

  /**
   * Holds the tv_search view so unbind can detach its click listener.
   */
  private View view2131298107;

  public VideoSearch_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.coupon_list = finder.findRequiredViewAsType(source, R.id.coupon_list, "field 'coupon_list'", RecyclerView.class);
    target.et_search = finder.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // empty_view is only switched between visible and gone, so it is looked up as a plain View
    // with no cast.
    target.empty_view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.tv_empty_event = finder.findRequiredViewAsType(source, R.id.tv_empty_event, "field 'tv_empty_event'", TextView.class);
    target.tv_empty_hint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tv_empty_hint'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_search, "method 'tv_search'");
    view2131298107 = view;
    // The debouncing listener drops extra clicks that arrive before the first one is handled, so a
    // quick double tap does not run two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_search();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_return, "method 'tv_return'");
    view2131297769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_return();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refresh = null;
    target.coupon_list = null;
    target.et_search = null;
    target.empty_view = null;
    target.tv_empty_event = null;
    target.tv_empty_hint = null;

    // The listeners are removed so that a click arriving after unbind cannot call into an activity
    // whose fields are now null.
    view2131298107.setOnClickListener(null);
    view2131298107 = null;
    view2131297769.setOnClickListener(null);
    view2131297769 = null;

    this.target = null;
  }
}
