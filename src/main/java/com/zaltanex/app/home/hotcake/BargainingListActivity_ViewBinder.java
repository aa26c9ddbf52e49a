/*
 * Butter Knife entry point that hands the activity and view source to
 * BargainingListActivity_ViewBinding, which performs the lookups and click wiring.
 */
package com.zaltanex.app.home.hotcake;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BargainingListActivity_ViewBinder implements ViewBinder<BargainingListActivity> {
  @Override
  public Unbinder bind(Finder finder, BargainingListActivity target, Object source) {
    return new BargainingListActivity_ViewBinding<>(target, finder, source);
  }
}
