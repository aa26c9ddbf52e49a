/*
 * Butter Knife entry point that builds a HomeDiscountCouponActivity_ViewBinding for the activity
 * and returns it as the Unbinder.
 */
package com.zaltanex.app.home.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeDiscountCouponActivity_ViewBinder implements ViewBinder<HomeDiscountCouponActivity> {
  @Override
  public Unbinder bind(Finder finder, HomeDiscountCouponActivity target, Object source) {
    return new HomeDiscountCouponActivity_ViewBinding<>(target, finder, source);
  }
}
