/*
 * Hands ButterKnife a BrandRecommendationActivity_2401_ViewBinding for the target; that binding
 * assigns the activity's bound views as soon as it is constructed.
 */
package com.zaltanex.app.home.hotcake;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BrandRecommendationActivity_2401_ViewBinder implements ViewBinder<BrandRecommendationActivity_2401> {
  @Override
  public Unbinder bind(Finder finder, BrandRecommendationActivity_2401 target, Object source) {
    return new BrandRecommendationActivity_2401_ViewBinding<>(target, finder, source);
  }
}
