/*
 * Binds a BusinessCreditActivity by creating a BusinessCreditActivity_ViewBinding, which fills its
 * view fields now and clears them on unbind.
 */
package com.zaltanex.app.my.fundsmanagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BusinessCreditActivity_ViewBinder implements ViewBinder<BusinessCreditActivity> {
  @Override
  public Unbinder bind(Finder finder, BusinessCreditActivity target, Object source) {
    return new BusinessCreditActivity_ViewBinding<>(target, finder, source);
  }
}
