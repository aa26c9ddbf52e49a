/*
 * ButterKnife binder for OldPartsMarketActivity: bind passes the target, finder and source to a
 * new OldPartsMarketActivity_ViewBinding and returns it as the Unbinder.
 */
package com.zaltanex.app.home.mychannel;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OldPartsMarketActivity_ViewBinder implements ViewBinder<OldPartsMarketActivity> {
  @Override
  public Unbinder bind(Finder finder, OldPartsMarketActivity target, Object source) {
    return new OldPartsMarketActivity_ViewBinding<>(target, finder, source);
  }
}
