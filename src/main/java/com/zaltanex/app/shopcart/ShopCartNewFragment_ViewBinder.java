/*
 * Supplies ButterKnife with a binder for ShopCartNewFragment, where each bind call creates a new
 * ShopCartNewFragment_ViewBinding and returns it as the Unbinder.
 */
package com.zaltanex.app.shopcart;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopCartNewFragment_ViewBinder implements ViewBinder<ShopCartNewFragment> {

  @Override
  public Unbinder bind(Finder finder, ShopCartNewFragment target, Object source) {
    return new ShopCartNewFragment_ViewBinding<>(target, finder, source);
  }
}
