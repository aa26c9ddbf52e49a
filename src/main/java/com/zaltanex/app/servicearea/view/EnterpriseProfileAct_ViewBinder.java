/*
 * Lets ButterKnife bind EnterpriseProfileAct by handing the target, finder and source to a new
 * EnterpriseProfileAct_ViewBinding, which is returned as the Unbinder.
 */
package com.zaltanex.app.servicearea.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EnterpriseProfileAct_ViewBinder implements ViewBinder<EnterpriseProfileAct> {
  @Override
  public Unbinder bind(Finder finder, EnterpriseProfileAct target, Object source) {
    return new EnterpriseProfileAct_ViewBinding<>(target, finder, source);
  }
}
