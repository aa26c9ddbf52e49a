/*
 * Butter Knife entry point for ServiceCenterActivity: bind builds a
 * ServiceCenterActivity_ViewBinding, which does all lookup and wiring, and returns it as the
 * Unbinder.
 */
package com.zaltanex.app.my.servicecenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ServiceCenterActivity_ViewBinder implements ViewBinder<ServiceCenterActivity> {
  @Override
  public Unbinder bind(Finder finder, ServiceCenterActivity target, Object source) {
    return new ServiceCenterActivity_ViewBinding<>(target, finder, source);
  }
}
