/*
 * Passes ButterKnife's bind request to CouonDetailsActivity_ViewBinding, which assigns the
 * activity's views and returns itself as the Unbinder.
 */
package com.zaltanex.app.store;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CouonDetailsActivity_ViewBinder implements ViewBinder<CouonDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, CouonDetailsActivity target, Object source) {
    return new CouonDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
