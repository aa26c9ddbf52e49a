/*
 * Gives ButterKnife the binder for CooperativeActivity, creating a CooperativeActivity_ViewBinding
 * that attaches its @BindView fields and @OnClick handler.
 */
package com.zaltanex.app.my.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CooperativeActivity_ViewBinder implements ViewBinder<CooperativeActivity> {
  @Override
  public Unbinder bind(Finder finder, CooperativeActivity target, Object source) {
    return new CooperativeActivity_ViewBinding<>(target, finder, source);
  }
}
