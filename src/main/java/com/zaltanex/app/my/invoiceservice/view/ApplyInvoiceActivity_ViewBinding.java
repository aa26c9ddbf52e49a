/*
 * Butter Knife binding that looks up the activity's views by id, assigns them to its fields and
 * routes clicks on tv_screen and tv_next to onViewClicked. unbind reverses this: it nulls every
 * bound field, removes both click listeners and drops the target, so a second unbind throws.
 */
package com.zaltanex.app.my.invoiceservice.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;

public class ApplyInvoiceActivity_ViewBinding<T extends ApplyInvoiceActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the tv_screen view so that unbind can remove its click listener. The next field does the
   * same for tv_next.
   */
  private View view2131233046;

  private View view2131232937;

  public ApplyInvoiceActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description if the id is missing from the
    // layout or the view has another type.
    target.llBottom = finder.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Views with a click binding are found once, cast for their field and kept for their listener.
    view = finder.findRequiredView(source, R.id.tv_screen, "field 'tvScreen' and method 'onViewClicked'");
    target.tvScreen = finder.castView(view, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    view2131233046 = view;
    // The debouncing listener ignores clicks that follow an accepted click in quick succession, so
    // one tap opens one popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvCollect = finder.findRequiredViewAsType(source, R.id.lv_content, "field 'rvCollect'", ListView.class);
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.llEmpty = finder.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.tvEmptyHint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tvEmptyHint'", TextView.class);
    target.tvEmptyEvent = finder.findRequiredViewAsType(source, R.id.tv_empty_event, "field 'tvEmptyEvent'", TextView.class);
    target.checkbox = finder.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.tvNubmer = finder.findRequiredViewAsType(source, R.id.tv_nubmer, "field 'tvNubmer'", TextView.class);
    target.sumPrice = finder.findRequiredViewAsType(source, R.id.sum_price, "field 'sumPrice'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131232937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, which makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llBottom = null;
    target.tvName = null;
    target.tvScreen = null;
    target.rvCollect = null;
    target.refresh = null;
    target.llEmpty = null;
    target.tvEmptyHint = null;
    target.tvEmptyEvent = null;
    target.checkbox = null;
    target.tvNubmer = null;
    target.sumPrice = null;
    target.tvNext = null;

    // Clearing the listeners stops the views from holding a reference to the target activity.
    view2131233046.setOnClickListener(null);
    view2131233046 = null;
    view2131232937.setOnClickListener(null);
    view2131232937 = null;

    this.target = null;
  }
}
