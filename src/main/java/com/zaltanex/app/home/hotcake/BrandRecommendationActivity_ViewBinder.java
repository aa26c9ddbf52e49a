/*
 * Creates the BrandRecommendationActivity_ViewBinding that assigns BrandRecommendationActivity's
 * bound views and returns it as the Unbinder that later clears them.
 */
package com.zaltanex.app.home.hotcake;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BrandRecommendationActivity_ViewBinder implements ViewBinder<BrandRecommendationActivity> {
  @Override
  public Unbinder bind(Finder finder, BrandRecommendationActivity target, Object source) {
    return new BrandRecommendationActivity_ViewBinding<>(target, finder, source);
  }
}
