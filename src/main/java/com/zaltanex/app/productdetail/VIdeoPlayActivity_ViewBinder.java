/*
 * When ButterKnife binds VIdeoPlayActivity, creates a VIdeoPlayActivity_ViewBinding for the given
 * target and view source.
 */
package com.zaltanex.app.productdetail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VIdeoPlayActivity_ViewBinder implements ViewBinder<VIdeoPlayActivity> {
  @Override
  public Unbinder bind(Finder finder, VIdeoPlayActivity target, Object source) {
    return new VIdeoPlayActivity_ViewBinding<>(target, finder, source);
  }
}
