/*
 * Gives ButterKnife the binding object for a GoodsCollectActivity by wrapping the target, finder
 * and source in GoodsCollectActivity_ViewBinding.
 */
package com.zaltanex.app.my.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodsCollectActivity_ViewBinder implements ViewBinder<GoodsCollectActivity> {
  @Override
  public Unbinder bind(Finder finder, GoodsCollectActivity target, Object source) {
    return new GoodsCollectActivity_ViewBinding<>(target, finder, source);
  }
}
