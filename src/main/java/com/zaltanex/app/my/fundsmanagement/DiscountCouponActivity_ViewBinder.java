/*
 * Binds a DiscountCouponActivity by creating a DiscountCouponActivity_ViewBinding, which fills its
 * view fields now and clears them on unbind.
 */
package com.zaltanex.app.my.fundsmanagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DiscountCouponActivity_ViewBinder implements ViewBinder<DiscountCouponActivity> {
  @Override
  public Unbinder bind(Finder finder, DiscountCouponActivity target, Object source) {
    return new DiscountCouponActivity_ViewBinding<>(target, finder, source);
  }
}
