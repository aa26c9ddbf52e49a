/*
 * Butter Knife's runtime calls this entry point to bind ApplyCreditActivity. It only constructs an
 * ApplyCreditActivity_ViewBinding and returns it as the Unbinder.
 */
package com.zaltanex.app.store.view.introduction;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class ApplyCreditActivity_ViewBinder implements ViewBinder<ApplyCreditActivity> {
  @Override
  public Unbinder bind(Finder finder, ApplyCreditActivity target, Object source) {
    return new ApplyCreditActivity_ViewBinding<>(target, finder, source);
  }
}
