/*
 * Gives the binding framework a BusinessCooperationAct_ViewBinding for the target; the returned
 * Unbinder clears its view fields and listeners.
 */
package com.zaltanex.app.servicearea.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BusinessCooperationAct_ViewBinder implements ViewBinder<BusinessCooperationAct> {

  @Override
  public Unbinder bind(Finder finder, BusinessCooperationAct target, Object source) {
    return new BusinessCooperationAct_ViewBinding<>(target, finder, source);
  }
}
