/*
 * Entry point ButterKnife uses to bind this activity: bind returns a new
 * GoodsDetailServiceActivity_ViewBinding for the target and source.
 */
package com.zaltanex.app.socketio.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodsDetailServiceActivity_ViewBinder implements ViewBinder<GoodsDetailServiceActivity> {
  @Override public Unbinder bind(Finder finder, GoodsDetailServiceActivity target, Object source) {
    return new GoodsDetailServiceActivity_ViewBinding<>(target, finder, source);
  }
}
