/*
 * Hands ButterKnife a ProgressQueryDetailActivity_ViewBinding, which fills the activity's view
 * fields from the given source.
 */
package com.zaltanex.app.my.order;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProgressQueryDetailActivity_ViewBinder implements ViewBinder<ProgressQueryDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, ProgressQueryDetailActivity target, Object source) {
    return new ProgressQueryDetailActivity_ViewBinding<>(target, finder, source);
  }
}
