/*
 * Butter Knife entry point that builds the binding for StoreProductScreenActivity and returns it
 * as the Unbinder that later clears the views.
 */
package com.zaltanex.app.store.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreProductScreenActivity_ViewBinder
    implements ViewBinder<StoreProductScreenActivity> {
  @Override
  public Unbinder bind(Finder finder, StoreProductScreenActivity target, Object source) {
    return new StoreProductScreenActivity_ViewBinding<>(target, finder, source);
  }
}
