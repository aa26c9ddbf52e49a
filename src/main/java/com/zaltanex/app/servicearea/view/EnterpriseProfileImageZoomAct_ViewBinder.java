/*
 * Builds an EnterpriseProfileImageZoomAct_ViewBinding for the target; the binding fills the
 * target's view fields immediately, and the returned Unbinder clears them.
 */
package com.zaltanex.app.servicearea.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EnterpriseProfileImageZoomAct_ViewBinder implements ViewBinder<EnterpriseProfileImageZoomAct> {
  @Override
  public Unbinder bind(Finder finder, EnterpriseProfileImageZoomAct target, Object source) {
    return new EnterpriseProfileImageZoomAct_ViewBinding<>(target, finder, source);
  }
}
