/*
 * Supplies Butter Knife with the binding for CouponCenterActivity by creating a
 * CouponCenterActivity_ViewBinding for the given target.
 */
package com.zaltanex.app.home.hotcake;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CouponCenterActivity_ViewBinder implements ViewBinder<CouponCenterActivity> {
  @Override
  public Unbinder bind(Finder finder, CouponCenterActivity target, Object source) {
    return new CouponCenterActivity_ViewBinding<>(target, finder, source);
  }
}
