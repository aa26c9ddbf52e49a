/*
 * Butterknife entry point for PromotionActivity. bind returns a new PromotionActivity_ViewBinding
 * as the Unbinder that later clears its fields.
 */
package com.zaltanex.app.home.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PromotionActivity_ViewBinder implements ViewBinder<PromotionActivity> {
  @Override public Unbinder bind(Finder finder, PromotionActivity target, Object source) {
    return new PromotionActivity_ViewBinding<>(target, finder, source);
  }
}
