/*
 * Connects ButterKnife to ServiceProviderActivity: bind returns a
 * ServiceProviderActivity_ViewBinding, which is the Unbinder that later clears those views.
 */
package com.zaltanex.app.my.personinfo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ServiceProviderActivity_ViewBinder implements ViewBinder<ServiceProviderActivity> {
  @Override
  public Unbinder bind(Finder finder, ServiceProviderActivity target, Object source) {
    return new ServiceProviderActivity_ViewBinding<>(target, finder, source);
  }
}
