/*
 * Fills HomeDiscountCouponActivity's banner pager, dot row and two grid fields by resource id and
 * nulls them again in unbind. No click handlers are bound here. unbind also clears the target, so
 * calling it twice throws.
 */
package com.zaltanex.app.home.view;

import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.MyGridView;

public class HomeDiscountCouponActivity_ViewBinding<T extends HomeDiscountCouponActivity> implements Unbinder {
  protected T target;

  public HomeDiscountCouponActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, so a missing id or wrong view type fails while binding instead of
    // leaving a null field.
    target.vpIcon = finder.findRequiredViewAsType(source, R.id.vp_icon, "field 'vpIcon'", ViewPager.class);
    target.dotHorizontal = finder.findRequiredViewAsType(source, R.id.dot_horizontal, "field 'dotHorizontal'", LinearLayout.class);
    target.classifyGridView = finder.findRequiredViewAsType(source, R.id.classify_gridView, "field 'classifyGridView'", MyGridView.class);
    target.allGridView = finder.findRequiredViewAsType(source, R.id.all_gridView, "field 'allGridView'", MyGridView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpIcon = null;
    target.dotHorizontal = null;
    target.classifyGridView = null;
    target.allGridView = null;

    this.target = null;
  }
}
