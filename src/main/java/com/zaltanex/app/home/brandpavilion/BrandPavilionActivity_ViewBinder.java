/*
 * Entry point that ButterKnife calls to bind a BrandPavilionActivity; it just creates a
 * BrandPavilionActivity_ViewBinding for the target and source.
 */
package com.zaltanex.app.home.brandpavilion;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BrandPavilionActivity_ViewBinder implements ViewBinder<BrandPavilionActivity> {
  @Override public Unbinder bind(Finder finder, BrandPavilionActivity target, Object source) {
    return new BrandPavilionActivity_ViewBinding<>(target, finder, source);
  }
}
