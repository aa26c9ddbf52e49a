/*
 * Creates the view binding for a NewDiscountCouponActivity and returns it as the Unbinder the
 * caller keeps to clear the fields later.
 */
package com.zaltanex.app.my.fundsmanagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewDiscountCouponActivity_ViewBinder implements ViewBinder<NewDiscountCouponActivity> {
  @Override public Unbinder bind(Finder finder, NewDiscountCouponActivity target, Object source) {
    return new NewDiscountCouponActivity_ViewBinding<>(target, finder, source);
  }
}
