/*
 * Butter Knife's runtime calls this entry point for ShopIntroductionActivity. It creates a
 * ShopIntroductionActivity_ViewBinding and returns it as the Unbinder for later release.
 */
package com.zaltanex.app.store.view.introduction;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class ShopIntroductionActivity_ViewBinder implements ViewBinder<ShopIntroductionActivity> {
  @Override
  public Unbinder bind(Finder finder, ShopIntroductionActivity target, Object source) {
    return new ShopIntroductionActivity_ViewBinding<>(target, finder, source);
  }
}
