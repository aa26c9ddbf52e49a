/*
 * Fills the five view fields of an AssociationActivity by id lookup through a ButterKnife Finder,
 * and sets them back to null on unbind.
 */
package com.zaltanex.app.home.viewpagerutil;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zaltanex.app.R;

public class AssociationActivity_ViewBinding<T extends AssociationActivity> implements Unbinder {
  protected T target;

  public AssociationActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup fails when the layout lacks that id or the view has the wrong type, and
    // the error message names the field.
    target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.coupon_list = finder.findRequiredViewAsType(source, R.id.coupon_list, "field 'coupon_list'", RecyclerView.class);
    target.empty_view = finder.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.tv_empty_event = finder.findRequiredViewAsType(source, R.id.tv_empty_event, "field 'tv_empty_event'", TextView.class);
    target.tv_empty_hint = finder.findRequiredViewAsType(source, R.id.tv_empty_hint, "field 'tv_empty_hint'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.refresh = null;
    target.coupon_list = null;
    target.empty_view = null;
    target.tv_empty_event = null;
    target.tv_empty_hint = null;

    this.target = null;
  }
}
