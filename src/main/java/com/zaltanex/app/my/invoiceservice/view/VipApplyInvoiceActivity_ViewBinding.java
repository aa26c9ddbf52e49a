/*
 * Fills the activity's view fields from its layout, attaches its click handling, and undoes both
 * in unbind. The constructor runs before initEventAndData reads the fields, and it fails with an
 * exception if any required id is missing or has the wrong type. tv_screen and tv_next get
 * debouncing listeners that forward to onViewClicked, and their views are kept so unbind can
 * detach those listeners. unbind nulls each field and then target, so a second call throws
 * IllegalStateException.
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

public class VipApplyInvoiceActivity_ViewBinding<T extends VipApplyInvoiceActivity> implements Unbinder {
  protected T target;

  /**
   * The tv_screen view, kept only so unbind can remove its listener.
   */
  private View view2131233046;

  /**
   * The tv_next view, kept for the same reason.
   */
  private View view2131232937;

  public VipApplyInvoiceActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.llBottom = finder.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Found untyped first because the same view also receives the listener; castView then checks
    // it is a TextView.
    view = finder.findRequiredView(source, R.id.tv_screen, "field 'tvScreen' and method 'onViewClicked'");
    target.tvScreen = finder.castView(view, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    view2131233046 = view;
    // The debouncing listener drops quick repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise fail on the nulled views below.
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

    // Detach listeners so the views no longer reference the released activity.
    view2131233046.setOnClickListener(null);
    view2131233046 = null;
    view2131232937.setOnClickListener(null);
    view2131232937 = null;

    this.target = null;
  }
}
