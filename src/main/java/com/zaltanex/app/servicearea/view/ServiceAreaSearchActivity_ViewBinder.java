/*
 * Binds a ServiceAreaSearchActivity by creating a ServiceAreaSearchActivity_ViewBinding for the
 * finder and source, and returns it as the Unbinder.
 */
package com.zaltanex.app.servicearea.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ServiceAreaSearchActivity_ViewBinder implements ViewBinder<ServiceAreaSearchActivity> {
  @Override
  public Unbinder bind(final Finder finder, final ServiceAreaSearchActivity target, Object source) {
    return new ServiceAreaSearchActivity_ViewBinding<>(target, finder, source);
  }
}
