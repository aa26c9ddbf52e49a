/*
 * Binds a ServiceAreaListActivity by creating a ServiceAreaListActivity_ViewBinding for the given
 * finder and source, and returns it as the Unbinder.
 */
package com.zaltanex.app.servicearea.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ServiceAreaListActivity_ViewBinder implements ViewBinder<ServiceAreaListActivity> {
  @Override
  public Unbinder bind(final Finder finder, final ServiceAreaListActivity target, Object source) {
    return new ServiceAreaListActivity_ViewBinding<>(target, finder, source);
  }
}
