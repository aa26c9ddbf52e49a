/*
 * Creates the binding for AppliyOpenShopActivity by passing the finder, target and source to
 * AppliyOpenShopActivity_ViewBinding.
 */
package com.zaltanex.app.my.inappliy.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AppliyOpenShopActivity_ViewBinder implements ViewBinder<AppliyOpenShopActivity> {
  @Override
  public Unbinder bind(Finder finder, AppliyOpenShopActivity target, Object source) {
    return new AppliyOpenShopActivity_ViewBinding<>(target, finder, source);
  }
}
