/*
 * Hands ButterKnife the factory for ClearanceActivity: bind builds the binding object that looks
 * up the activity's views and is returned as its Unbinder.
 */
package com.zaltanex.app.home.mychannel.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClearanceActivity_ViewBinder implements ViewBinder<ClearanceActivity> {
  @Override
  public Unbinder bind(Finder finder, ClearanceActivity target, Object source) {
    return new ClearanceActivity_ViewBinding<>(target, finder, source);
  }
}
