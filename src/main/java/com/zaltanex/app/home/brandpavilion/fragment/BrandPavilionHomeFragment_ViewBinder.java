/*
 * Lets the binding library bind BrandPavilionHomeFragment: bind builds a ViewBinding that fills
 * the fragment's views from source and returns it as the Unbinder.
 */
package com.zaltanex.app.home.brandpavilion.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BrandPavilionHomeFragment_ViewBinder implements ViewBinder<BrandPavilionHomeFragment> {
  @Override
  public Unbinder bind(Finder finder, BrandPavilionHomeFragment target, Object source) {
    return new BrandPavilionHomeFragment_ViewBinding<>(target, finder, source);
  }
}
