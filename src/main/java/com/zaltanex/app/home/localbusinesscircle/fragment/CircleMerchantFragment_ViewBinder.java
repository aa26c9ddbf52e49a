/*
 * Creates the binding object for a CircleMerchantFragment. That object sets the fragment's views
 * and click handling, and its unbind method clears them again.
 */
package com.zaltanex.app.home.localbusinesscircle.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CircleMerchantFragment_ViewBinder implements ViewBinder<CircleMerchantFragment> {
  @Override
  public Unbinder bind(Finder finder, CircleMerchantFragment target, Object source) {
    return new CircleMerchantFragment_ViewBinding<>(target, finder, source);
  }
}
