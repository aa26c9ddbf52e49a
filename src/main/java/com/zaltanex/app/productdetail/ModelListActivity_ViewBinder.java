/*
 * Hooks ModelListActivity into ButterKnife: bind returns a new ModelListActivity_ViewBinding for
 * the target, finder and source, used as the Unbinder.
 */
package com.zaltanex.app.productdetail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * 适配机型列表
 */
public final class ModelListActivity_ViewBinder implements ViewBinder<ModelListActivity> {
  @Override public Unbinder bind(Finder finder, ModelListActivity target, Object source) {
    return new ModelListActivity_ViewBinding<>(target, finder, source);
  }
}
