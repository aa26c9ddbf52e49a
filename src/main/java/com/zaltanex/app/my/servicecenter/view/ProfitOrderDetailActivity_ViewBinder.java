/*
 * Creates a ProfitOrderDetailActivity_ViewBinding, which binds the target's views when it is
 * built; the returned Unbinder releases them.
 */
package com.zaltanex.app.my.servicecenter.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProfitOrderDetailActivity_ViewBinder implements ViewBinder<ProfitOrderDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, ProfitOrderDetailActivity target, Object source) {
    return new ProfitOrderDetailActivity_ViewBinding<>(target, finder, source);
  }
}
