/*
 * Lets ButterKnife bind ServiceAreaSearchResultActivity by building a
 * ServiceAreaSearchResultActivity_ViewBinding for the given target and view source.
 */
package com.zaltanex.app.servicearea.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ServiceAreaSearchResultActivity_ViewBinder implements ViewBinder<ServiceAreaSearchResultActivity> {
  @Override
  public Unbinder bind(Finder finder, ServiceAreaSearchResultActivity target, Object source) {
    return new ServiceAreaSearchResultActivity_ViewBinding<>(target, finder, source);
  }
}
