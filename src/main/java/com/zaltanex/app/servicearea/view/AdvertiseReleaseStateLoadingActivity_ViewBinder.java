/*
 * Lets the binding framework create an AdvertiseReleaseStateLoadingActivity_ViewBinding for a
 * target; the returned Unbinder later clears the fields it set.
 */
package com.zaltanex.app.servicearea.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AdvertiseReleaseStateLoadingActivity_ViewBinder implements ViewBinder<AdvertiseReleaseStateLoadingActivity> {

  @Override
  public Unbinder bind(Finder finder, AdvertiseReleaseStateLoadingActivity target, Object source) {
    return new AdvertiseReleaseStateLoadingActivity_ViewBinding<>(target, finder, source);
  }
}
