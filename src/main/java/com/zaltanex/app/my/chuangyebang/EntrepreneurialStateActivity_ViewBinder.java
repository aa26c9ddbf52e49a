/*
 * Gives ButterKnife a factory for this activity: bind builds an
 * EntrepreneurialStateActivity_ViewBinding, which looks up its views in source at once and is
 * returned as the Unbinder that releases them later.
 */
package com.zaltanex.app.my.chuangyebang;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EntrepreneurialStateActivity_ViewBinder implements ViewBinder<EntrepreneurialStateActivity> {
  @Override
  public Unbinder bind(Finder finder, EntrepreneurialStateActivity target, Object source) {
    return new EntrepreneurialStateActivity_ViewBinding<>(target, finder, source);
  }
}
