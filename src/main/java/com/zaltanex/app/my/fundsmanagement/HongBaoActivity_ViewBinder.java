/*
 * Returns a new HongBaoActivity_ViewBinding, built from the target, finder and source, as the
 * Unbinder for a HongBaoActivity.
 */
package com.zaltanex.app.my.fundsmanagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HongBaoActivity_ViewBinder implements ViewBinder<HongBaoActivity> {
  @Override
  public Unbinder bind(Finder finder, HongBaoActivity target, Object source) {
    return new HongBaoActivity_ViewBinding<>(target, finder, source);
  }
}
