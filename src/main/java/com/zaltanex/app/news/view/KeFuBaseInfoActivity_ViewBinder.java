/*
 * Creates the KeFuBaseInfoActivity_ViewBinding for the given activity and view source. The
 * returned Unbinder later clears those bindings.
 */
package com.zaltanex.app.news.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class KeFuBaseInfoActivity_ViewBinder implements ViewBinder<KeFuBaseInfoActivity> {
  @Override public Unbinder bind(Finder finder, KeFuBaseInfoActivity target, Object source) {
    return new KeFuBaseInfoActivity_ViewBinding<>(target, finder, source);
  }
}
