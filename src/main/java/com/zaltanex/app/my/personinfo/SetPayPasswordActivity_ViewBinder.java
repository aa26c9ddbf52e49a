/*
 * Connects ButterKnife to SetPayPasswordActivity: bind returns a
 * SetPayPasswordActivity_ViewBinding, which serves as the Unbinder for its views.
 */
package com.zaltanex.app.my.personinfo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetPayPasswordActivity_ViewBinder implements ViewBinder<SetPayPasswordActivity> {
  @Override
  public Unbinder bind(Finder finder, SetPayPasswordActivity target, Object source) {
    return new SetPayPasswordActivity_ViewBinding<>(target, finder, source);
  }
}
