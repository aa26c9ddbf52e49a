/*
 * Implements ButterKnife's ViewBinder so that binding a BrandIntroductionActivity creates a
 * BrandIntroductionActivity_ViewBinding for the given source.
 */
package com.zaltanex.app.classify.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BrandIntroductionActivity_ViewBinder implements ViewBinder<BrandIntroductionActivity> {
  @Override
  public Unbinder bind(Finder finder, BrandIntroductionActivity target, Object source) {
    return new BrandIntroductionActivity_ViewBinding<>(target, finder, source);
  }
}
