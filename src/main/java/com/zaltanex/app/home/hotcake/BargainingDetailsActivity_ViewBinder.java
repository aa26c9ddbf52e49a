/*
 * Butter Knife entry point that builds the binding which fills BargainingDetailsActivity's views
 * and wires its click methods from the given source.
 */
package com.zaltanex.app.home.hotcake;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BargainingDetailsActivity_ViewBinder implements ViewBinder<BargainingDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, BargainingDetailsActivity target, Object source) {
    return new BargainingDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
